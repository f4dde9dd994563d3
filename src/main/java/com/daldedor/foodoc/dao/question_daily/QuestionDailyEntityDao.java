/*
 * Maps QuestionDailyEntity objects to and from the QUESTION_DAILY_ENTITY table for greenDAO.
 * createTable and dropTable manage the schema, the bindValues overloads copy an entity's fields
 * into statements, and readKey and readEntity rebuild values from cursor columns. All of these
 * rely on one fixed column order: the id first and the question second. That order is bound as
 * parameters 1 and 2 and read as offset + 0 and offset + 1, so a new or reordered column must
 * change every one of these places together.
 */
package com.daldedor.foodoc.dao.question_daily;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QUESTION_DAILY_ENTITY".
*/
public class QuestionDailyEntityDao extends AbstractDao<QuestionDailyEntity, Long> {

    public static final String TABLENAME = "QUESTION_DAILY_ENTITY";

    /**
     * Properties of entity QuestionDailyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id maps to the "_id" column, the table's INTEGER PRIMARY KEY, so SQLite assigns a
         * row id when the id is left null on insert.
         */
        public final static Property Q_id = new Property(0, Long.class, "q_id", true, "_id");
        public final static Property Q_question = new Property(1, String.class, "q_question", false, "Q_QUESTION");
    }


    public QuestionDailyEntityDao(DaoConfig config) {
        super(config);
    }
    
    public QuestionDailyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION_DAILY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: q_id
                "\"Q_QUESTION\" TEXT);"); // 1: q_question
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUESTION_DAILY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuestionDailyEntity entity) {
        // Clearing first matters because a null field is skipped rather than bound: the skipped
        // slot is then inserted as NULL instead of keeping a value left from a previously bound
        // entity.
        stmt.clearBindings();
 
        Long q_id = entity.getQ_id();
        if (q_id != null) {
            // Statement parameters are 1-based, so property 0 is bound as parameter 1 and property
            // 1 as parameter 2.
            stmt.bindLong(1, q_id);
        }
 
        String q_question = entity.getQ_question();
        if (q_question != null) {
            stmt.bindString(2, q_question);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuestionDailyEntity entity) {
        // Same binding as the DatabaseStatement overload but for the raw Android statement type; a
        // change to one must be made in both.
        stmt.clearBindings();
 
        Long q_id = entity.getQ_id();
        if (q_id != null) {
            stmt.bindLong(1, q_id);
        }
 
        String q_question = entity.getQ_question();
        if (q_question != null) {
            stmt.bindString(2, q_question);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id comes back as null rather than 0, so a missing key stays distinguishable from
        // a real key of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QuestionDailyEntity readEntity(Cursor cursor, int offset) {
        // The offset lets this read an entity whose columns start partway through a wider cursor
        // row; with offset 3, for example, the id comes from column 3 and the question from column
        // 4.
        QuestionDailyEntity entity = new QuestionDailyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // q_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // q_question
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuestionDailyEntity entity, int offset) {
        entity.setQ_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQ_question(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(QuestionDailyEntity entity, long rowId) {
        // Runs after an insert with the row id SQLite assigned, so an entity saved with a null id
        // carries its new key afterwards, and the same value is returned as the key.
        entity.setQ_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QuestionDailyEntity entity) {
        if(entity != null) {
            return entity.getQ_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(QuestionDailyEntity entity) {
        return entity.getQ_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing instances, which goes through
        // the in-place readEntity overload.
        return true;
    }
    
}
