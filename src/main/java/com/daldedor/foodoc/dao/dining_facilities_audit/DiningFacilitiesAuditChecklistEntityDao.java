/*
 * Maps DiningFacilitiesAuditChecklistEntity to a SQLite table for greenDAO. Each Property ordinal,
 * each column in createTable, each bind index minus one and each cursor offset all follow the same
 * order: id, question, type. Before insert, the bindValues overloads copy entity fields into
 * statement parameters. The readKey and readEntity methods rebuild entities from cursor columns
 * that start at a given offset. After an insert, updateKeyAfterInsert stores the generated row id
 * back on the entity, which greenDAO allows because isEntityUpdateable returns true.
 */
package com.daldedor.foodoc.dao.dining_facilities_audit;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldedor.foodoc.dao.question_daily.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DINING_FACILITIES_AUDIT_CHECKLIST_ENTITY".
*/
public class DiningFacilitiesAuditChecklistEntityDao extends AbstractDao<DiningFacilitiesAuditChecklistEntity, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DINING_FACILITIES_AUDIT_CHECKLIST_ENTITY";

    /**
     * Properties of entity DiningFacilitiesAuditChecklistEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Marked as the primary key and stored in the column "_id", not in a column named after
         * the field.
         */
        public final static Property Dfac_id = new Property(0, Long.class, "dfac_id", true, "_id");
        public final static Property DfacCheckListQuestion = new Property(1, String.class, "dfacCheckListQuestion", false, "DFAC_CHECK_LIST_QUESTION");
        /**
         * int.class matches the NOT NULL INTEGER column, so reads never need a null check.
         */
        public final static Property DfacType = new Property(2, int.class, "dfacType", false, "DFAC_TYPE");
    }


    public DiningFacilitiesAuditChecklistEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the DaoSession type from the question_daily package.
     */
    public DiningFacilitiesAuditChecklistEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling this again on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals and the readEntity offsets.
        // Reordering only one of them would read values into the wrong fields.
        db.execSQL("CREATE TABLE " + constraint + "\"DINING_FACILITIES_AUDIT_CHECKLIST_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dfac_id
                "\"DFAC_CHECK_LIST_QUESTION\" TEXT," + // 1: dfacCheckListQuestion
                "\"DFAC_TYPE\" INTEGER NOT NULL );"); // 2: dfacType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DINING_FACILITIES_AUDIT_CHECKLIST_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiningFacilitiesAuditChecklistEntity entity) {
        // Clears the values from the entity bound before, so a null field below binds as SQL NULL
        // instead of repeating an older value.
        stmt.clearBindings();
 
        Long dfac_id = entity.getDfac_id();
        // A null id leaves parameter 1 unbound, which is NULL, so AUTOINCREMENT picks a new id.
        if (dfac_id != null) {
            stmt.bindLong(1, dfac_id);
        }
 
        String dfacCheckListQuestion = entity.getDfacCheckListQuestion();
        if (dfacCheckListQuestion != null) {
            stmt.bindString(2, dfacCheckListQuestion);
        }
        // Always bound, since an int cannot be null.
        stmt.bindLong(3, entity.getDfacType());
    }

    /**
     * The same bindings for the Android SQLiteStatement type. Both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DiningFacilitiesAuditChecklistEntity entity) {
        stmt.clearBindings();
 
        Long dfac_id = entity.getDfac_id();
        if (dfac_id != null) {
            stmt.bindLong(1, dfac_id);
        }
 
        String dfacCheckListQuestion = entity.getDfacCheckListQuestion();
        if (dfacCheckListQuestion != null) {
            stmt.bindString(2, dfacCheckListQuestion);
        }
        stmt.bindLong(3, entity.getDfacType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 of the row, counted from offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DiningFacilitiesAuditChecklistEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 3, the id is read
        // from column 3, the question from 4 and the type from 5.
        DiningFacilitiesAuditChecklistEntity entity = new DiningFacilitiesAuditChecklistEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dfac_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dfacCheckListQuestion
            cursor.getInt(offset + 2) // dfacType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DiningFacilitiesAuditChecklistEntity entity, int offset) {
        // Refills an existing instance instead of allocating a new one.
        entity.setDfac_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDfacCheckListQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDfacType(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DiningFacilitiesAuditChecklistEntity entity, long rowId) {
        // Writes the generated id onto the entity, so the caller's object knows its key after an
        // insert.
        entity.setDfac_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DiningFacilitiesAuditChecklistEntity entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getDfac_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DiningFacilitiesAuditChecklistEntity entity) {
        // True once an id is set, either after an insert or when the entity was loaded from the
        // table.
        return entity.getDfac_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO call updateKeyAfterInsert on entities after they are inserted.
        return true;
    }
    
}
