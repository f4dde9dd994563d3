/*
 * Maps TempRecordMasterEntity onto the TEMP_RECORD_MASTER_ENTITY table for greenDAO's AbstractDao.
 * Four things list the columns, and all must keep the same order because each is matched only by
 * position: the Properties ordinals, the CREATE TABLE column list, the 1-based bind indices and
 * the cursor offsets. AbstractDao calls bindValues on insert and update, and readEntity and
 * readKey when loading rows. After an insert it calls updateKeyAfterInsert, which puts the new row
 * id into t_id. Nulls pass through in both directions: a null field leaves its parameter unbound,
 * and a NULL column comes back as null.
 */
package com.daldedor.foodoc.dao.temp_record_master;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEMP_RECORD_MASTER_ENTITY".
*/
public class TempRecordMasterEntityDao extends AbstractDao<TempRecordMasterEntity, Long> {

    /**
     * The table name also appears literally in both SQL strings below, so a rename must change all
     * three places.
     */
    public static final String TABLENAME = "TEMP_RECORD_MASTER_ENTITY";

    /**
     * Properties of entity TempRecordMasterEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. Only T_id is the key, and it maps to "_id" rather than an upper-cased name.
         */
        public final static Property T_id = new Property(0, Long.class, "t_id", true, "_id");
        public final static Property Fq_id = new Property(1, Long.class, "fq_id", false, "FQ_ID");
        public final static Property S_id = new Property(2, Long.class, "s_id", false, "S_ID");
        public final static Property V_id = new Property(3, Long.class, "v_id", false, "V_ID");
        public final static Property T_meal_period = new Property(4, String.class, "t_meal_period", false, "T_MEAL_PERIOD");
        public final static Property T_by_id = new Property(5, String.class, "t_by_id", false, "T_BY_ID");
        public final static Property T_start_time = new Property(6, String.class, "t_start_time", false, "T_START_TIME");
        public final static Property T_end_time = new Property(7, String.class, "t_end_time", false, "T_END_TIME");
    }


    /**
     * Both constructors only pass the config, and optionally the session, on to AbstractDao.
     */
    public TempRecordMasterEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TempRecordMasterEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column an alias of SQLite's rowid, so an insert with
        // t_id null gets the next row id automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_RECORD_MASTER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: t_id
                "\"FQ_ID\" INTEGER," + // 1: fq_id
                "\"S_ID\" INTEGER," + // 2: s_id
                "\"V_ID\" INTEGER," + // 3: v_id
                "\"T_MEAL_PERIOD\" TEXT," + // 4: t_meal_period
                "\"T_BY_ID\" TEXT," + // 5: t_by_id
                "\"T_START_TIME\" TEXT," + // 6: t_start_time
                "\"T_END_TIME\" TEXT);"); // 7: t_end_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_RECORD_MASTER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TempRecordMasterEntity entity) {
        // The clear is needed because the statement is reused between entities. A null field skips
        // its bind, and without the clear the previous entity's value would stay in that slot
        // instead of NULL.
        stmt.clearBindings();
 
        // Bind indices are 1-based, one above the Property ordinal. For example, an entity with
        // t_id null and fq_id 4 leaves parameter 1 NULL and binds 4 to parameter 2.
        Long t_id = entity.getT_id();
        if (t_id != null) {
            stmt.bindLong(1, t_id);
        }
 
        Long fq_id = entity.getFq_id();
        if (fq_id != null) {
            stmt.bindLong(2, fq_id);
        }
 
        Long s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(3, s_id);
        }
 
        Long v_id = entity.getV_id();
        if (v_id != null) {
            stmt.bindLong(4, v_id);
        }
 
        String t_meal_period = entity.getT_meal_period();
        if (t_meal_period != null) {
            stmt.bindString(5, t_meal_period);
        }
 
        String t_by_id = entity.getT_by_id();
        if (t_by_id != null) {
            stmt.bindString(6, t_by_id);
        }
 
        String t_start_time = entity.getT_start_time();
        if (t_start_time != null) {
            stmt.bindString(7, t_start_time);
        }
 
        String t_end_time = entity.getT_end_time();
        if (t_end_time != null) {
            stmt.bindString(8, t_end_time);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement version above, but for Android's
     * SQLiteStatement. The two versions must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TempRecordMasterEntity entity) {
        stmt.clearBindings();
 
        Long t_id = entity.getT_id();
        if (t_id != null) {
            stmt.bindLong(1, t_id);
        }
 
        Long fq_id = entity.getFq_id();
        if (fq_id != null) {
            stmt.bindLong(2, fq_id);
        }
 
        Long s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(3, s_id);
        }
 
        Long v_id = entity.getV_id();
        if (v_id != null) {
            stmt.bindLong(4, v_id);
        }
 
        String t_meal_period = entity.getT_meal_period();
        if (t_meal_period != null) {
            stmt.bindString(5, t_meal_period);
        }
 
        String t_by_id = entity.getT_by_id();
        if (t_by_id != null) {
            stmt.bindString(6, t_by_id);
        }
 
        String t_start_time = entity.getT_start_time();
        if (t_start_time != null) {
            stmt.bindString(7, t_start_time);
        }
 
        String t_end_time = entity.getT_end_time();
        if (t_end_time != null) {
            stmt.bindString(8, t_end_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at the offset; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TempRecordMasterEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 0 it reads
        // columns 0 to 7; with offset 8 it reads columns 8 to 15.
        TempRecordMasterEntity entity = new TempRecordMasterEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // t_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // fq_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // s_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // v_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // t_meal_period
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // t_by_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // t_start_time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // t_end_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TempRecordMasterEntity entity, int offset) {
        // Overwrites every field of an existing instance in place, setting a field to null
        // wherever its column is NULL.
        entity.setT_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFq_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setS_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setV_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setT_meal_period(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setT_by_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setT_start_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setT_end_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TempRecordMasterEntity entity, long rowId) {
        // rowId is the id SQLite reports for the inserted row. Storing it keeps the object's key
        // in step with the row, so later update or delete calls find it.
        entity.setT_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TempRecordMasterEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getT_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TempRecordMasterEntity entity) {
        return entity.getT_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao's update methods on this entity type.
        return true;
    }
    
}
