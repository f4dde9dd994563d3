/*
 * Gives the app one shared access point to stored daily checklist header rows through the greenDAO
 * object from the session set up by the base class. Saves insert or overwrite by key, the fetch
 * methods filter by column values, and deleteByDId and updateEndTime first run
 * fetchDailyChecklistByDId and then act on every row it returned. Two of the reads leave out rows
 * whose end time is "NF", while the lookup by site, visit and date does not.
 */
package com.daldedor.foodoc.dao.daily_checklist_offline;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class DailyChecklistOfflineRepo extends BaseRepo {
    /**
     * Set by the first getInstance call and returned unchanged afterwards.
     */
    private static DailyChecklistOfflineRepo instance = null;
    private DailyChecklistOfflineEntityDao dao;

    private DailyChecklistOfflineRepo() {
        dao = daoSession.getDailyChecklistOfflineEntityDao();
    }

    public static DailyChecklistOfflineRepo getInstance() {
        if (instance == null) {
            instance = new DailyChecklistOfflineRepo();
        }
        return instance;
    }

    //INSERT
    public void saveDailyChecklistList(List<DailyChecklistOfflineEntity> dailyChecklistEntities) {
        // Writes the list in one transaction, replacing rows whose key already exists.
        dao.insertOrReplaceInTx(dailyChecklistEntities);
    }

    public Long saveDailyChecklist(DailyChecklistOfflineEntity dailyChecklistEntity) {
        return dao.insertOrReplace(dailyChecklistEntity);
    }

    //GET
    public List<DailyChecklistOfflineEntity> fetchDailyChecklist() {
        // A SQL comparison with NULL is never true, so rows whose end time is NULL are left out
        // along with those equal to "NF".
        return dao.queryBuilder()
                .where(DailyChecklistOfflineEntityDao.Properties.D_end_time.notEq("NF"))
                .list();
    }

    public List<DailyChecklistOfflineEntity> fetchDailyChecklistByVId(String v_id) {
        return dao.queryBuilder()
                .where(DailyChecklistOfflineEntityDao.Properties.V_id.eq(v_id),
                        DailyChecklistOfflineEntityDao.Properties.D_end_time.notEq("NF"))
                .list();
    }

    /**
     * Has no end-time filter, so it also returns the rows that fetchDailyChecklist leaves out.
     */
    public List<DailyChecklistOfflineEntity> fetchDailyChecklistBySIdVId(String s_id, String v_id, String date) {
        return dao.queryBuilder()
                .where(DailyChecklistOfflineEntityDao.Properties.S_id.eq(s_id),
                        DailyChecklistOfflineEntityDao.Properties.V_id.eq(v_id),
                        DailyChecklistOfflineEntityDao.Properties.D_date.eq(date))
                .list();
    }
    public List<DailyChecklistOfflineEntity> fetchDailyChecklistByDId(Long d_id) {
        return dao.queryBuilder().where(DailyChecklistOfflineEntityDao.Properties.D_id.eq(d_id)).list();
    }

    public void deleteByDId(Long d_id) {
        // An id with no matching row gives an empty list and nothing is deleted.
        dao.deleteInTx(fetchDailyChecklistByDId(d_id));
    }



    //UPDATE
    public void updateEndTime(Long d_id, String timeStamp) {
        // d_id is the primary key, so this list holds at most one row; with no match nothing is
        // written.
        List<DailyChecklistOfflineEntity> dailyChecklistEntityList = fetchDailyChecklistByDId(d_id);
        for (DailyChecklistOfflineEntity dailyChecklistEntity : dailyChecklistEntityList) {
            dailyChecklistEntity.setD_end_time(timeStamp);
            dao.update(dailyChecklistEntity);
        }
    }
}
