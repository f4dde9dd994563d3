/*
 * Maps TempRecordDetailsEntity objects to rows of the TEMP_RECORD_DETAILS_ENTITY table through
 * greenDAO's AbstractDao, keyed by the Long td_id stored in the "_id" column. The Properties
 * ordinals, the column order in createTable, the statement parameters 1 to 8 in bindValues and the
 * cursor offsets offset+0 to offset+7 in readEntity all describe the same column layout, so a
 * field added or moved must change in every one of them. After an insert, the base class passes
 * the new row id to updateKeyAfterInsert, which writes it back onto the entity.
 */
package com.daldedor.foodoc.dao.temp_record_details;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "TEMP_RECORD_DETAILS_ENTITY". */
public class TempRecordDetailsEntityDao extends AbstractDao<TempRecordDetailsEntity, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TEMP_RECORD_DETAILS_ENTITY";

    /**
     * Properties of entity TempRecordDetailsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key (true) and mapped to "_id"; each ordinal is the
         * column's index in the row layout that bindValues and readEntity follow.
         */
        public final static Property Td_id = new Property(0, Long.class, "td_id", true, "_id");
        /**
         * A plain INTEGER column with no foreign-key constraint in createTable; the repository
         * uses it to select and delete groups of detail rows.
         */
        public final static Property T_id = new Property(1, Long.class, "t_id", false, "T_ID");
        public final static Property Td_dish_name = new Property(2, String.class, "td_dish_name", false, "TD_DISH_NAME");
        public final static Property Td_cook_reheat = new Property(3, String.class, "td_cook_reheat", false, "TD_COOK_REHEAT");
        public final static Property Td_temp = new Property(4, String.class, "td_temp", false, "TD_TEMP");
        public final static Property Td_corrective_action = new Property(5, String.class, "td_corrective_action", false, "TD_CORRECTIVE_ACTION");
        public final static Property Td_photo = new Property(6, String.class, "td_photo", false, "TD_PHOTO");
        public final static Property Td_time = new Property(7, String.class, "td_time", false, "TD_TIME");
    }


    public TempRecordDetailsEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class so entities can be tied to a DaoSession (imported from
     * the question_daily package).
     */
    public TempRecordDetailsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the call does nothing when the table already exists; with false,
        // SQLite reports an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column becomes SQLite's rowid, so inserting a row with td_id null
        // lets SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_RECORD_DETAILS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: td_id
                "\"T_ID\" INTEGER," + // 1: t_id
                "\"TD_DISH_NAME\" TEXT," + // 2: td_dish_name
                "\"TD_COOK_REHEAT\" TEXT," + // 3: td_cook_reheat
                "\"TD_TEMP\" TEXT," + // 4: td_temp
                "\"TD_CORRECTIVE_ACTION\" TEXT," + // 5: td_corrective_action
                "\"TD_PHOTO\" TEXT," + // 6: td_photo
                "\"TD_TIME\" TEXT);"); // 7: td_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_RECORD_DETAILS_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so a reused statement keeps nothing from the previous entity; null
     * fields are then skipped and their parameters stay NULL. Example: an entity with td_id null
     * leaves parameter 1 NULL, so an insert gets a fresh rowid.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TempRecordDetailsEntity entity) {
        stmt.clearBindings();
 
        Long td_id = entity.getTd_id();
        if (td_id != null) {
            stmt.bindLong(1, td_id);
        }
 
        Long t_id = entity.getT_id();
        if (t_id != null) {
            stmt.bindLong(2, t_id);
        }
 
        String td_dish_name = entity.getTd_dish_name();
        if (td_dish_name != null) {
            stmt.bindString(3, td_dish_name);
        }
 
        String td_cook_reheat = entity.getTd_cook_reheat();
        if (td_cook_reheat != null) {
            stmt.bindString(4, td_cook_reheat);
        }
 
        String td_temp = entity.getTd_temp();
        if (td_temp != null) {
            stmt.bindString(5, td_temp);
        }
 
        String td_corrective_action = entity.getTd_corrective_action();
        if (td_corrective_action != null) {
            stmt.bindString(6, td_corrective_action);
        }
 
        String td_photo = entity.getTd_photo();
        if (td_photo != null) {
            stmt.bindString(7, td_photo);
        }
 
        String td_time = entity.getTd_time();
        if (td_time != null) {
            stmt.bindString(8, td_time);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; the two must
     * bind identical positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TempRecordDetailsEntity entity) {
        stmt.clearBindings();
 
        Long td_id = entity.getTd_id();
        if (td_id != null) {
            stmt.bindLong(1, td_id);
        }
 
        Long t_id = entity.getT_id();
        if (t_id != null) {
            stmt.bindLong(2, t_id);
        }
 
        String td_dish_name = entity.getTd_dish_name();
        if (td_dish_name != null) {
            stmt.bindString(3, td_dish_name);
        }
 
        String td_cook_reheat = entity.getTd_cook_reheat();
        if (td_cook_reheat != null) {
            stmt.bindString(4, td_cook_reheat);
        }
 
        String td_temp = entity.getTd_temp();
        if (td_temp != null) {
            stmt.bindString(5, td_temp);
        }
 
        String td_corrective_action = entity.getTd_corrective_action();
        if (td_corrective_action != null) {
            stmt.bindString(6, td_corrective_action);
        }
 
        String td_photo = entity.getTd_photo();
        if (td_photo != null) {
            stmt.bindString(7, td_photo);
        }
 
        String td_time = entity.getTd_time();
        if (td_time != null) {
            stmt.bindString(8, td_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first because getLong would return 0 for a NULL column, which would look
        // like a real key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * The offset lets the entity's columns start partway into a cursor row; fields are read from
     * offset+0 to offset+7, and each NULL column gives a null field.
     */
    @Override
    public TempRecordDetailsEntity readEntity(Cursor cursor, int offset) {
        TempRecordDetailsEntity entity = new TempRecordDetailsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // td_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // t_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // td_dish_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // td_cook_reheat
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // td_temp
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // td_corrective_action
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // td_photo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // td_time
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place; every field is overwritten, so a NULL column clears a
     * value the entity held before.
     */
    @Override
    public void readEntity(Cursor cursor, TempRecordDetailsEntity entity, int offset) {
        entity.setTd_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setT_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTd_dish_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTd_cook_reheat(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTd_temp(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTd_corrective_action(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTd_photo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTd_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * Copies the rowid SQLite assigned onto td_id, so an entity inserted with a null key holds its
     * new key afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(TempRecordDetailsEntity entity, long rowId) {
        entity.setTd_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TempRecordDetailsEntity entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getTd_id();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so callers must pass a non-null one.
     */
    @Override
    public boolean hasKey(TempRecordDetailsEntity entity) {
        return entity.getTd_id() != null;
    }

    /**
     * Returning true allows the base class to update existing rows by key, which the repository's
     * update calls rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
