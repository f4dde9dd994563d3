/*
 * Maps VendorEntity objects to rows of the VENDOR_ENTITY SQLite table for greenDAO: v_id is the
 * Long key in "_id", s_id, v_dff_machine and v_fqc_fill are INTEGER columns and v_name is TEXT.
 * bindValues writes the five fields into statement parameters 1 to 5, and readKey and readEntity
 * read them back from cursor columns offset to offset+4. The Properties ordinals, the CREATE TABLE
 * column order, the bind indexes and the cursor offsets must all keep the same order, so a new
 * column needs a change in each.
 */
package com.daldedor.foodoc.dao.vendor;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VENDOR_ENTITY".
*/
public class VendorEntityDao extends AbstractDao<VendorEntity, Long> {

    /**
     * Matches the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "VENDOR_ENTITY";

    /**
     * Properties of entity VendorEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes v_id the entity key, stored in the "_id"
         * column; VendorRepo filters on this and the other properties.
         */
        public final static Property V_id = new Property(0, Long.class, "v_id", true, "_id");
        public final static Property S_id = new Property(1, Long.class, "s_id", false, "S_ID");
        public final static Property V_name = new Property(2, String.class, "v_name", false, "V_NAME");
        public final static Property V_dff_machine = new Property(3, Long.class, "v_dff_machine", false, "V_DFF_MACHINE");
        public final static Property V_fqc_fill = new Property(4, Long.class, "v_fqc_fill", false, "V_FQC_FILL");
    }


    public VendorEntityDao(DaoConfig config) {
        super(config);
    }
    
    public VendorEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing schema leaves the table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VENDOR_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: v_id
                "\"S_ID\" INTEGER," + // 1: s_id
                "\"V_NAME\" TEXT," + // 2: v_name
                "\"V_DFF_MACHINE\" INTEGER," + // 3: v_dff_machine
                "\"V_FQC_FILL\" INTEGER);"); // 4: v_fqc_fill
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VENDOR_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VendorEntity entity) {
        // Clearing first matters because each null field is skipped rather than bound; without it
        // a reused statement would keep the previous vendor's value in that slot instead of NULL.
        stmt.clearBindings();
 
        Long v_id = entity.getV_id();
        if (v_id != null) {
            // A null v_id leaves parameter 1 NULL, so on insert SQLite picks a new rowid for the
            // INTEGER PRIMARY KEY column.
            stmt.bindLong(1, v_id);
        }
 
        Long s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(2, s_id);
        }
 
        String v_name = entity.getV_name();
        if (v_name != null) {
            stmt.bindString(3, v_name);
        }
 
        Long v_dff_machine = entity.getV_dff_machine();
        if (v_dff_machine != null) {
            stmt.bindLong(4, v_dff_machine);
        }
 
        Long v_fqc_fill = entity.getV_fqc_fill();
        if (v_fqc_fill != null) {
            stmt.bindLong(5, v_fqc_fill);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VendorEntity entity) {
        // Same binding as the DatabaseStatement overload; the two must change together.
        stmt.clearBindings();
 
        Long v_id = entity.getV_id();
        if (v_id != null) {
            stmt.bindLong(1, v_id);
        }
 
        Long s_id = entity.getS_id();
        if (s_id != null) {
            stmt.bindLong(2, s_id);
        }
 
        String v_name = entity.getV_name();
        if (v_name != null) {
            stmt.bindString(3, v_name);
        }
 
        Long v_dff_machine = entity.getV_dff_machine();
        if (v_dff_machine != null) {
            stmt.bindLong(4, v_dff_machine);
        }
 
        Long v_fqc_fill = entity.getV_fqc_fill();
        if (v_fqc_fill != null) {
            stmt.bindLong(5, v_fqc_fill);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this entity's "_id" column; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VendorEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0 to 4 become v_id, s_id, v_name, v_dff_machine and v_fqc_fill in
        // that order.
        VendorEntity entity = new VendorEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // v_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // s_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // v_name
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // v_dff_machine
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // v_fqc_fill
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VendorEntity entity, int offset) {
        // Refreshes an existing instance in place using the same column layout as the constructor
        // path.
        entity.setV_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setS_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setV_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setV_dff_machine(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setV_fqc_fill(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VendorEntity entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity so later updates and deletes can
        // find it by key.
        entity.setV_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VendorEntity entity) {
        if(entity != null) {
            return entity.getV_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VendorEntity entity) {
        // A null v_id means the entity has no key yet.
        return entity.getV_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
