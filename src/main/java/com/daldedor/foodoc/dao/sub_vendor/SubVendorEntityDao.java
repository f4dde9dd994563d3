/*
 * Maps SubVendorEntity objects to and from the SUB_VENDOR_ENTITY SQLite table through greenDAO's
 * AbstractDao, which drives these hooks for inserts, updates, queries and key handling. Properties
 * fixes each field's ordinal and column name, and createTable lays the columns out in that same
 * order. bindValues writes a field at parameter ordinal plus one, and readEntity reads it at
 * cursor position offset plus ordinal. All four must therefore agree position by position.
 */
package com.daldedor.foodoc.dao.sub_vendor;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SubVendorEntityDao extends AbstractDao<SubVendorEntity, Long> {

    public static final String TABLENAME = "SUB_VENDOR_ENTITY";

    /**
     * Properties of entity SubVendorEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set. Its column is _id rather than the field name,
         * and both the CREATE TABLE statement and cursor position 0 assume this.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sub_vendor_name = new Property(1, String.class, "sub_vendor_name", false, "SUB_VENDOR_NAME");
        public final static Property Vendor_id = new Property(2, String.class, "vendor_id", false, "VENDOR_ID");
        public final static Property No_of_fqe_checklists_any = new Property(3, String.class, "no_of_fqe_checklists_any", false, "NO_OF_FQE_CHECKLISTS_ANY");
        public final static Property Breakfast_flag = new Property(4, String.class, "breakfast_flag", false, "BREAKFAST_FLAG");
        public final static Property Lunch_flag = new Property(5, String.class, "lunch_flag", false, "LUNCH_FLAG");
        public final static Property Snacks_flag = new Property(6, String.class, "snacks_flag", false, "SNACKS_FLAG");
        public final static Property Dinner_flag = new Property(7, String.class, "dinner_flag", false, "DINNER_FLAG");
        public final static Property Midnight_snacks_flag = new Property(8, String.class, "midnight_snacks_flag", false, "MIDNIGHT_SNACKS_FLAG");
    }


    public SubVendorEntityDao(DaoConfig config) {
        super(config);
    }

    public SubVendorEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias for the SQLite row id. A row inserted with no id
        // bound therefore gets the next row id, which updateKeyAfterInsert then copies into the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"SUB_VENDOR_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SUB_VENDOR_NAME\" TEXT," + // 1: sub_vendor_name
                "\"VENDOR_ID\" TEXT," + // 2: vendor_id
                "\"NO_OF_FQE_CHECKLISTS_ANY\" TEXT," + // 3: no_of_fqe_checklists_any
                "\"BREAKFAST_FLAG\" TEXT," + // 4: breakfast_flag
                "\"LUNCH_FLAG\" TEXT," + // 5: lunch_flag
                "\"SNACKS_FLAG\" TEXT," + // 6: snacks_flag
                "\"DINNER_FLAG\" TEXT," + // 7: dinner_flag
                "\"MIDNIGHT_SNACKS_FLAG\" TEXT);"); // 8: midnight_snacks_flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, IF EXISTS is added, so dropping a table that is not there becomes
        // a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB_VENDOR_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubVendorEntity entity) {
        // A null field is simply left unbound. Without this clear, it would keep any value bound
        // earlier on this statement instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so on insert the _id column receives the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sub_vendor_name = entity.getSub_vendor_name();
        if (sub_vendor_name != null) {
            stmt.bindString(2, sub_vendor_name);
        }
 
        String vendor_id = entity.getVendor_id();
        if (vendor_id != null) {
            // SQLite parameters start at 1, so the bind position is the ordinal plus one. For
            // example, Vendor_id has ordinal 2, binds at position 3 and is read back from cursor
            // position offset + 2.
            stmt.bindString(3, vendor_id);
        }
 
        String no_of_fqe_checklists_any = entity.getNo_of_fqe_checklists_any();
        if (no_of_fqe_checklists_any != null) {
            stmt.bindString(4, no_of_fqe_checklists_any);
        }
 
        String breakfast_flag = entity.getBreakfast_flag();
        if (breakfast_flag != null) {
            stmt.bindString(5, breakfast_flag);
        }
 
        String lunch_flag = entity.getLunch_flag();
        if (lunch_flag != null) {
            stmt.bindString(6, lunch_flag);
        }
 
        String snacks_flag = entity.getSnacks_flag();
        if (snacks_flag != null) {
            stmt.bindString(7, snacks_flag);
        }
 
        String dinner_flag = entity.getDinner_flag();
        if (dinner_flag != null) {
            stmt.bindString(8, dinner_flag);
        }
 
        String midnight_snacks_flag = entity.getMidnight_snacks_flag();
        if (midnight_snacks_flag != null) {
            stmt.bindString(9, midnight_snacks_flag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SubVendorEntity entity) {
        // Performs the same binding as the DatabaseStatement overload, but for a platform
        // SQLiteStatement. Both overloads must change together whenever a column is added or
        // reordered.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sub_vendor_name = entity.getSub_vendor_name();
        if (sub_vendor_name != null) {
            stmt.bindString(2, sub_vendor_name);
        }
 
        String vendor_id = entity.getVendor_id();
        if (vendor_id != null) {
            stmt.bindString(3, vendor_id);
        }
 
        String no_of_fqe_checklists_any = entity.getNo_of_fqe_checklists_any();
        if (no_of_fqe_checklists_any != null) {
            stmt.bindString(4, no_of_fqe_checklists_any);
        }
 
        String breakfast_flag = entity.getBreakfast_flag();
        if (breakfast_flag != null) {
            stmt.bindString(5, breakfast_flag);
        }
 
        String lunch_flag = entity.getLunch_flag();
        if (lunch_flag != null) {
            stmt.bindString(6, lunch_flag);
        }
 
        String snacks_flag = entity.getSnacks_flag();
        if (snacks_flag != null) {
            stmt.bindString(7, snacks_flag);
        }
 
        String dinner_flag = entity.getDinner_flag();
        if (dinner_flag != null) {
            stmt.bindString(8, dinner_flag);
        }
 
        String midnight_snacks_flag = entity.getMidnight_snacks_flag();
        if (midnight_snacks_flag != null) {
            stmt.bindString(9, midnight_snacks_flag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so the key sits at
        // offset + 0. A NULL _id yields a null key rather than whatever getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SubVendorEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that SQL NULL always becomes Java null. For
        // example, with offset 3, sub_vendor_name comes from cursor column 4 and
        // midnight_snacks_flag from column 11.
        SubVendorEntity entity = new SubVendorEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sub_vendor_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vendor_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // no_of_fqe_checklists_any
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // breakfast_flag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lunch_flag
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // snacks_flag
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dinner_flag
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // midnight_snacks_flag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SubVendorEntity entity, int offset) {
        // Overwrites every field of an existing instance in place, NULL columns included, so
        // nothing from the entity's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSub_vendor_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVendor_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNo_of_fqe_checklists_any(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBreakfast_flag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLunch_flag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSnacks_flag(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDinner_flag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMidnight_snacks_flag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SubVendorEntity entity, long rowId) {
        // Because _id aliases the row id, rowId is the row's key. Storing it here makes hasKey
        // true and lets getKey return it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SubVendorEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SubVendorEntity entity) {
        // Unlike getKey, this dereferences entity, so it must not be null. True means the entity
        // already carries an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that stored rows of this entity may be updated as well as inserted
        // and read.
        return true;
    }
    
}
