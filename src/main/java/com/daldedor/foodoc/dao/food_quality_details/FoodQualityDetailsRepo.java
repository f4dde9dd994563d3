/*
 * Wraps the session's FoodQualityDetailsEntityDao in one shared instance and offers save, query,
 * update and delete operations on detail rows. Queries filter by the parent fq_id, by fq_id plus
 * dish name, or by the row's own fqd_id. The update methods fetch by fqd_id, change fields on the
 * loaded objects and write them back.
 */
package com.daldedor.foodoc.dao.food_quality_details;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class FoodQualityDetailsRepo extends BaseRepo {

    /**
     * Created by getInstance on its first call and returned by every later call.
     */
    private static FoodQualityDetailsRepo instance = null;
    private FoodQualityDetailsEntityDao dao;

    private FoodQualityDetailsRepo() {
        // daoSession is a field inherited from BaseRepo; the DAO is taken from it once, when the
        // instance is created.
        dao = daoSession.getFoodQualityDetailsEntityDao();
    }

    public static FoodQualityDetailsRepo getInstance() {
        if (instance == null) {
            instance = new FoodQualityDetailsRepo();
        }
        return instance;
    }

    public void saveFoodQualityDetailsList(List<FoodQualityDetailsEntity> foodQualityDetailsEntities) {
        // Inserts or replaces rows keyed on _id inside one transaction; entities with a null
        // fqd_id receive newly assigned ids.
        dao.insertOrReplaceInTx(foodQualityDetailsEntities);
    }

    public Long saveFoodQualityDetails(FoodQualityDetailsEntity foodQualityDetailsEntity) {
        // Returns the row id of the inserted or replaced row.
        return dao.insertOrReplace(foodQualityDetailsEntity);
    }

    public List<FoodQualityDetailsEntity> fetchFoodQualityDetails() {
        return dao.queryBuilder().list();
    }

    public List<FoodQualityDetailsEntity> fetchFoodQualityDetailsByFqId(Long fq_id) {
        return dao.queryBuilder().where(
               FoodQualityDetailsEntityDao.Properties.Fq_id.eq(fq_id)
        ).list();
    }

    public List<FoodQualityDetailsEntity> fetchFoodQualityDetailsByFQIdAndDishName(Long fq_id,String dish_name) {
        return dao.queryBuilder().where(
                FoodQualityDetailsEntityDao.Properties.Fq_id.eq(fq_id),
                FoodQualityDetailsEntityDao.Properties.Fqd_dish_name.eq(dish_name)
        ).list();
    }

    /**
     * Filters on the primary key, so the list holds at most one entity.
     */
    public List<FoodQualityDetailsEntity> fetchFoodQualityDetailsByFQDId(Long fqd_id) {
        return dao.queryBuilder().where(
                FoodQualityDetailsEntityDao.Properties.Fqd_id.eq(fqd_id)
        ).list();
    }


    public void updateDetailsImage(Long fqd_id,String image_json) {
        // If no row has this id, the loop runs zero times and nothing is written.
        List<FoodQualityDetailsEntity> listDetailsList = fetchFoodQualityDetailsByFQDId(fqd_id);
        for (FoodQualityDetailsEntity listDetails : listDetailsList) {
            listDetails.setFqd_photo(image_json);
            dao.update(listDetails);
        }
    }
    public void updateDetailsOther(Long fqd_id,String fqd_quality,String fqd_oil_content,String
            fqd_spice_content,String
                                           fqd_auth,String fqd_remark) {
        List<FoodQualityDetailsEntity> listDetailsList = fetchFoodQualityDetailsByFQDId(fqd_id);
        for (FoodQualityDetailsEntity listDetails : listDetailsList) {
            // All five fields are overwritten with the arguments as given, so passing null clears
            // that column.
            listDetails.setFqd_quality(fqd_quality);
            listDetails.setFqd_oil_content(fqd_oil_content);
            listDetails.setFqd_spice_content(fqd_spice_content);
            listDetails.setFqd_auth(fqd_auth);
            listDetails.setFqd_remark(fqd_remark);
            dao.update(listDetails);
        }
    }

    public void deleteByFqId(Long fq_id) {
        // Loads every row for the parent id, then deletes them in one transaction; an empty list
        // deletes nothing.
        dao.deleteInTx(fetchFoodQualityDetailsByFqId(fq_id));
    }
}
