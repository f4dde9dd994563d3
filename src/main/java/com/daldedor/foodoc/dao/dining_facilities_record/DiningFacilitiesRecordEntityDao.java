/*
 * Maps each DiningFacilitiesRecordEntity to one row of a 14-column SQLite table through greenDAO's
 * AbstractDao. Properties gives each field an ordinal, a Java type and a column name. createTable
 * declares the columns in that same order. bindValues writes entity fields into statement slots
 * numbered ordinal+1, and readEntity reads cursor columns at offset+ordinal. The key is dfr_id,
 * stored in a column named "_id"; after an insert, the new row id is written back into the entity.
 * Any change to a column has to be made in Properties, createTable, both bindValues methods and
 * both readEntity methods together, or the positions stop matching.
 */
package com.daldedor.foodoc.dao.dining_facilities_record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DINING_FACILITIES_RECORD_ENTITY".
*/
public class DiningFacilitiesRecordEntityDao extends AbstractDao<DiningFacilitiesRecordEntity, Long> {

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable, since queries
     * built from this constant would otherwise target a different table.
     */
    public static final String TABLENAME = "DINING_FACILITIES_RECORD_ENTITY";

    /**
     * Properties of entity DiningFacilitiesRecordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key. Its column is named "_id" rather than "DFR_ID", so
         * queries must use this property and not a guessed column name. Ordinal 0 is why readKey
         * reads cursor column offset+0.
         */
        public final static Property Dfr_id = new Property(0, Long.class, "dfr_id", true, "_id");
        public final static Property Dfac_id = new Property(1, Long.class, "dfac_id", false, "DFAC_ID");
        public final static Property DfacCheckListQuestion = new Property(2, String.class, "dfacCheckListQuestion", false, "DFAC_CHECK_LIST_QUESTION");
        public final static Property DfacType = new Property(3, String.class, "dfacType", false, "DFAC_TYPE");
        public final static Property DfrAns = new Property(4, String.class, "dfrAns", false, "DFR_ANS");
        public final static Property DfrRemark = new Property(5, String.class, "dfrRemark", false, "DFR_REMARK");
        public final static Property DfrImagePath = new Property(6, String.class, "dfrImagePath", false, "DFR_IMAGE_PATH");
        public final static Property DfrTime = new Property(7, String.class, "dfrTime", false, "DFR_TIME");
        public final static Property DfrDate = new Property(8, String.class, "dfrDate", false, "DFR_DATE");
        public final static Property DfrManagerName = new Property(9, String.class, "dfrManagerName", false, "DFR_MANAGER_NAME");
        public final static Property DfrPropertyName = new Property(10, String.class, "dfrPropertyName", false, "DFR_PROPERTY_NAME");
        public final static Property S_id = new Property(11, String.class, "s_id", false, "S_ID");
        public final static Property DfrFacilityManager = new Property(12, String.class, "dfrFacilityManager", false, "DFR_FACILITY_MANAGER");
        /**
         * The only primitive field. Its column is INTEGER NOT NULL, so unlike every other property
         * it can never be read back as null.
         */
        public final static Property Enabled = new Property(13, boolean.class, "enabled", false, "ENABLED");
    }


    public DiningFacilitiesRecordEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument constructor, but also hands the DaoSession to AbstractDao.
     */
    public DiningFacilitiesRecordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY without AUTOINCREMENT, which in SQLite makes it an alias of
        // the rowid. A row inserted with a NULL id gets one more than the current largest id, and
        // the id of a deleted last row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"DINING_FACILITIES_RECORD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dfr_id
                "\"DFAC_ID\" INTEGER," + // 1: dfac_id
                "\"DFAC_CHECK_LIST_QUESTION\" TEXT," + // 2: dfacCheckListQuestion
                "\"DFAC_TYPE\" TEXT," + // 3: dfacType
                "\"DFR_ANS\" TEXT," + // 4: dfrAns
                "\"DFR_REMARK\" TEXT," + // 5: dfrRemark
                "\"DFR_IMAGE_PATH\" TEXT," + // 6: dfrImagePath
                "\"DFR_TIME\" TEXT," + // 7: dfrTime
                "\"DFR_DATE\" TEXT," + // 8: dfrDate
                "\"DFR_MANAGER_NAME\" TEXT," + // 9: dfrManagerName
                "\"DFR_PROPERTY_NAME\" TEXT," + // 10: dfrPropertyName
                "\"S_ID\" TEXT," + // 11: s_id
                "\"DFR_FACILITY_MANAGER\" TEXT," + // 12: dfrFacilityManager
                "\"ENABLED\" INTEGER NOT NULL);"); // 13: enabled
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DINING_FACILITIES_RECORD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiningFacilitiesRecordEntity entity) {
        // Statements are reused across entities, and a null field below skips its bind. Without
        // clearing, that slot would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        // A null dfr_id leaves slot 1 NULL, which lets SQLite pick the row id on insert;
        // updateKeyAfterInsert then stores it in the entity.
        Long dfr_id = entity.getDfr_id();
        if (dfr_id != null) {
            stmt.bindLong(1, dfr_id);
        }

        Long dfac_id = entity.getDfac_id();
        if (dfac_id != null) {
            stmt.bindLong(2, dfac_id);
        }

        String dfacCheckListQuestion = entity.getDfacCheckListQuestion();
        if (dfacCheckListQuestion != null) {
            stmt.bindString(3, dfacCheckListQuestion);
        }

        String dfacType = entity.getDfacType();
        if (dfacType != null) {
            stmt.bindString(4, dfacType);
        }

        String dfrAns = entity.getDfrAns();
        if (dfrAns != null) {
            stmt.bindString(5, dfrAns);
        }

        String dfrRemark = entity.getDfrRemark();
        if (dfrRemark != null) {
            stmt.bindString(6, dfrRemark);
        }

        String dfrImagePath = entity.getDfrImagePath();
        if (dfrImagePath != null) {
            stmt.bindString(7, dfrImagePath);
        }

        String dfrTime = entity.getDfrTime();
        if (dfrTime != null) {
            stmt.bindString(8, dfrTime);
        }

        String dfrDate = entity.getDfrDate();
        if (dfrDate != null) {
            stmt.bindString(9, dfrDate);
        }

        String dfrManagerName = entity.getDfrManagerName();
        if (dfrManagerName != null) {
            stmt.bindString(10, dfrManagerName);
        }

        String dfrPropertyName = entity.getDfrPropertyName();
        if (dfrPropertyName != null) {
            stmt.bindString(11, dfrPropertyName);
        }

        String s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindString(12, s_id);
        }

        String dfrFacilityManager = entity.getDfrFacilityManager();
        if (dfrFacilityManager != null) {
            stmt.bindString(13, dfrFacilityManager);
        }
        // Slot 14 is bound on every call, true as 1 and false as 0, to satisfy the NOT NULL
        // constraint on ENABLED.
        stmt.bindLong(14, entity.getEnabled() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DiningFacilitiesRecordEntity entity) {
        // Mirror of the DatabaseStatement version for the Android SQLiteStatement type. The slot
        // numbers in both must change together.
        stmt.clearBindings();

        Long dfr_id = entity.getDfr_id();
        if (dfr_id != null) {
            stmt.bindLong(1, dfr_id);
        }

        Long dfac_id = entity.getDfac_id();
        if (dfac_id != null) {
            stmt.bindLong(2, dfac_id);
        }

        String dfacCheckListQuestion = entity.getDfacCheckListQuestion();
        if (dfacCheckListQuestion != null) {
            stmt.bindString(3, dfacCheckListQuestion);
        }

        String dfacType = entity.getDfacType();
        if (dfacType != null) {
            stmt.bindString(4, dfacType);
        }

        String dfrAns = entity.getDfrAns();
        if (dfrAns != null) {
            stmt.bindString(5, dfrAns);
        }

        String dfrRemark = entity.getDfrRemark();
        if (dfrRemark != null) {
            stmt.bindString(6, dfrRemark);
        }

        String dfrImagePath = entity.getDfrImagePath();
        if (dfrImagePath != null) {
            stmt.bindString(7, dfrImagePath);
        }

        String dfrTime = entity.getDfrTime();
        if (dfrTime != null) {
            stmt.bindString(8, dfrTime);
        }

        String dfrDate = entity.getDfrDate();
        if (dfrDate != null) {
            stmt.bindString(9, dfrDate);
        }

        String dfrManagerName = entity.getDfrManagerName();
        if (dfrManagerName != null) {
            stmt.bindString(10, dfrManagerName);
        }

        String dfrPropertyName = entity.getDfrPropertyName();
        if (dfrPropertyName != null) {
            stmt.bindString(11, dfrPropertyName);
        }

        String s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindString(12, s_id);
        }

        String dfrFacilityManager = entity.getDfrFacilityManager();
        if (dfrFacilityManager != null) {
            stmt.bindString(13, dfrFacilityManager);
        }
        stmt.bindLong(14, entity.getEnabled() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. For example, in a row where
        // they begin at column 5, the key is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DiningFacilitiesRecordEntity readEntity(Cursor cursor, int offset) {
        // Argument order must follow the Properties ordinals. With offset 0, dfrDate comes from
        // column 8 and dfrFacilityManager from column 12.
        DiningFacilitiesRecordEntity entity = new DiningFacilitiesRecordEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dfr_id,
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // dfac_id,
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dfacCheckListQuestion,
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dfacType,
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dfrAns,
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dfrRemark,
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dfrImagePath,
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dfrTime,
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dfrDate,
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // dfrManagerName,
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dfrPropertyName,
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // s_id,
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // dfrFacilityManager,
            cursor.getShort(offset + 13) != 0 // enabled
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DiningFacilitiesRecordEntity entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // form, so the two readEntity methods must be edited together.
        entity.setDfr_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDfac_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDfacCheckListQuestion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDfacType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDfrAns(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDfrRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDfrImagePath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDfrTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDfrDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDfrManagerName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDfrPropertyName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setS_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDfrFacilityManager(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Any non-zero stored value reads as true; 0 reads as false.
        entity.setEnabled(cursor.getShort(offset + 13) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(DiningFacilitiesRecordEntity entity, long rowId) {
        // rowId is the id SQLite assigned. If the insert yields 42, getDfr_id() returns 42
        // afterwards.
        entity.setDfr_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DiningFacilitiesRecordEntity entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getDfr_id() : null;
    }

    @Override
    public boolean hasKey(DiningFacilitiesRecordEntity entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws
        // NullPointerException.
        return entity.getDfr_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has setters, which updateKeyAfterInsert and the in-place readEntity depend
        // on.
        return true;
    }

}
