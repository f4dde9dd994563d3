/*
 * Gives the app one shared access point to the daily checklist table, wrapping the
 * DailyChecklistEntityDao taken from the session that BaseRepo provides. The list queries leave
 * out rows whose end time is "NF". The lookup by id does not filter, and deleteByDId and
 * updateEndTime use it to find the rows they change.
 */
package com.daldedor.foodoc.dao.daily_checklist;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class DailyChecklistRepo extends BaseRepo {

    private static DailyChecklistRepo instance = null;
    private DailyChecklistEntityDao dao;

    private DailyChecklistRepo() {
        // daoSession comes from BaseRepo and must be ready before the first getInstance call,
        // since the DAO is fetched only once here and then kept.
        dao = daoSession.getDailyChecklistEntityDao();
    }

    public static DailyChecklistRepo getInstance() {
        // The instance is created on the first call and returned unchanged on every call after
        // that.
        if (instance == null)
            instance = new DailyChecklistRepo();
        return instance;
    }

    public void saveDailyChecklistList(List<DailyChecklistEntity> dailyChecklistEntities) {
        // Inserts or replaces all entities in a single transaction. An entity whose d_id matches
        // an existing row overwrites it, and one with a null d_id becomes a new row.
        dao.insertOrReplaceInTx(dailyChecklistEntities);
    }

    public Long saveDailyChecklist(DailyChecklistEntity dailyChecklistEntity) {
        return dao.insertOrReplace(dailyChecklistEntity);
    }

    public List<DailyChecklistEntity> fetchDailyChecklist() {
        return dao
                .queryBuilder()
                .where(
                        DailyChecklistEntityDao.Properties.D_end_time.notEq("NF")
                )
                .list();
    }

    public List<DailyChecklistEntity> fetchDailyChecklistByVId(String v_id) {
        return dao
                .queryBuilder()
                .where(
                        DailyChecklistEntityDao.Properties.V_id.eq(v_id),
                        DailyChecklistEntityDao.Properties.D_end_time.notEq("NF")
                )
                .list();
    }

    public List<DailyChecklistEntity> fetchDailyChecklistByDId(Long d_id) {
        return dao
                .queryBuilder()
                .where(
                        DailyChecklistEntityDao.Properties.D_id.eq(d_id)
                )
                .list();
    }

    public void deleteByDId(Long d_id) {
        // Deletes whatever rows the id lookup returns. An unknown id gives an empty list, so
        // nothing is deleted.
        dao.deleteInTx(fetchDailyChecklistByDId(d_id));
    }

    public void updateEndTime(Long d_id, String timeStamp) {
        List<DailyChecklistEntity> dailyChecklistEntityList =fetchDailyChecklistByDId(d_id);
        for (DailyChecklistEntity dailyChecklistEntity : dailyChecklistEntityList) {
            // Each matching row is updated one at a time, outside a transaction. Because d_id is
            // the primary key, this loop runs at most once.
            dailyChecklistEntity.setD_end_time(timeStamp);
            dao.update(dailyChecklistEntity);
        }
    }

}
