/*
 * Wraps the greenDAO access object for the FOOD_QUALITY_MASTER table behind one shared instance,
 * built from the session that BaseRepo holds. Callers save rows in bulk or one at a time and read
 * them back either as a filtered list or by key. The update and delete calls first look a row up
 * again by fq_id, then overwrite its score fields and end time or remove it.
 */
package com.daldedor.foodoc.dao.food_quality_master;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class FoodQualityMasterRepo extends BaseRepo {

    private static FoodQualityMasterRepo instance = null;
    private FoodQualityMasterEntityDao dao;

    private FoodQualityMasterRepo() {
        dao = daoSession.getFoodQualityMasterEntityDao();
    }

    /**
     * Builds the repo on the first call and returns that same object afterwards, so every caller
     * shares one dao.
     */
    public static FoodQualityMasterRepo getInstance() {
        if (instance == null) {
            instance = new FoodQualityMasterRepo();
        }
        return instance;
    }

    public void saveFoodQualityMasterList(List<FoodQualityMasterEntity> foodQualityMasterEntities) {
        dao.insertOrReplaceInTx(foodQualityMasterEntities);
    }
    /**
     * Replaces any stored row with the same FQ_ID and returns the row key, which is the
     * autoincremented one when fq_id was null.
     */
    public Long saveFoodQualityMaster(FoodQualityMasterEntity masterEntity) {
        return dao.insertOrReplace(masterEntity);
    }

    /**
     * The filter uses SQL '<>', so rows whose end time is NULL are dropped as well as those
     * holding "NF".
     */
    public List<FoodQualityMasterEntity> fetchFoodQualityMaster() {
        return dao.queryBuilder()
                .where(FoodQualityMasterEntityDao.Properties.Fq_end_time.notEq("NF"))
                .list();
    }

    public List<FoodQualityMasterEntity> fetchFoodQualityMasterByFqId(Long fq_id) {
        return dao.queryBuilder().where(FoodQualityMasterEntityDao.Properties.Fq_id.eq(fq_id))
                .list();
    }

    /**
     * Looks the row up by key first, so an unknown fq_id gives an empty list and nothing is
     * written.
     */
    public void updateMasterPercent(Long fq_id, String qualityPercent, String oilPercent, String spicePercent, String authPercent, String fqPercent, String endTime) {
        List<FoodQualityMasterEntity> masterEntityList = fetchFoodQualityMasterByFqId(fq_id);
        for (FoodQualityMasterEntity masterEntity : masterEntityList) {
            masterEntity.setFq_quality_percent(qualityPercent);
            masterEntity.setFq_oil_percent(oilPercent);
            masterEntity.setFq_spice_percent(spicePercent);
            masterEntity.setFq_auth_percent(authPercent);
            masterEntity.setFq_percentage(fqPercent);
            masterEntity.setFq_end_time(endTime);
            dao.update(masterEntity);
        }
    }

    public void updateMasterEndTime(Long fq_id, String endTime) {
        List<FoodQualityMasterEntity> masterEntityList = fetchFoodQualityMasterByFqId(fq_id);
        for (FoodQualityMasterEntity masterEntity : masterEntityList) {
            masterEntity.setFq_end_time(endTime);
            dao.update(masterEntity);
        }
    }

    public void deleteByFqId(Long fq_id) {
        dao.deleteInTx(fetchFoodQualityMasterByFqId(fq_id));
    }

}
