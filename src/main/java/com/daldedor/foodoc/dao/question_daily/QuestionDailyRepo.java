/*
 * Wraps the question DAO in one lazily created instance that takes its DAO from the inherited
 * daoSession, offering a batch save and a read of all rows.
 */
package com.daldedor.foodoc.dao.question_daily;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class QuestionDailyRepo extends BaseRepo {
    private static QuestionDailyRepo instance = null;
    private QuestionDailyEntityDao dao;

    private QuestionDailyRepo() {
        super();
        dao = daoSession.getQuestionDailyEntityDao();
    }

    public static QuestionDailyRepo getInstance() {
        if (instance == null) {
            instance = new QuestionDailyRepo();
        }
        return instance;
    }


    public void saveQuestionDailyList(List<QuestionDailyEntity> questionDailyEntities){

        // Insert-or-replace inside one transaction, so a question whose id already exists
        // overwrites the stored row instead of failing.
        dao.insertOrReplaceInTx(questionDailyEntities);
    }

    public List<QuestionDailyEntity> fetchQuestionDaily(){
         return dao.queryBuilder().list();
    }

}
