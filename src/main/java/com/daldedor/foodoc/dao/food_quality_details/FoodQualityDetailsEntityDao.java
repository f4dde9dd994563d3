/*
 * Maps FoodQualityDetailsEntity to a SQLite table through greenDAO. Properties names each column
 * with its ordinal, createTable and dropTable manage the schema, bindValues writes an entity into
 * a prepared statement, and readEntity rebuilds one from a cursor. Column ordinals 0 to 9, bind
 * indices 1 to 10 and cursor offsets offset+0 to offset+9 all follow one order, so adding or
 * moving a column means changing all of them together. The key is fqd_id, stored in the column
 * _id, and after an insert the generated row id is written back into the entity.
 */
package com.daldedor.foodoc.dao.food_quality_details;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD_QUALITY_DETAILS_ENTITY".
*/
public class FoodQualityDetailsEntityDao extends AbstractDao<FoodQualityDetailsEntity, Long> {

    /**
     * The DDL strings below repeat this name literally, so a rename must change them too.
     */
    public static final String TABLENAME = "FOOD_QUALITY_DETAILS_ENTITY";

    /**
     * Properties of entity FoodQualityDetailsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property flagged as primary key; its column is named _id rather than FQD_ID,
         * and every other property uses false here.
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


    public FoodQualityDetailsEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FoodQualityDetailsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so an insert
        // that leaves it unbound gets a new id from SQLite. No column is NOT NULL, so any of them
        // may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_QUALITY_DETAILS_ENTITY\" (" +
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
        // With ifExists false, SQLite raises an error through execSQL when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_QUALITY_DETAILS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodQualityDetailsEntity entity) {
        // The statement is reused from one entity to the next, so old bindings are cleared first.
        // A null field is then left unbound and stored as NULL, rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long fqd_id = entity.getFqd_id();
        if (fqd_id != null) {
            // Bind indices are 1-based, one above each column ordinal: fqd_id at ordinal 0 binds
            // to index 1, and fqd_time at ordinal 9 binds to index 10.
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
     * Performs the same binding as the Database overload, but on a raw Android statement; the two
     * bodies must stay identical, or rows will be written differently depending on which path
     * greenDAO takes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodQualityDetailsEntity entity) {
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
        // The key is the first of this entity's columns, at offset itself; a NULL there is
        // returned as null rather than read with getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FoodQualityDetailsEntity readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row, so with offset 3,
        // fqd_time is read from column 12. Each column is checked with isNull first, so SQL NULL
        // becomes Java null instead of a value read from a NULL column.
        FoodQualityDetailsEntity entity = new FoodQualityDetailsEntity(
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
    public void readEntity(Cursor cursor, FoodQualityDetailsEntity entity, int offset) {
        // Fills an existing entity in place, using the same column layout as the constructor path.
        // Every field is overwritten, with null wherever the column is NULL.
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
    protected final Long updateKeyAfterInsert(FoodQualityDetailsEntity entity, long rowId) {
        // rowId is the id SQLite assigned. Storing it in the entity makes a later update or delete
        // of this same object target the new row.
        entity.setFqd_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FoodQualityDetailsEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getFqd_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FoodQualityDetailsEntity entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must pass a non-null
        // entity.
        return entity.getFqd_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
