/*
 * Maps the details entity to a SQLite table through greenDAO's AbstractDao, keyed by a Long.
 * createTable and dropTable manage the schema. bindValues writes the ten fields into statement
 * slots 1 to 10, readEntity reads them back from cursor columns offset+0 to offset+9, and the key
 * methods let the base class find and record each row's id. Column order in Properties, the CREATE
 * statement, both bindValues and both readEntity methods must stay in step, or values land in the
 * wrong columns.
 */
package com.daldedor.foodoc.dao.food_quality_details_offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD_QUALITY_DETAILS_OFFLINE_ENTITY".
*/
public class FoodQualityDetailsOfflineEntityDao extends AbstractDao<FoodQualityDetailsOfflineEntity, Long> {

    public static final String TABLENAME = "FOOD_QUALITY_DETAILS_OFFLINE_ENTITY";

    /**
     * Properties of entity FoodQualityDetailsOfflineEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The flag true marks this as the primary key, stored in the "_id" column rather than a
         * column named after the field.
         */
        public final static Property Fqd_id = new Property(0, Long.class, "fqd_id", true, "_id");
        public final static Property Fq_id = new Property(1, Long.class, "fq_id", false, "FQ_ID");
        public final static Property Fqd_dish_name = new Property(2, String.class, "fqd_dish_name", false, "FQD_DISH_NAME");
        public final static Property Fqd_quality = new Property(3, String.class, "fqd_quality", false, "FQD_QUALITY");
        public final static Property Fqd_oil_content = new Property(4, String.class, "fqd_oil_content", false, "FQD_OIL_CONTENT");
        public final static Property Fqd_spice_content = new Property(5, String.class, "fqd_spice_content", false, "FQD_SPICE_CONTENT");
        public final static Property Fqd_auth = new Property(6, String.class, "fqd_auth", false, "FQD_AUTH");
        public final static Property Fqd_remark = new Property(7, String.class, "fqd_remark", false, "FQD_REMARK");
        public final static Property Fqd_photo = new Property(8, String.class, "fqd_photo", false, "FQD_PHOTO");
        public final static Property Fqd_time = new Property(9, String.class, "fqd_time", false, "FQD_TIME");
    }


    public FoodQualityDetailsOfflineEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FoodQualityDetailsOfflineEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it SQLite's rowid, so inserting a row with
        // a null id gets a fresh id assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_QUALITY_DETAILS_OFFLINE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: fqd_id
                "\"FQ_ID\" INTEGER," + // 1: fq_id
                "\"FQD_DISH_NAME\" TEXT," + // 2: fqd_dish_name
                "\"FQD_QUALITY\" TEXT," + // 3: fqd_quality
                "\"FQD_OIL_CONTENT\" TEXT," + // 4: fqd_oil_content
                "\"FQD_SPICE_CONTENT\" TEXT," + // 5: fqd_spice_content
                "\"FQD_AUTH\" TEXT," + // 6: fqd_auth
                "\"FQD_REMARK\" TEXT," + // 7: fqd_remark
                "\"FQD_PHOTO\" TEXT," + // 8: fqd_photo
                "\"FQD_TIME\" TEXT);"); // 9: fqd_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_QUALITY_DETAILS_OFFLINE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodQualityDetailsOfflineEntity entity) {
        // Null fields are skipped rather than bound, so bindings left over from the previous
        // entity must be cleared first; a cleared slot binds as NULL.
        stmt.clearBindings();
 
        // Slot 1 stays NULL when the id is null, which lets SQLite choose the rowid on insert.
        Long fqd_id = entity.getFqd_id();
        if (fqd_id != null) {
            stmt.bindLong(1, fqd_id);
        }
 
        Long fq_id = entity.getFq_id();
        if (fq_id != null) {
            stmt.bindLong(2, fq_id);
        }
 
        String fqd_dish_name = entity.getFqd_dish_name();
        if (fqd_dish_name != null) {
            stmt.bindString(3, fqd_dish_name);
        }
 
        String fqd_quality = entity.getFqd_quality();
        if (fqd_quality != null) {
            stmt.bindString(4, fqd_quality);
        }
 
        String fqd_oil_content = entity.getFqd_oil_content();
        if (fqd_oil_content != null) {
            stmt.bindString(5, fqd_oil_content);
        }
 
        String fqd_spice_content = entity.getFqd_spice_content();
        if (fqd_spice_content != null) {
            stmt.bindString(6, fqd_spice_content);
        }
 
        String fqd_auth = entity.getFqd_auth();
        if (fqd_auth != null) {
            stmt.bindString(7, fqd_auth);
        }
 
        String fqd_remark = entity.getFqd_remark();
        if (fqd_remark != null) {
            stmt.bindString(8, fqd_remark);
        }
 
        String fqd_photo = entity.getFqd_photo();
        if (fqd_photo != null) {
            stmt.bindString(9, fqd_photo);
        }
 
        String fqd_time = entity.getFqd_time();
        if (fqd_time != null) {
            stmt.bindString(10, fqd_time);
        }
    }

    /**
     * Same binding as the DatabaseStatement variant, for the platform statement type; the two must
     * stay identical in slot order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodQualityDetailsOfflineEntity entity) {
        stmt.clearBindings();
 
        Long fqd_id = entity.getFqd_id();
        if (fqd_id != null) {
            stmt.bindLong(1, fqd_id);
        }
 
        Long fq_id = entity.getFq_id();
        if (fq_id != null) {
            stmt.bindLong(2, fq_id);
        }
 
        String fqd_dish_name = entity.getFqd_dish_name();
        if (fqd_dish_name != null) {
            stmt.bindString(3, fqd_dish_name);
        }
 
        String fqd_quality = entity.getFqd_quality();
        if (fqd_quality != null) {
            stmt.bindString(4, fqd_quality);
        }
 
        String fqd_oil_content = entity.getFqd_oil_content();
        if (fqd_oil_content != null) {
            stmt.bindString(5, fqd_oil_content);
        }
 
        String fqd_spice_content = entity.getFqd_spice_content();
        if (fqd_spice_content != null) {
            stmt.bindString(6, fqd_spice_content);
        }
 
        String fqd_auth = entity.getFqd_auth();
        if (fqd_auth != null) {
            stmt.bindString(7, fqd_auth);
        }
 
        String fqd_remark = entity.getFqd_remark();
        if (fqd_remark != null) {
            stmt.bindString(8, fqd_remark);
        }
 
        String fqd_photo = entity.getFqd_photo();
        if (fqd_photo != null) {
            stmt.bindString(9, fqd_photo);
        }
 
        String fqd_time = entity.getFqd_time();
        if (fqd_time != null) {
            stmt.bindString(10, fqd_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so with offset 3 the key
        // comes from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FoodQualityDetailsOfflineEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading, so SQL NULL arrives as a Java null
        // and not as a number or string.
        FoodQualityDetailsOfflineEntity entity = new FoodQualityDetailsOfflineEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // fqd_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // fq_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fqd_dish_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fqd_quality
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fqd_oil_content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fqd_spice_content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fqd_auth
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fqd_remark
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fqd_photo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // fqd_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FoodQualityDetailsOfflineEntity entity, int offset) {
        // Overwrites all ten fields of an existing instance, including its key, from the row at
        // the given offset.
        entity.setFqd_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFq_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFqd_dish_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFqd_quality(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFqd_oil_content(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFqd_spice_content(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFqd_auth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFqd_remark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFqd_photo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFqd_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FoodQualityDetailsOfflineEntity entity, long rowId) {
        // Copies the new rowid into the entity; for example, inserting an entity with a null id
        // that SQLite numbers 7 leaves getFqd_id() returning 7.
        entity.setFqd_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FoodQualityDetailsOfflineEntity entity) {
        // A null entity yields a null key rather than an exception.
        return entity != null ? entity.getFqd_id() : null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FoodQualityDetailsOfflineEntity entity) {
        // Unlike getKey, this expects a non-null entity; a null id means the entity has not been
        // inserted.
        return entity.getFqd_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities as mutable, so the base class may write values such as the new key back
        // into them.
        return true;
    }
    
}
