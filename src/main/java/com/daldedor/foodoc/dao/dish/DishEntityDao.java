/*
 * Maps DishEntity objects to the SQLite table DISH_ENTITY, which has a nullable integer key _id
 * and a text column DISH_NAME, for greenDAO. createTable and dropTable manage the schema.
 * bindValues writes an entity into a prepared statement by column position, readKey and readEntity
 * rebuild values from a cursor at a given offset, and updateKeyAfterInsert copies the new row id
 * back into the entity. Positions 0 and 1 in Properties, the cursor reads, and bind indexes 1 and
 * 2 must all agree.
 */
package com.daldedor.foodoc.dao.dish;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DishEntityDao extends AbstractDao<DishEntity, Long> {

    public static final String TABLENAME = "DISH_ENTITY";

    public DishEntityDao(DaoConfig config) {
        super(config);
    }

    public DishEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // For example, createTable(db, true) runs CREATE TABLE IF NOT EXISTS "DISH_ENTITY" ("_id"
        // INTEGER PRIMARY KEY ,"DISH_NAME" TEXT); while false omits the guard, so the statement
        // fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite, INTEGER PRIMARY KEY aliases the rowid, so a row inserted with no _id gets one
        // assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"DISH_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DISH_NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DishEntity entity) {
        // Prepared statements are reused across entities. Clearing the bindings first makes a null
        // field bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Bind indexes are 1-based: 1 is _id and 2 is DISH_NAME, in table column order.
        Long dish_id = entity.getDish_id();
        if (dish_id != null) {
            stmt.bindLong(1, dish_id);
        }
 
        String dish_name = entity.getDish_name();
        if (dish_name != null) {
            stmt.bindString(2, dish_name);
        }
    }

    /**
     * Performs the same binding for the plain Android SQLiteStatement path, so both overloads must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DishEntity entity) {
        stmt.clearBindings();
 
        Long dish_id = entity.getDish_id();
        if (dish_id != null) {
            stmt.bindLong(1, dish_id);
        }
 
        String dish_name = entity.getDish_name();
        if (dish_name != null) {
            stmt.bindString(2, dish_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor row, so offset + 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DishEntity readEntity(Cursor cursor, int offset) {
        DishEntity entity = new DishEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dish_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // dish_name
        );
        return entity;
    }
         
    /**
     * Fills an existing instance in place instead of creating a new one, using the same column
     * positions as the method above.
     */
    @Override
    public void readEntity(Cursor cursor, DishEntity entity, int offset) {
        entity.setDish_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDish_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * Copies SQLite's new row id into the entity. For example, a dish saved with a null id that
     * lands in row 7 ends up with dish_id 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(DishEntity entity, long rowId) {
        entity.setDish_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DishEntity entity) {
        if(entity != null) {
            return entity.getDish_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishEntity entity) {
        // A null id marks an entity that has not yet been stored.
        return entity.getDish_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update rows of this entity.
        return true;
    }
    
    /** Properties of entity DishEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Dish_id = new Property(0, Long.class, "dish_id", true, "_id");
        public final static Property Dish_name = new Property(1, String.class, "dish_name", false, "DISH_NAME");
    }

}
