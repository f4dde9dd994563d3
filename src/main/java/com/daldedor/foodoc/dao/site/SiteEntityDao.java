/*
 * Maps SiteEntity objects to and from the SITE_ENTITY table for greenDAO. The six columns keep one
 * fixed order: id, name, dining flag, month, working days and date. Properties, the CREATE
 * statement, both bindValues overloads (parameters 1 to 6) and both readEntity methods (offset + 0
 * to offset + 5) all depend on that order, so adding or moving a column means changing each of
 * them together. SiteRepo calls this DAO's insert, query and update methods, and those go through
 * the binding and reading overrides here.
 */
package com.daldedor.foodoc.dao.site;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SITE_ENTITY".
*/
public class SiteEntityDao extends AbstractDao<SiteEntity, Long> {

    public static final String TABLENAME = "SITE_ENTITY";

    /**
     * Properties of entity SiteEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property S_id = new Property(0, Long.class, "s_id", true, "_id");
        public final static Property S_name = new Property(1, String.class, "s_name", false, "S_NAME");
        /**
         * The flag's type is primitive boolean, which is why its column is NOT NULL and why
         * binding and reading never test it for null.
         */
        public final static Property IsDiningFilled = new Property(2, boolean.class, "isDiningFilled", false, "IS_DINING_FILLED");
        public final static Property Month = new Property(3, String.class, "month", false, "MONTH");
        public final static Property S_work_days = new Property(4, String.class, "s_work_days", false, "S_WORK_DAYS");
        public final static Property Dfr_date = new Property(5, String.class, "dfr_date", false, "DFR_DATE");
    }


    public SiteEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SiteEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The id column is an INTEGER PRIMARY KEY, so SQLite generates the key when it is left
        // unbound; every text column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SITE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: s_id
                "\"S_NAME\" TEXT," + // 1: s_name
                "\"IS_DINING_FILLED\" INTEGER NOT NULL ," + // 2: isDiningFilled
                "\"MONTH\" TEXT," + // 3: month
                "\"S_WORK_DAYS\" TEXT," + // 4: s_work_days
                "\"DFR_DATE\" TEXT);"); // 5: dfr_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SITE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SiteEntity entity) {
        // Clearing bindings first makes each nullable field that is skipped below go in as NULL,
        // rather than keeping a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(1, s_id);
        }
 
        String s_name = entity.getS_name();
        if (s_name != null) {
            stmt.bindString(2, s_name);
        }
        // The flag is bound unconditionally, as 1 for true and 0 for false, because its column
        // refuses NULL.
        stmt.bindLong(3, entity.getIsDiningFilled() ? 1L: 0L);
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(4, month);
        }
 
        String s_work_days = entity.getS_work_days();
        if (s_work_days != null) {
            stmt.bindString(5, s_work_days);
        }
 
        String dfr_date = entity.getDfr_date();
        if (dfr_date != null) {
            stmt.bindString(6, dfr_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SiteEntity entity) {
        // Mirrors the DatabaseStatement overload for the raw Android statement type; any change to
        // one binding has to be repeated here.
        stmt.clearBindings();
 
        Long s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(1, s_id);
        }
 
        String s_name = entity.getS_name();
        if (s_name != null) {
            stmt.bindString(2, s_name);
        }
        stmt.bindLong(3, entity.getIsDiningFilled() ? 1L: 0L);
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(4, month);
        }
 
        String s_work_days = entity.getS_work_days();
        if (s_work_days != null) {
            stmt.bindString(5, s_work_days);
        }
 
        String dfr_date = entity.getDfr_date();
        if (dfr_date != null) {
            stmt.bindString(6, dfr_date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id is returned as null rather than 0, so a row without a key is not mistaken for
        // key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SiteEntity readEntity(Cursor cursor, int offset) {
        // Column 2 is read as a short, and any non-zero value becomes true, matching the 1 or 0
        // written by bindValues. With offset 2, for example, the id comes from cursor column 2,
        // the flag from column 4 and the date from column 7.
        SiteEntity entity = new SiteEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // s_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // s_name
            cursor.getShort(offset + 2) != 0, // isDiningFilled
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // month
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // s_work_days
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // dfr_date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SiteEntity entity, int offset) {
        // This in-place form overwrites every field of an existing instance, setting nullable ones
        // back to null when their column is NULL.
        entity.setS_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setS_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsDiningFilled(cursor.getShort(offset + 2) != 0);
        entity.setMonth(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setS_work_days(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDfr_date(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SiteEntity entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so an entity inserted without an
        // id has its key afterwards.
        entity.setS_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SiteEntity entity) {
        if(entity != null) {
            return entity.getS_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SiteEntity entity) {
        return entity.getS_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to run update on site entities, which SiteRepo.upDate
        // depends on.
        return true;
    }
    
}
