/*
 * Keeps the FOOD_QUALITY_MASTER_OFFLINE table behind one shared instance, with the same save,
 * lookup, update and delete calls as the online repo plus searches bound to a single day. Each day
 * search ANDs equality tests on S_ID, V_ID and, where passed, SV_ID and meal period with a test
 * that the calendar day of FQ_START_TIME equals the given date. Every day search except the
 * ForTemp one also drops rows whose end time is "NF" or NULL.
 */
package com.daldedor.foodoc.dao.food_quality_master_offline;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class FoodQualityMasterOfflineRepo extends BaseRepo {

    private static FoodQualityMasterOfflineRepo instance = null;
    private FoodQualityMasterOfflineEntityDao dao;

    private FoodQualityMasterOfflineRepo() {
        dao = daoSession.getFoodQualityMasterOfflineEntityDao();
    }

    /**
     * Builds the repo on the first call and returns that same object afterwards, so all callers
     * share one dao.
     */
    public static FoodQualityMasterOfflineRepo getInstance() {
        if (instance == null) {
            instance = new FoodQualityMasterOfflineRepo();
        }
        return instance;
    }

    public void saveFoodQualityMasterList(List<FoodQualityMasterOfflineEntity> foodQualityMasterEntities) {
        dao.insertOrReplaceInTx(foodQualityMasterEntities);
    }
    public Long saveFoodQualityMaster(FoodQualityMasterOfflineEntity masterEntity) {
        return dao.insertOrReplace(masterEntity);
    }

    /**
     * SQL '<>' leaves out rows with a NULL end time as well as those holding "NF".
     */
    public List<FoodQualityMasterOfflineEntity> fetchFoodQualityMaster() {
        return dao.queryBuilder()
                .where(FoodQualityMasterOfflineEntityDao.Properties.Fq_end_time.notEq("NF"))
                .list();
    }
    /**
     * SQLite's strftime and date reduce both sides to year-month-day text, so a full timestamp
     * passed as date still matches on its day alone. A start time that SQLite cannot parse yields
     * NULL, and that row never matches.
     */
    public List<FoodQualityMasterOfflineEntity> fetchFoodQualityMasterAvailability(String s_id,String v_id,String meal_period,String date) {
        return dao.queryBuilder()
                .where(FoodQualityMasterOfflineEntityDao.Properties.S_id.eq(s_id),
                        FoodQualityMasterOfflineEntityDao.Properties.V_id.eq(v_id),
                        FoodQualityMasterOfflineEntityDao.Properties.Fq_meal_period.eq(meal_period),
                        FoodQualityMasterOfflineEntityDao.Properties.Fq_end_time.notEq("NF"),
                        new WhereCondition.StringCondition("strftime('%Y-%m-%d', FQ_START_TIME) = date(?)", date))
                .list();
    }
    /**
     * Works like the search above, but the SV_ID column must also match.
     */
    public List<FoodQualityMasterOfflineEntity> fetchFoodQualityMasterAvailabilityBySubVendor(String s_id,String v_id,String meal_period,String date,String sv_id) {
        return dao.queryBuilder()
                .where(FoodQualityMasterOfflineEntityDao.Properties.S_id.eq(s_id),
                        FoodQualityMasterOfflineEntityDao.Properties.Sv_id.eq(sv_id),
                        FoodQualityMasterOfflineEntityDao.Properties.V_id.eq(v_id),
                        FoodQualityMasterOfflineEntityDao.Properties.Fq_meal_period.eq(meal_period),
                        FoodQualityMasterOfflineEntityDao.Properties.Fq_end_time.notEq("NF"),
                        new WhereCondition.StringCondition("strftime('%Y-%m-%d', FQ_START_TIME) = date(?)", date))
                .list();
    }
    /**
     * Has no meal period test, so it returns the day's rows across every meal period for the given
     * S_ID, V_ID and SV_ID.
     */
    public List<FoodQualityMasterOfflineEntity> fetchFoodQualityMasterAvailabilityTotalToday(String s_id,String v_id,String date, String sv_id) {
        return dao.queryBuilder()
                .where(FoodQualityMasterOfflineEntityDao.Properties.S_id.eq(s_id),
                        FoodQualityMasterOfflineEntityDao.Properties.Sv_id.eq(sv_id),
                        FoodQualityMasterOfflineEntityDao.Properties.V_id.eq(v_id),
                        FoodQualityMasterOfflineEntityDao.Properties.Fq_end_time.notEq("NF"),
                        new WhereCondition.StringCondition("strftime('%Y-%m-%d', FQ_START_TIME) = date(?)", date))
                .list();
    }


    /**
     * Has no end time test, so unlike the other day searches it also returns rows whose end time
     * is "NF" or NULL.
     */
    public List<FoodQualityMasterOfflineEntity> fetchFoodQualityMasterAvailabilityForTemp(String s_id,String v_id,String meal_period,String date) {
        return dao.queryBuilder()
                .where(FoodQualityMasterOfflineEntityDao.Properties.S_id.eq(s_id),
                        FoodQualityMasterOfflineEntityDao.Properties.V_id.eq(v_id),
                        FoodQualityMasterOfflineEntityDao.Properties.Fq_meal_period.eq(meal_period),
                        new WhereCondition.StringCondition("strftime('%Y-%m-%d', FQ_START_TIME) = date(?)", date))
                .list();
    }

    public List<FoodQualityMasterOfflineEntity> fetchFoodQualityMasterByFqId(Long fq_id) {
        return dao.queryBuilder().where(FoodQualityMasterOfflineEntityDao.Properties.Fq_id.eq(fq_id))
                .list();
    }

    /**
     * Overwrites all five score fields and the end time together. An fq_id with no stored row
     * gives the loop nothing to update.
     */
    public void updateMasterPercent(Long fq_id, String qualityPercent, String oilPercent, String spicePercent, String authPercent, String fqPercent, String endTime) {
        List<FoodQualityMasterOfflineEntity> masterEntityList = fetchFoodQualityMasterByFqId(fq_id);
        for (FoodQualityMasterOfflineEntity masterEntity : masterEntityList) {
            masterEntity.setFq_quality_percent(qualityPercent);
            masterEntity.setFq_oil_percent(oilPercent);
            masterEntity.setFq_spice_percent(spicePercent);
            masterEntity.setFq_auth_percent(authPercent);
            masterEntity.setFq_percentage(fqPercent);
            masterEntity.setFq_end_time(endTime);
            dao.update(masterEntity);
        }
    }

    /**
     * Changes only the end time and leaves the stored scores as they are.
     */
    public void updateMasterEndTime(Long fq_id, String endTime) {
        List<FoodQualityMasterOfflineEntity> masterEntityList = fetchFoodQualityMasterByFqId(fq_id);
        for (FoodQualityMasterOfflineEntity masterEntity : masterEntityList) {
            masterEntity.setFq_end_time(endTime);
            dao.update(masterEntity);
        }
    }

    /**
     * Deletes the matching rows inside one transaction. When nothing matches, the delete is empty.
     */
    public void deleteByFqId(Long fq_id) {
        dao.deleteInTx(fetchFoodQualityMasterByFqId(fq_id));
    }

}
