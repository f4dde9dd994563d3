package com.daldedor.foodoc.dao.base;

import com.daldedor.foodoc.app.FQCApplication;
import com.daldedor.foodoc.dao.question_daily.DaoMaster;
import com.daldedor.foodoc.dao.question_daily.DaoSession;

/**
 * Base of every repository. All repositories share one session over one database, opened on
 * first use with the application context, so daoSession is set before a subclass's field
 * initializers read it.
 */
public class BaseRepo {

    private static final String DB_NAME = "foodoc-db";
    private static BaseRepo instance = null;
    private static DaoSession session = null;

    protected DaoSession daoSession;

    protected BaseRepo() {
        if (session == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(FQCApplication.getContext(), DB_NAME);
            session = new DaoMaster(helper.getWritableDb()).newSession();
        }
        daoSession = session;
    }

    public static BaseRepo getInstance() {
        if (instance == null) {
            instance = new BaseRepo();
        }
        return instance;
    }

    /**
     * Deletes every row of the table that stores entityClass.
     */
    public void truncate(Class<?> entityClass) {
        daoSession.getDao(entityClass).deleteAll();
    }
}
