/*
 * Maps rows of the FOOD_QUALITY_MASTER_OFFLINE SQLite table to FoodQualityMasterOfflineEntity
 * objects and back, for use by greenDAO's generic AbstractDao. Properties, the CREATE TABLE text,
 * the bind indexes and the cursor offsets all follow one fixed column order, from 0 fq_id to 12
 * fq_auth_percent. bindValues writes an entity into a compiled statement, readEntity and readKey
 * read a cursor row back, and updateKeyAfterInsert stores the row id that SQLite chose. The four
 * id columns hold integers and the other eight hold text, so times and percentages stay strings in
 * both directions. createTable and dropTable are static with a (Database, boolean) signature,
 * which is the one DaoMaster looks up by name through reflection.
 */
package com.daldedor.foodoc.dao.food_quality_master_offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD_QUALITY_MASTER_OFFLINE".
*/
public class FoodQualityMasterOfflineEntityDao extends AbstractDao<FoodQualityMasterOfflineEntity, Long> {

    /**
     * greenDAO's DaoConfig reads this public field by name, while createTable and dropTable spell
     * the table name out in their own literals, so a rename has to change all three places.
     */
    public static final String TABLENAME = "FOOD_QUALITY_MASTER_OFFLINE";

    /**
     * Properties of entity FoodQualityMasterOfflineEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which must equal the column's position in
         * createTable and in readEntity's cursor offsets. The true in the fourth argument marks
         * fq_id as the single primary key, and the last argument is the column name used in
         * generated queries.
         */
        public final static Property Fq_id = new Property(0, Long.class, "fq_id", true, "FQ_ID");
        public final static Property S_id = new Property(1, Long.class, "s_id", false, "S_ID");
        public final static Property V_id = new Property(2, Long.class, "v_id", false, "V_ID");
        public final static Property U_id = new Property(3, Long.class, "u_id", false, "U_ID");
        public final static Property Sv_id = new Property(4, Long.class, "sv_id", false, "SV_ID");
        /**
         * From here on the type is String and the column is TEXT, including the four percentage
         * fields, so ordering by these columns is by text: "9" sorts after "10".
         */
        public final static Property Fq_start_time = new Property(5, String.class, "fq_start_time", false, "FQ_START_TIME");
        public final static Property Fq_end_time = new Property(6, String.class, "fq_end_time", false, "FQ_END_TIME");
        public final static Property Fq_meal_period = new Property(7, String.class, "fq_meal_period", false, "FQ_MEAL_PERIOD");
        public final static Property Fq_percentage = new Property(8, String.class, "fq_percentage", false, "FQ_PERCENTAGE");
        public final static Property Fq_quality_percent = new Property(9, String.class, "fq_quality_percent", false, "FQ_QUALITY_PERCENT");
        public final static Property Fq_oil_percent = new Property(10, String.class, "fq_oil_percent", false, "FQ_OIL_PERCENT");
        public final static Property Fq_spice_percent = new Property(11, String.class, "fq_spice_percent", false, "FQ_SPICE_PERCENT");
        public final static Property Fq_auth_percent = new Property(12, String.class, "fq_auth_percent", false, "FQ_AUTH_PERCENT");
    }


    /**
     * Builds the DAO with no session; DaoSession uses the two-argument form below, which passes
     * the owning session.
     */
    public FoodQualityMasterOfflineEntityDao(DaoConfig config) {
        super(config);
    }

    public FoodQualityMasterOfflineEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // DaoMaster.OpenHelper.onCreate passes false here, so if the database already has this
        // table the statement fails instead of being skipped.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // FQ_ID is INTEGER PRIMARY KEY, so it aliases SQLite's rowid. AUTOINCREMENT keeps ids from
        // being reused after the highest row is deleted: with rows 1 to 5 and row 5 deleted, the
        // next insert still gets 6.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_QUALITY_MASTER_OFFLINE\" (" + //
                "\"FQ_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: fq_id
                "\"S_ID\" INTEGER," + // 1: s_id
                "\"V_ID\" INTEGER," + // 2: v_id
                "\"U_ID\" INTEGER," + // 3: u_id
                "\"SV_ID\" INTEGER," + // 4: sv_id
                "\"FQ_START_TIME\" TEXT," + // 5: fq_start_time
                "\"FQ_END_TIME\" TEXT," + // 6: fq_end_time
                "\"FQ_MEAL_PERIOD\" TEXT," + // 7: fq_meal_period
                "\"FQ_PERCENTAGE\" TEXT," + // 8: fq_percentage
                "\"FQ_QUALITY_PERCENT\" TEXT," + // 9: fq_quality_percent
                "\"FQ_OIL_PERCENT\" TEXT," + // 10: fq_oil_percent
                "\"FQ_SPICE_PERCENT\" TEXT," + // 11: fq_spice_percent
                "\"FQ_AUTH_PERCENT\" TEXT);"); // 12: fq_auth_percent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw; DevOpenHelper passes true, so
        // an upgrade still works when the table was never created.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_QUALITY_MASTER_OFFLINE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodQualityMasterOfflineEntity entity) {
        // The compiled statement is reused across entities, so the old bindings must be cleared
        // first. A null field is then simply left unbound, which SQLite treats as NULL, instead of
        // keeping the previous entity's value.
        stmt.clearBindings();

        // The bind index is the column ordinal plus one because SQLite parameters start at 1. A
        // null fq_id stays NULL on insert, which makes SQLite assign the next row id; an fq_id
        // that is already set is written unchanged.
        Long fq_id = entity.getFq_id();
        if (fq_id != null) {
            stmt.bindLong(1, fq_id);
        }

        Long s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(2, s_id);
        }

        Long v_id = entity.getV_id();
        if (v_id != null) {
            stmt.bindLong(3, v_id);
        }

        Long u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindLong(4, u_id);
        }

        Long sv_id = entity.getSv_id();
        if (sv_id != null) {
            stmt.bindLong(5, sv_id);
        }

        // Strings are bound unchanged; nothing here checks that the time or percentage text is
        // well formed or numeric.
        String fq_start_time = entity.getFq_start_time();
        if (fq_start_time != null) {
            stmt.bindString(6, fq_start_time);
        }

        String fq_end_time = entity.getFq_end_time();
        if (fq_end_time != null) {
            stmt.bindString(7, fq_end_time);
        }

        String fq_meal_period = entity.getFq_meal_period();
        if (fq_meal_period != null) {
            stmt.bindString(8, fq_meal_period);
        }

        String fq_percentage = entity.getFq_percentage();
        if (fq_percentage != null) {
            stmt.bindString(9, fq_percentage);
        }

        String fq_quality_percent = entity.getFq_quality_percent();
        if (fq_quality_percent != null) {
            stmt.bindString(10, fq_quality_percent);
        }

        String fq_oil_percent = entity.getFq_oil_percent();
        if (fq_oil_percent != null) {
            stmt.bindString(11, fq_oil_percent);
        }

        String fq_spice_percent = entity.getFq_spice_percent();
        if (fq_spice_percent != null) {
            stmt.bindString(12, fq_spice_percent);
        }

        String fq_auth_percent = entity.getFq_auth_percent();
        if (fq_auth_percent != null) {
            stmt.bindString(13, fq_auth_percent);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement version, but for Android's own
     * SQLiteStatement. The two methods must change together, or inserts through the two paths
     * would store different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodQualityMasterOfflineEntity entity) {
        stmt.clearBindings();

        Long fq_id = entity.getFq_id();
        if (fq_id != null) {
            stmt.bindLong(1, fq_id);
        }

        Long s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(2, s_id);
        }

        Long v_id = entity.getV_id();
        if (v_id != null) {
            stmt.bindLong(3, v_id);
        }

        Long u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindLong(4, u_id);
        }

        Long sv_id = entity.getSv_id();
        if (sv_id != null) {
            stmt.bindLong(5, sv_id);
        }

        String fq_start_time = entity.getFq_start_time();
        if (fq_start_time != null) {
            stmt.bindString(6, fq_start_time);
        }

        String fq_end_time = entity.getFq_end_time();
        if (fq_end_time != null) {
            stmt.bindString(7, fq_end_time);
        }

        String fq_meal_period = entity.getFq_meal_period();
        if (fq_meal_period != null) {
            stmt.bindString(8, fq_meal_period);
        }

        String fq_percentage = entity.getFq_percentage();
        if (fq_percentage != null) {
            stmt.bindString(9, fq_percentage);
        }

        String fq_quality_percent = entity.getFq_quality_percent();
        if (fq_quality_percent != null) {
            stmt.bindString(10, fq_quality_percent);
        }

        String fq_oil_percent = entity.getFq_oil_percent();
        if (fq_oil_percent != null) {
            stmt.bindString(11, fq_oil_percent);
        }

        String fq_spice_percent = entity.getFq_spice_percent();
        if (fq_spice_percent != null) {
            stmt.bindString(12, fq_spice_percent);
        }

        String fq_auth_percent = entity.getFq_auth_percent();
        if (fq_auth_percent != null) {
            stmt.bindString(13, fq_auth_percent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: 0 for a plain query, and
        // larger when other tables' columns come first. isNull is checked first because
        // Cursor.getLong gives no null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FoodQualityMasterOfflineEntity readEntity(Cursor cursor, int offset) {
        // Arguments go in column order from 0 to 12, and each NULL column becomes null rather than
        // 0. Reordering the columns means changing this list, both bindValues methods and
        // Properties together.
        FoodQualityMasterOfflineEntity entity = new FoodQualityMasterOfflineEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // fq_id,
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // s_id,
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // v_id,
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // u_id,
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // sv_id,
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fq_start_time,
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fq_end_time,
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fq_meal_period,
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fq_percentage,
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fq_quality_percent,
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fq_oil_percent,
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fq_spice_percent,
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // fq_auth_percent
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FoodQualityMasterOfflineEntity entity, int offset) {
        // Refills an existing entity from the row in the same column order as the constructor form
        // above, overwriting every field including the key.
        entity.setFq_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setS_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setV_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setU_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSv_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setFq_start_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFq_end_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFq_meal_period(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFq_percentage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFq_quality_percent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFq_oil_percent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFq_spice_percent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFq_auth_percent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(FoodQualityMasterOfflineEntity entity, long rowId) {
        // rowId is the value SQLite returned for the insert, and since FQ_ID is the rowid alias it
        // equals the new key. For example, if the largest id ever used is 7, the insert yields 8,
        // which is written back here so the caller's object carries its id.
        entity.setFq_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FoodQualityMasterOfflineEntity entity) {
        // Returns null both for a null entity and for an entity not yet inserted.
        return entity != null ? entity.getFq_id() : null;
    }

    @Override
    public boolean hasKey(FoodQualityMasterOfflineEntity entity) {
        // True once fq_id is set, either by the caller or by updateKeyAfterInsert; greenDAO's save
        // uses this to choose update over insert.
        return entity.getFq_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
