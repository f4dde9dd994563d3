/*
 * Provides a shared singleton for stored dishes. It writes lists of dishes through DishEntityDao
 * in one transaction and reads back every row without filtering.
 */
package com.daldedor.foodoc.dao.dish;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class DishRepo extends BaseRepo {

    private static DishRepo instance = null;
    private DishEntityDao dao = daoSession.getDishEntityDao();

    public static DishRepo getInstance() {
        if (instance == null) {
            instance = new DishRepo();
        }
        return instance;
    }

    private DishRepo() {

    }


    public void saveDishList(List<DishEntity> dishEntities) {
        // Rows with an existing dish_id are replaced, and dishes with a null id get new keys from
        // SQLite.
        dao.insertOrReplaceInTx(dishEntities);
    }

    public List<DishEntity> fetchDish() {
        return dao.queryBuilder().list();
    }

}
