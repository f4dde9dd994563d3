/*
 * Persists DffOfflineEntity objects in the DFF_OFFLINE_ENTITY SQLite table through greenDAO. It
 * uses the same twelve columns and mapping as DffEntityDao but a separate table, so rows stored
 * through one are not read through the other. All the mapping code agrees on one column order:
 * ordinal n in Properties, parameter n+1 in bindValues and cursor position offset+n in readKey and
 * readEntity. The _id key is left NULL on insert when the entity has none; SQLite fills it in, and
 * updateKeyAfterInsert stores the new id on the entity.
 */
package com.daldedor.foodoc.dao.dff_offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DFF_OFFLINE_ENTITY".
*/
public class DffOfflineEntityDao extends AbstractDao<DffOfflineEntity, Long> {

    /**
     * Bare table name; the SQL strings below use it in double quotes.
     */
    public static final String TABLENAME = "DFF_OFFLINE_ENTITY";

    /**
     * Properties of entity DffOfflineEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the sole primary key; the field dff_id is stored in the column named _id.
         */
        public final static Property Dff_id = new Property(0, Long.class, "dff_id", true, "_id");
        /**
         * Ids other than sv_id are kept as strings in TEXT columns.
         */
        public final static Property S_id = new Property(1, String.class, "s_id", false, "S_ID");
        public final static Property V_id = new Property(2, String.class, "v_id", false, "V_ID");
        public final static Property Dff_meal_period = new Property(3, String.class, "dff_meal_period", false, "DFF_MEAL_PERIOD");
        public final static Property Dff_by_id = new Property(4, String.class, "dff_by_id", false, "DFF_BY_ID");
        public final static Property Dff_time = new Property(5, String.class, "dff_time", false, "DFF_TIME");
        public final static Property Dff_veg = new Property(6, String.class, "dff_veg", false, "DFF_VEG");
        public final static Property Dff_non_veg = new Property(7, String.class, "dff_non_veg", false, "DFF_NON_VEG");
        public final static Property Dff_remark = new Property(8, String.class, "dff_remark", false, "DFF_REMARK");
        public final static Property Dff_chef_name = new Property(9, String.class, "dff_chef_name", false, "DFF_CHEF_NAME");
        public final static Property Dff_machine_id = new Property(10, String.class, "dff_machine_id", false, "DFF_MACHINE_ID");
        /**
         * Primitive int, so SV_ID is declared NOT NULL and is bound and read without any null
         * handling, unlike the eleven columns before it.
         */
        public final static Property Sv_id = new Property(11, int.class, "sv_id", false, "SV_ID");
    }


    public DffOfflineEntityDao(DaoConfig config) {
        super(config);
    }

    public DffOfflineEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists turns a repeat call on an existing table into a no-op rather than an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY is SQLite's row id, so a row inserted with a NULL _id receives a
        // newly assigned id.
        db.execSQL("CREATE TABLE " + constraint + "\"DFF_OFFLINE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dff_id
                "\"S_ID\" TEXT," + // 1: s_id
                "\"V_ID\" TEXT," + // 2: v_id
                "\"DFF_MEAL_PERIOD\" TEXT," + // 3: dff_meal_period
                "\"DFF_BY_ID\" TEXT," + // 4: dff_by_id
                "\"DFF_TIME\" TEXT," + // 5: dff_time
                "\"DFF_VEG\" TEXT," + // 6: dff_veg
                "\"DFF_NON_VEG\" TEXT," + // 7: dff_non_veg
                "\"DFF_REMARK\" TEXT," + // 8: dff_remark
                "\"DFF_CHEF_NAME\" TEXT," + // 9: dff_chef_name
                "\"DFF_MACHINE_ID\" TEXT," + // 10: dff_machine_id
                "\"SV_ID\" INTEGER NOT NULL);"); // 11: sv_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists the DROP is tolerated when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DFF_OFFLINE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DffOfflineEntity entity) {
        // Bindings are reset first because null fields below are simply not bound. Without the
        // reset, a reused statement would carry over the last entity's values where NULL is meant.
        stmt.clearBindings();

        Long dff_id = entity.getDff_id();
        if (dff_id != null) {
            // Leaving parameter 1 unbound when the id is null lets the database assign the key.
            stmt.bindLong(1, dff_id);
        }

        String s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindString(2, s_id);
        }

        String v_id = entity.getV_id();
        if (v_id != null) {
            stmt.bindString(3, v_id);
        }

        String dff_meal_period = entity.getDff_meal_period();
        if (dff_meal_period != null) {
            stmt.bindString(4, dff_meal_period);
        }

        String dff_by_id = entity.getDff_by_id();
        if (dff_by_id != null) {
            stmt.bindString(5, dff_by_id);
        }

        String dff_time = entity.getDff_time();
        if (dff_time != null) {
            stmt.bindString(6, dff_time);
        }

        String dff_veg = entity.getDff_veg();
        if (dff_veg != null) {
            stmt.bindString(7, dff_veg);
        }

        String dff_non_veg = entity.getDff_non_veg();
        if (dff_non_veg != null) {
            stmt.bindString(8, dff_non_veg);
        }

        String dff_remark = entity.getDff_remark();
        if (dff_remark != null) {
            stmt.bindString(9, dff_remark);
        }

        String dff_chef_name = entity.getDff_chef_name();
        if (dff_chef_name != null) {
            stmt.bindString(10, dff_chef_name);
        }

        String dff_machine_id = entity.getDff_machine_id();
        if (dff_machine_id != null) {
            stmt.bindString(11, dff_machine_id);
        }
        // sv_id always goes to parameter 12, even when it is 0.
        stmt.bindLong(12, entity.getSv_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DffOfflineEntity entity) {
        // Mirror of the DatabaseStatement version for Android's SQLiteStatement; any column change
        // must be made in both.
        stmt.clearBindings();

        Long dff_id = entity.getDff_id();
        if (dff_id != null) {
            stmt.bindLong(1, dff_id);
        }

        String s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindString(2, s_id);
        }

        String v_id = entity.getV_id();
        if (v_id != null) {
            stmt.bindString(3, v_id);
        }

        String dff_meal_period = entity.getDff_meal_period();
        if (dff_meal_period != null) {
            stmt.bindString(4, dff_meal_period);
        }

        String dff_by_id = entity.getDff_by_id();
        if (dff_by_id != null) {
            stmt.bindString(5, dff_by_id);
        }

        String dff_time = entity.getDff_time();
        if (dff_time != null) {
            stmt.bindString(6, dff_time);
        }

        String dff_veg = entity.getDff_veg();
        if (dff_veg != null) {
            stmt.bindString(7, dff_veg);
        }

        String dff_non_veg = entity.getDff_non_veg();
        if (dff_non_veg != null) {
            stmt.bindString(8, dff_non_veg);
        }

        String dff_remark = entity.getDff_remark();
        if (dff_remark != null) {
            stmt.bindString(9, dff_remark);
        }

        String dff_chef_name = entity.getDff_chef_name();
        if (dff_chef_name != null) {
            stmt.bindString(10, dff_chef_name);
        }

        String dff_machine_id = entity.getDff_machine_id();
        if (dff_machine_id != null) {
            stmt.bindString(11, dff_machine_id);
        }
        stmt.bindLong(12, entity.getSv_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The row may hold other columns before this entity's, so every read is relative to
        // offset; the key sits at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DffOfflineEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments run in column order. Every nullable column is tested with isNull
        // first, so a NULL DFF_VEG at offset+6, for example, becomes a null field rather than ""
        // or a default.
        DffOfflineEntity entity = new DffOfflineEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dff_id,
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // s_id,
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // v_id,
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dff_meal_period,
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dff_by_id,
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dff_time,
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dff_veg,
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dff_non_veg,
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dff_remark,
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // dff_chef_name,
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dff_machine_id,
            cursor.getInt(offset + 11) // sv_id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DffOfflineEntity entity, int offset) {
        // Overwrites each field of an existing instance from the row, in the same order the
        // constructor call above uses.
        entity.setDff_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setS_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setV_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDff_meal_period(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDff_by_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDff_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDff_veg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDff_non_veg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDff_remark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDff_chef_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDff_machine_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSv_id(cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(DffOfflineEntity entity, long rowId) {
        // Copies the id SQLite assigned into the entity; for example, an entity inserted with no
        // key whose row id is 12 afterwards reports getDff_id() as 12.
        entity.setDff_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DffOfflineEntity entity) {
        // Returns null for a null entity as well as for one without an id.
        return entity != null ? entity.getDff_id() : null;
    }

    @Override
    public boolean hasKey(DffOfflineEntity entity) {
        // True only once the entity carries an id, for example after it has been inserted or
        // loaded.
        return entity.getDff_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Updates by key are allowed because the table has a primary key.
        return true;
    }

}
