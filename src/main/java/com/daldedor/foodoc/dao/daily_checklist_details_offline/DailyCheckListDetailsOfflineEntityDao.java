/*
 * Moves DailyCheckListDetailsOfflineEntity objects in and out of the
 * DAILY_CHECK_LIST_DETAILS_OFFLINE_ENTITY table through greenDAO's AbstractDao, with a Long key
 * kept in the _id column. The column layout is the same as the online details table, but the rows
 * live in their own table. Property ordinals, the column order of the CREATE statement, the bind
 * positions and the cursor offsets share a single order from dd_id to dd_time, so a change to one
 * needs the same change to all. greenDAO drives the flow: bindValues for writes, readKey and
 * readEntity for reads, and updateKeyAfterInsert after inserts.
 */
package com.daldedor.foodoc.dao.daily_checklist_details_offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "DAILY_CHECK_LIST_DETAILS_OFFLINE_ENTITY".
*/
public class DailyCheckListDetailsOfflineEntityDao extends AbstractDao<DailyCheckListDetailsOfflineEntity, Long> {

    public static final String TABLENAME = "DAILY_CHECK_LIST_DETAILS_OFFLINE_ENTITY";

    /**
     * Properties of entity DailyCheckListDetailsOfflineEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * dd_id is the only key property and lives in _id, not DD_ID. Cursor offsets equal the
         * ordinals, and bind positions are ordinal + 1; Dd_photo, ordinal 5, is read at offset + 5
         * and bound at position 6.
         */
        public final static Property Dd_id = new Property(0, Long.class, "dd_id", true, "_id");
        public final static Property D_id = new Property(1, Long.class, "d_id", false, "D_ID");
        public final static Property Q_id = new Property(2, Long.class, "q_id", false, "Q_ID");
        public final static Property Dd_yes_no = new Property(3, String.class, "dd_yes_no", false, "DD_YES_NO");
        public final static Property Dd_remark = new Property(4, String.class, "dd_remark", false, "DD_REMARK");
        public final static Property Dd_photo = new Property(5, String.class, "dd_photo", false, "DD_PHOTO");
        public final static Property Dd_time = new Property(6, String.class, "dd_time", false, "DD_TIME");
    }


    public DailyCheckListDetailsOfflineEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DailyCheckListDetailsOfflineEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS, which leaves an existing table
        // untouched; passing false makes a second call fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is the table's rowid, so an insert with no _id value gets one
        // assigned; the remaining columns all accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_CHECK_LIST_DETAILS_OFFLINE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dd_id
                "\"D_ID\" INTEGER," + // 1: d_id
                "\"Q_ID\" INTEGER," + // 2: q_id
                "\"DD_YES_NO\" TEXT," + // 3: dd_yes_no
                "\"DD_REMARK\" TEXT," + // 4: dd_remark
                "\"DD_PHOTO\" TEXT," + // 5: dd_photo
                "\"DD_TIME\" TEXT);"); // 6: dd_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_CHECK_LIST_DETAILS_OFFLINE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DailyCheckListDetailsOfflineEntity entity) {
        // Skipped null fields must end up NULL, not carry over from whatever entity last used this
        // statement. clearBindings resets every parameter first to ensure that.
        stmt.clearBindings();
 
        Long dd_id = entity.getDd_id();
        if (dd_id != null) {
            // Positions start at 1; leaving dd_id unbound when null lets SQLite pick the new key.
            stmt.bindLong(1, dd_id);
        }
 
        Long d_id = entity.getD_id();
        if (d_id != null) {
            stmt.bindLong(2, d_id);
        }
 
        Long q_id = entity.getQ_id();
        if (q_id != null) {
            stmt.bindLong(3, q_id);
        }
 
        String dd_yes_no = entity.getDd_yes_no();
        if (dd_yes_no != null) {
            stmt.bindString(4, dd_yes_no);
        }
 
        String dd_remark = entity.getDd_remark();
        if (dd_remark != null) {
            stmt.bindString(5, dd_remark);
        }
 
        String dd_photo = entity.getDd_photo();
        if (dd_photo != null) {
            stmt.bindString(6, dd_photo);
        }
 
        String dd_time = entity.getDd_time();
        if (dd_time != null) {
            stmt.bindString(7, dd_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DailyCheckListDetailsOfflineEntity entity) {
        // Mirrors the DatabaseStatement overload on Android's SQLiteStatement; both must bind the
        // same fields at the same positions.
        stmt.clearBindings();
 
        Long dd_id = entity.getDd_id();
        if (dd_id != null) {
            stmt.bindLong(1, dd_id);
        }
 
        Long d_id = entity.getD_id();
        if (d_id != null) {
            stmt.bindLong(2, d_id);
        }
 
        Long q_id = entity.getQ_id();
        if (q_id != null) {
            stmt.bindLong(3, q_id);
        }
 
        String dd_yes_no = entity.getDd_yes_no();
        if (dd_yes_no != null) {
            stmt.bindString(4, dd_yes_no);
        }
 
        String dd_remark = entity.getDd_remark();
        if (dd_remark != null) {
            stmt.bindString(5, dd_remark);
        }
 
        String dd_photo = entity.getDd_photo();
        if (dd_photo != null) {
            stmt.bindString(6, dd_photo);
        }
 
        String dd_time = entity.getDd_time();
        if (dd_time != null) {
            stmt.bindString(7, dd_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of this entity's block; offset is above 0 when the
        // cursor has other columns before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DailyCheckListDetailsOfflineEntity readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before reading, since getLong returns a primitive and would
        // turn a NULL id into a number.
        DailyCheckListDetailsOfflineEntity entity = new DailyCheckListDetailsOfflineEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dd_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // d_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // q_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dd_yes_no
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dd_remark
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dd_photo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // dd_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DailyCheckListDetailsOfflineEntity entity, int offset) {
        // Writes cursor values into an existing object instead of creating one, turning NULL
        // columns into null fields.
        entity.setDd_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setD_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setQ_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDd_yes_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDd_remark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDd_photo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDd_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DailyCheckListDetailsOfflineEntity entity, long rowId) {
        // The rowid SQLite reports is the _id value itself; for example, if a row with _id 7 is
        // the largest in the table and dd_id was null, the new row gets 8 and the entity's dd_id
        // becomes 8.
        entity.setDd_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DailyCheckListDetailsOfflineEntity entity) {
        // Returns null for a null entity rather than failing, while hasKey dereferences its
        // argument and needs a non-null entity.
        if(entity != null) {
            return entity.getDd_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DailyCheckListDetailsOfflineEntity entity) {
        // A null dd_id means the entity has not been given a row yet.
        return entity.getDd_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks the entity as mutable, so greenDAO's batch inserts may store generated keys back
        // into each object.
        return true;
    }
    
}
