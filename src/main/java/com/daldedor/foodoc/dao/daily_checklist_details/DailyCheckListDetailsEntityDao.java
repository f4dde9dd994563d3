/*
 * Maps DailyCheckListDetailsEntity to and from the DAILY_CHECK_LIST_DETAILS_ENTITY SQLite table
 * through greenDAO's AbstractDao, keyed by a Long held in the _id column. The Properties ordinals,
 * the column order in createTable, the 1-based bind indexes and the cursor offsets all follow one
 * order, dd_id first and dd_time seventh, and must change together. The framework calls bindValues
 * to fill insert and update statements, readEntity and readKey to turn cursor rows into objects,
 * and updateKeyAfterInsert to copy a new row id into the entity.
 */
package com.daldedor.foodoc.dao.daily_checklist_details;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "DAILY_CHECK_LIST_DETAILS_ENTITY".
*/
public class DailyCheckListDetailsEntityDao extends AbstractDao<DailyCheckListDetailsEntity, Long> {

    public static final String TABLENAME = "DAILY_CHECK_LIST_DETAILS_ENTITY";

    /**
     * Properties of entity DailyCheckListDetailsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only this property is flagged as the key, and its column is _id rather than DD_ID. Each
         * ordinal equals the cursor offset, and the bind index is one higher: Dd_remark, ordinal
         * 4, is read from offset + 4 and bound at index 5.
         */
        public final static Property Dd_id = new Property(0, Long.class, "dd_id", true, "_id");
        public final static Property D_id = new Property(1, Long.class, "d_id", false, "D_ID");
        public final static Property Q_id = new Property(2, Long.class, "q_id", false, "Q_ID");
        public final static Property Dd_yes_no = new Property(3, String.class, "dd_yes_no", false, "DD_YES_NO");
        public final static Property Dd_remark = new Property(4, String.class, "dd_remark", false, "DD_REMARK");
        public final static Property Dd_photo = new Property(5, String.class, "dd_photo", false, "DD_PHOTO");
        public final static Property Dd_time = new Property(6, String.class, "dd_time", false, "DD_TIME");
    }


    public DailyCheckListDetailsEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DailyCheckListDetailsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid and fills it in when
        // an insert leaves it NULL; no other column has a NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_CHECK_LIST_DETAILS_ENTITY\" (" + //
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_CHECK_LIST_DETAILS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DailyCheckListDetailsEntity entity) {
        // A statement may be reused for many entities, and null fields are skipped rather than
        // bound. Clearing first makes each skipped parameter NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long dd_id = entity.getDd_id();
        if (dd_id != null) {
            // Leaving a null dd_id unbound lets SQLite assign the key on insert.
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
    protected final void bindValues(SQLiteStatement stmt, DailyCheckListDetailsEntity entity) {
        // Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement; the
        // two must stay identical.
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
        // offset is where this entity's columns start in the cursor: 0 for a plain query, later
        // when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DailyCheckListDetailsEntity readEntity(Cursor cursor, int offset) {
        // isNull is checked first because getLong returns a primitive long and cannot report NULL,
        // so without the check a NULL id would turn into a number.
        DailyCheckListDetailsEntity entity = new DailyCheckListDetailsEntity( //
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
    public void readEntity(Cursor cursor, DailyCheckListDetailsEntity entity, int offset) {
        // Refills an existing instance in place. NULL columns become null here too, using the same
        // offsets as the constructor path.
        entity.setDd_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setD_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setQ_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDd_yes_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDd_remark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDd_photo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDd_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DailyCheckListDetailsEntity entity, long rowId) {
        // rowId is the SQLite rowid of the new row, which is _id itself. For example, inserting an
        // entity with a null dd_id into an empty table gives rowId 1, and dd_id becomes 1.
        entity.setDd_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DailyCheckListDetailsEntity entity) {
        // A null entity yields a null key instead of an exception; hasKey, by contrast, needs a
        // non-null entity.
        if(entity != null) {
            return entity.getDd_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DailyCheckListDetailsEntity entity) {
        return entity.getDd_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true marks this entity type as mutable, which lets greenDAO's batch inserts write
        // generated keys back into each entity.
        return true;
    }
    
}
