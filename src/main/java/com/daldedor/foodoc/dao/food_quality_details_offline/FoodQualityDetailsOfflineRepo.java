/*
 * Gives callers a single shared access point to the offline details table, built on the generated
 * DAO. Saves go through insert-or-replace, so an entity with an existing id overwrites that row.
 * Queries filter by parent fq_id, by fq_id together with dish name, or by the row's own id. Both
 * update methods look up rows by id, change fields in memory and write each row back. The instance
 * is created lazily, and the DAO is taken from the inherited session once, when the instance is
 * built.
 */
package com.daldedor.foodoc.dao.food_quality_details_offline;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class FoodQualityDetailsOfflineRepo extends BaseRepo {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static FoodQualityDetailsOfflineRepo instance = null;

    private FoodQualityDetailsOfflineEntityDao dao;

    private FoodQualityDetailsOfflineRepo(){
        // Relies on the daoSession inherited from BaseRepo being ready before the first
        // getInstance call.
        dao = daoSession.getFoodQualityDetailsOfflineEntityDao();
    }

    public static FoodQualityDetailsOfflineRepo getInstance(){
        if(instance == null) {
            instance = new FoodQualityDetailsOfflineRepo();
        }

        return instance;
    }

    public void saveFoodQualityDetailsList(List<FoodQualityDetailsOfflineEntity> foodQualityDetailsEntities){
        // Writes the whole list in one transaction; rows with an existing id are replaced and rows
        // with a null id get new ones.
        dao.insertOrReplaceInTx(foodQualityDetailsEntities);
    }

    public Long saveFoodQualityDetails(FoodQualityDetailsOfflineEntity foodQualityDetailsEntity){
        // Returns the row id, for example 5 when replacing the row whose id is 5.
        return  dao.insertOrReplace(foodQualityDetailsEntity);
    }

    public List<FoodQualityDetailsOfflineEntity> fetchFoodQualityDetails(){
        return dao.queryBuilder().list();
    }

    public List<FoodQualityDetailsOfflineEntity> fetchFoodQualityDetailsByFqId(Long fq_id){
        return dao.queryBuilder().where(FoodQualityDetailsOfflineEntityDao.Properties.Fq_id.eq(fq_id)).list();
    }

    public List<FoodQualityDetailsOfflineEntity> fetchFoodQualityDetailsByFQIdAndDishName(Long fq_id, String dish_name){
        // Both conditions must hold, so a row matches only if it has this fq_id and exactly this
        // dish name.
        return dao.queryBuilder()
                .where(FoodQualityDetailsOfflineEntityDao.Properties.Fq_id.eq(fq_id),
                        FoodQualityDetailsOfflineEntityDao.Properties.Fqd_dish_name.eq(dish_name)).list();
    }

    public List<FoodQualityDetailsOfflineEntity> fetchFoodQualityDetailsByFQDId(Long fqd_id){
        // fqd_id is the primary key, so the list holds at most one entity.
        return dao.queryBuilder().where(FoodQualityDetailsOfflineEntityDao.Properties.Fqd_id.eq(fqd_id)).list();
    }

    public void updateDetailsImage(Long fqd_id, String image_json){
        // An id with no row gives an empty list, and the method changes nothing.
        List<FoodQualityDetailsOfflineEntity> listDetailsList = fetchFoodQualityDetailsByFQDId(fqd_id);

        for(FoodQualityDetailsOfflineEntity listDetails : listDetailsList){
            listDetails.setFqd_photo(image_json);
            dao.update(listDetails);
        }
    }

    public void updateDetailsOther(Long fqd_id, String fqd_quality, String fqd_oil_content, String fqd_spice_content, String fqd_auth, String fqd_remark){
        List<FoodQualityDetailsOfflineEntity> listDetailsList = fetchFoodQualityDetailsByFQDId(fqd_id);

        for(FoodQualityDetailsOfflineEntity listDetails : listDetailsList){
            // All five values are overwritten, nulls included; dish name, photo, time and fq_id
            // keep their stored values.
            listDetails.setFqd_quality(fqd_quality);
            listDetails.setFqd_oil_content(fqd_oil_content);
            listDetails.setFqd_spice_content(fqd_spice_content);
            listDetails.setFqd_auth(fqd_auth);
            listDetails.setFqd_remark(fqd_remark);
            dao.update(listDetails);
        }
    }

    public void deleteByFqId(Long fq_id){
        // Deletes the matching rows in one transaction; an empty result deletes nothing.
        dao.deleteInTx(fetchFoodQualityDetailsByFqId(fq_id));
    }
}
