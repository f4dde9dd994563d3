/*
 * Maps DailyChecklistOfflineEntity objects to and from the DAILY_CHECKLIST_OFFLINE_ENTITY SQLite
 * table for greenDAO's AbstractDao, which runs the queries and calls back into these overrides.
 * The column order fixed by Properties and createTable is the contract every other method relies
 * on: bindValues writes fields to 1-based statement slots, readEntity reads them from cursor
 * columns at offset plus ordinal, and readKey assumes the key sits first. Inserts with a null key
 * let SQLite choose the id, which updateKeyAfterInsert then copies back into the entity.
 */
package com.daldedor.foodoc.dao.daily_checklist_offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DailyChecklistOfflineEntityDao extends AbstractDao<DailyChecklistOfflineEntity, Long> {

    /**
     * Must match the table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "DAILY_CHECKLIST_OFFLINE_ENTITY";

    /**
     * Properties of entity DailyChecklistOfflineEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary key; the Java field d_id is stored in the column named _id, so
         * queries on D_id filter on _id.
         */
        public final static Property D_id = new Property(0, Long.class, "d_id", true, "_id");
        public final static Property Q_id = new Property(1, Long.class, "q_id", false, "Q_ID");
        public final static Property V_id = new Property(2, Long.class, "v_id", false, "V_ID");
        public final static Property S_id = new Property(3, Long.class, "s_id", false, "S_ID");
        public final static Property U_id = new Property(4, Long.class, "u_id", false, "U_ID");
        public final static Property D_date = new Property(5, String.class, "d_date", false, "D_DATE");
        public final static Property D_start_time = new Property(6, String.class, "d_start_time", false, "D_START_TIME");
        public final static Property D_end_time = new Property(7, String.class, "d_end_time", false, "D_END_TIME");
    }


    public DailyChecklistOfflineEntityDao(DaoConfig config) {
        super(config);
    }

    public DailyChecklistOfflineEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so creating an
        // existing table is skipped instead of failing; the column order here must stay in step
        // with the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_CHECKLIST_OFFLINE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: d_id
                "\"Q_ID\" INTEGER," + // 1: q_id
                "\"V_ID\" INTEGER," + // 2: v_id
                "\"S_ID\" INTEGER," + // 3: s_id
                "\"U_ID\" INTEGER," + // 4: u_id
                "\"D_DATE\" TEXT," + // 5: d_date
                "\"D_START_TIME\" TEXT," + // 6: d_start_time
                "\"D_END_TIME\" TEXT);"); // 7: d_end_time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_CHECKLIST_OFFLINE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DailyChecklistOfflineEntity entity) {
        // Statements are reused across rows, so old bindings are cleared first; otherwise a null
        // field would keep the previous row's value instead of becoming NULL.
        stmt.clearBindings();

        Long d_id = entity.getD_id();
        if (d_id != null) {
            // Slot numbers are the Properties ordinal plus one. A null d_id stays unbound, so the
            // autoincrement column picks the next id; for example an entity with d_id null and
            // q_id 5 binds only slot 2 and gets a fresh _id.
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
    }

    /**
     * Same binding as the DatabaseStatement overload, for callers that hand over a raw Android
     * SQLiteStatement; both must change together if a column is added.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DailyChecklistOfflineEntity entity) {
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is read from the
        // first of them and a NULL column gives null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DailyChecklistOfflineEntity readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps SQL NULL as a Java null, since getLong would turn it into 0 and
        // getString would give null without that check.
        DailyChecklistOfflineEntity entity = new DailyChecklistOfflineEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // d_id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // q_id
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // v_id
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // s_id
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // u_id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // d_date
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // d_start_time
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // d_end_time
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DailyChecklistOfflineEntity entity, int offset) {
        entity.setD_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQ_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setV_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setS_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setU_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setD_date(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setD_start_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setD_end_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(DailyChecklistOfflineEntity entity, long rowId) {
        // After an insert, rowId is the id SQLite assigned; storing it lets later update or delete
        // calls on this same object find its row.
        entity.setD_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DailyChecklistOfflineEntity entity) {
        // Null-tolerant: a null entity yields a null key instead of throwing.
        return entity != null ? entity.getD_id() : null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(DailyChecklistOfflineEntity entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws NullPointerException.
        return entity.getD_id() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write a refreshed key back into entities, as
        // updateKeyAfterInsert does.
        return true;
    }

}
