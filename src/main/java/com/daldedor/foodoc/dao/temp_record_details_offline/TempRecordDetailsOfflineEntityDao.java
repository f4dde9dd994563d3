/*
 * Maps TempRecordDetailsOfflineEntity to its SQLite table through greenDAO's AbstractDao, keyed by
 * the Long td_id. Column positions are fixed across the class: Properties ordinal n is cursor
 * column offset+n and statement bind index n+1, so createTable, both bindValues methods and both
 * readEntity methods must change together. greenDAO calls bindValues to fill insert and update
 * statements and readEntity to turn query rows into objects. It calls updateKeyAfterInsert to copy
 * the generated row id back into the entity.
 */
package com.daldedor.foodoc.dao.temp_record_details_offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEMP_RECORD_DETAILS_OFFLINE_ENTITY".
*/
public class TempRecordDetailsOfflineEntityDao extends AbstractDao<TempRecordDetailsOfflineEntity, Long> {

    public static final String TABLENAME = "TEMP_RECORD_DETAILS_OFFLINE_ENTITY";

    /**
     * Properties of entity TempRecordDetailsOfflineEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag, and the field maps to the "_id" column rather
         * than to a TD_ID column.
         */
        public final static Property Td_id = new Property(0, Long.class, "td_id", true, "_id");
        public final static Property T_id = new Property(1, Long.class, "t_id", false, "T_ID");
        public final static Property Td_dish_name = new Property(2, String.class, "td_dish_name", false, "TD_DISH_NAME");
        public final static Property Td_cook_reheat = new Property(3, String.class, "td_cook_reheat", false, "TD_COOK_REHEAT");
        public final static Property Td_temp = new Property(4, String.class, "td_temp", false, "TD_TEMP");
        public final static Property Td_corrective_action = new Property(5, String.class, "td_corrective_action", false, "TD_CORRECTIVE_ACTION");
        public final static Property Td_photo = new Property(6, String.class, "td_photo", false, "TD_PHOTO");
        public final static Property Td_time = new Property(7, String.class, "td_time", false, "TD_TIME");
    }


    public TempRecordDetailsOfflineEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TempRecordDetailsOfflineEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so an insert
        // with no td_id bound lets SQLite pick the next id. No column has a NOT NULL constraint,
        // which matches the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_RECORD_DETAILS_OFFLINE_ENTITY\" (" + //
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
        // With ifExists true the statement gains IF EXISTS, so dropping a table that is not there
        // does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_RECORD_DETAILS_OFFLINE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TempRecordDetailsOfflineEntity entity) {
        // The statement is reused, and a null field is skipped below. Without this reset, a
        // skipped field would keep the value bound for the previous entity instead of becoming SQL
        // NULL.
        stmt.clearBindings();
 
        // Bind index is the Properties ordinal plus one, because SQLite parameters count from 1.
        // Leaving td_id unbound at index 1 inserts NULL into _id, so SQLite assigns a new row id.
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
     * Binds exactly as the DatabaseStatement version above does, but for the Android
     * SQLiteStatement type, and must stay in step with that version and the column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TempRecordDetailsOfflineEntity entity) {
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
        // offset shifts every column index for cases where this entity's columns do not start at
        // cursor column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TempRecordDetailsOfflineEntity readEntity(Cursor cursor, int offset) {
        // Each column goes through isNull first, so SQL NULL comes back as a Java null rather than
        // whatever getLong or getString return for NULL.
        TempRecordDetailsOfflineEntity entity = new TempRecordDetailsOfflineEntity( //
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
     
    @Override
    public void readEntity(Cursor cursor, TempRecordDetailsOfflineEntity entity, int offset) {
        entity.setTd_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setT_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTd_dish_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTd_cook_reheat(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTd_temp(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTd_corrective_action(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTd_photo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTd_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TempRecordDetailsOfflineEntity entity, long rowId) {
        // greenDAO calls this after an insert. Writing rowId into td_id lets a later update or
        // insertOrReplace on the same object target this row.
        entity.setTd_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TempRecordDetailsOfflineEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getTd_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TempRecordDetailsOfflineEntity entity) {
        // True once td_id is set, whether by the caller or by updateKeyAfterInsert.
        return entity.getTd_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
