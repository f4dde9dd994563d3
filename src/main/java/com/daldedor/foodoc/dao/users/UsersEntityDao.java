/*
 * Maps UsersEntity objects to rows of the USERS_ENTITY SQLite table for greenDAO, with u_id as the
 * Long key in the "_id" column and u_name stored as TEXT. bindValues writes the two fields into
 * statement parameters 1 and 2, and readKey and readEntity read them back from cursor columns
 * offset and offset+1. The Properties ordinals, the CREATE TABLE column order, the bind indexes
 * and the cursor offsets must all keep the same order.
 */
package com.daldedor.foodoc.dao.users;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USERS_ENTITY".
*/
public class UsersEntityDao extends AbstractDao<UsersEntity, Long> {

    public static final String TABLENAME = "USERS_ENTITY";

    /**
     * Properties of entity UsersEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property U_id = new Property(0, Long.class, "u_id", true, "_id");
        public final static Property U_name = new Property(1, String.class, "u_name", false, "U_NAME");
    }


    public UsersEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UsersEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing schema leaves the table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USERS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: u_id
                "\"U_NAME\" TEXT);"); // 1: u_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USERS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UsersEntity entity) {
        // Clearing first matters because null fields are skipped rather than bound; without it a
        // reused statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        Long u_id = entity.getU_id();
        if (u_id != null) {
            // A null u_id leaves parameter 1 NULL, so on insert SQLite picks a new rowid for the
            // INTEGER PRIMARY KEY column.
            stmt.bindLong(1, u_id);
        }
 
        String u_name = entity.getU_name();
        if (u_name != null) {
            stmt.bindString(2, u_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UsersEntity entity) {
        // Same binding as the DatabaseStatement overload; the two must change together.
        stmt.clearBindings();
 
        Long u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindLong(1, u_id);
        }
 
        String u_name = entity.getU_name();
        if (u_name != null) {
            stmt.bindString(2, u_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this entity's "_id" column; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UsersEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, column 0 becomes u_id and column 1 becomes u_name.
        UsersEntity entity = new UsersEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // u_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // u_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UsersEntity entity, int offset) {
        entity.setU_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setU_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UsersEntity entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity so later updates and deletes can
        // find it by key.
        entity.setU_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UsersEntity entity) {
        if(entity != null) {
            return entity.getU_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UsersEntity entity) {
        return entity.getU_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
