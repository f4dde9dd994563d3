/*
 * Maps DailyChecklistEntity objects to the DAILY_CHECKLIST_ENTITY SQLite table for greenDAO. It
 * creates and drops the table, binds an entity's nine fields to statement parameters for writing,
 * and rebuilds entities from cursor rows for reading. Four numberings must stay in step: the
 * Properties indexes, the CREATE TABLE column order, the bind indexes and the cursor offsets. Bind
 * indexes are one higher than the others because SQLite parameters start at 1. The d_id field is
 * the row key and is filled in after an insert.
 */
package com.daldedor.foodoc.dao.daily_checklist;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "DAILY_CHECKLIST_ENTITY".
 */
public class DailyChecklistEntityDao extends AbstractDao<DailyChecklistEntity, Long> {

    public static final String TABLENAME = "DAILY_CHECKLIST_ENTITY";

    /**
    * Properties of entity DailyChecklistEntity.<br/>
    * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Marked as the primary key and mapped to the "_id" column rather than "D_ID", so the
         * entity id is the table's integer row id.
         */
        public final static Property D_id = new Property(0, Long.class, "d_id", true, "_id");
        public final static Property Q_id = new Property(1, Long.class, "q_id", false, "Q_ID");
        public final static Property V_id = new Property(2, Long.class, "v_id", false, "V_ID");
        public final static Property S_id = new Property(3, Long.class, "s_id", false, "S_ID");
        public final static Property U_id = new Property(4, Long.class, "u_id", false, "U_ID");
        public final static Property D_date = new Property(5, String.class, "d_date", false, "D_DATE");
        public final static Property D_start_time = new Property(6, String.class, "d_start_time", false, "D_START_TIME");
        public final static Property D_end_time = new Property(7, String.class, "d_end_time", false, "D_END_TIME");
        public final static Property Testing = new Property(8, String.class, "testing", false, "TESTING");
    }


    public DailyChecklistEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DailyChecklistEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does
        // nothing on an existing table. With false it fails when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_CHECKLIST_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: d_id
                "\"Q_ID\" INTEGER," + // 1: q_id
                "\"V_ID\" INTEGER," + // 2: v_id
                "\"S_ID\" INTEGER," + // 3: s_id
                "\"U_ID\" INTEGER," + // 4: u_id
                "\"D_DATE\" TEXT," + // 5: d_date
                "\"D_START_TIME\" TEXT," + // 6: d_start_time
                "\"D_END_TIME\" TEXT," + // 7: d_end_time
                "\"TESTING\" TEXT);"); // 8: testing
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error. With false, dropping a table that
        // does not exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_CHECKLIST_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DailyChecklistEntity entity) {
        // Bindings are cleared first because the statement object is reused. A null field then
        // skips its bind and is written as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long d_id = entity.getD_id();
        if (d_id != null) {
            // Parameter 1 is column 0, _id. When d_id is null nothing is bound, so the insert
            // sends a NULL key and SQLite assigns the row id.
            stmt.bindLong(1, d_id);
        }
 
        Long q_id = entity.getQ_id();
        if (q_id != null) {
            stmt.bindLong(2, q_id);
        }
 
        Long v_id = entity.getV_id();
        if (v_id != null) {
            stmt.bindLong(3, v_id);
        }
 
        Long s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(4, s_id);
        }
 
        Long u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindLong(5, u_id);
        }
 
        String d_date = entity.getD_date();
        if (d_date != null) {
            stmt.bindString(6, d_date);
        }
 
        String d_start_time = entity.getD_start_time();
        if (d_start_time != null) {
            stmt.bindString(7, d_start_time);
        }
 
        String d_end_time = entity.getD_end_time();
        if (d_end_time != null) {
            stmt.bindString(8, d_end_time);
        }
 
        String testing = entity.getTesting();
        if (testing != null) {
            stmt.bindString(9, testing);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement version above, for the raw Android statement
     * type. The two methods must stay identical, or writes differ depending on which statement
     * type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DailyChecklistEntity entity) {
        stmt.clearBindings();
 
        Long d_id = entity.getD_id();
        if (d_id != null) {
            stmt.bindLong(1, d_id);
        }
 
        Long q_id = entity.getQ_id();
        if (q_id != null) {
            stmt.bindLong(2, q_id);
        }
 
        Long v_id = entity.getV_id();
        if (v_id != null) {
            stmt.bindLong(3, v_id);
        }
 
        Long s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(4, s_id);
        }
 
        Long u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindLong(5, u_id);
        }
 
        String d_date = entity.getD_date();
        if (d_date != null) {
            stmt.bindString(6, d_date);
        }
 
        String d_start_time = entity.getD_start_time();
        if (d_start_time != null) {
            stmt.bindString(7, d_start_time);
        }
 
        String d_end_time = entity.getD_end_time();
        if (d_end_time != null) {
            stmt.bindString(8, d_end_time);
        }
 
        String testing = entity.getTesting();
        if (testing != null) {
            stmt.bindString(9, testing);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0. The offset lets the same layout be read when
        // these columns start later in a cursor; for example, offset 3 reads the key from cursor
        // column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DailyChecklistEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading, because getLong and getString on a
        // cursor cannot report a SQL NULL as a Java null. Checking first keeps missing values null
        // in the entity.
        DailyChecklistEntity entity = new DailyChecklistEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // d_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // q_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // v_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // s_id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // u_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // d_date
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // d_start_time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // d_end_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // testing
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DailyChecklistEntity entity, int offset) {
        // Fills an existing entity in place, using the same column-to-field order as the
        // constructor call above.
        entity.setD_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQ_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setV_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setS_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setU_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setD_date(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setD_start_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setD_end_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTesting(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DailyChecklistEntity entity, long rowId) {
        // Writes the row id that SQLite assigned back into the entity, so after an insert the
        // caller's object carries its key.
        entity.setD_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DailyChecklistEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getD_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DailyChecklistEntity entity) {
        // An entity whose d_id is still null counts as not yet stored.
        return entity.getD_id() != null;
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() rewrite the columns of an existing row, which the repo's
        // updateEndTime relies on.
        return true;
    }
    
}
