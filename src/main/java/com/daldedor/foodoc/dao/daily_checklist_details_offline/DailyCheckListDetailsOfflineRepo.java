/*
 * Gives the app one shared access point to the stored checklist detail rows, wrapping the greenDAO
 * data-access object taken from the session set up by the base class. Inserts overwrite any row
 * with the same key, and reads filter by one or two id columns. The update and delete methods
 * first run one of those reads and then write back or remove every row it returned, so they act on
 * all matches and do nothing when none match.
 */
package com.daldedor.foodoc.dao.daily_checklist_details_offline;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class DailyCheckListDetailsOfflineRepo extends BaseRepo {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static DailyCheckListDetailsOfflineRepo instance= null;
    private DailyCheckListDetailsOfflineEntityDao dao;

    private DailyCheckListDetailsOfflineRepo() {
        // daoSession comes from BaseRepo and is dereferenced here, so it must already exist before
        // the first getInstance call.
        dao = daoSession.getDailyCheckListDetailsOfflineEntityDao();
    }

    public static DailyCheckListDetailsOfflineRepo getInstance() {
        if (instance == null) {
            instance = new DailyCheckListDetailsOfflineRepo();
        }
        return instance;
    }

    //INSERT
    public void saveDailyChecklistDetailsList(List<DailyCheckListDetailsOfflineEntity> dailyChecklistDetailsEntityList) {
        // Writes the whole list in one transaction; an entity whose key matches a stored row
        // replaces that row.
        dao.insertOrReplaceInTx(dailyChecklistDetailsEntityList);
    }

    public Long saveDailyChecklistDetails(DailyCheckListDetailsOfflineEntity dailyChecklistDetailsEntity) {
        // Returns the row id of the row written.
        return dao.insertOrReplace(dailyChecklistDetailsEntity);
    }

    //GET
    public List<DailyCheckListDetailsOfflineEntity> fetchDailyChecklistDetails() {
        return dao.queryBuilder().list();
    }

    public List<DailyCheckListDetailsOfflineEntity> fetchDailyChecklistDetailsByDDId(Long dd_id) {
        return dao.queryBuilder().where(DailyCheckListDetailsOfflineEntityDao.Properties.Dd_id.eq(dd_id)).list();
    }


    /**
     * dd_id is matched as an ordinary column rather than a unique key, so every row carrying it
     * gets the same photo value.
     */
    public void updateDetailsImage(Long dd_id, String image_json) {
        List<DailyCheckListDetailsOfflineEntity> listDetailsList = fetchDailyChecklistDetailsByDDId(dd_id);
        for (DailyCheckListDetailsOfflineEntity listDetails : listDetailsList) {
            listDetails.setDd_photo(image_json);
            // Each row is written by its own update call, keyed by the row's primary key and not
            // sharing a transaction.
            dao.update(listDetails);
        }
    }

    public void updateDetailsOther(Long dd_id, String remark, String yes_no,String time) {
        List<DailyCheckListDetailsOfflineEntity> listDetailsList = fetchDailyChecklistDetailsByDDId(dd_id);
        for (DailyCheckListDetailsOfflineEntity listDetails : listDetailsList) {
            listDetails.setDd_remark(remark);
            listDetails.setDd_yes_no(yes_no);
            listDetails.setDd_time(time);
            dao.update(listDetails);
        }
    }

    public List<DailyCheckListDetailsOfflineEntity> fetchDetailsByDIdAndQId(Long d_id, Long q_id) {
        return dao.queryBuilder().where(DailyCheckListDetailsOfflineEntityDao.Properties.D_id.eq(d_id),
                DailyCheckListDetailsOfflineEntityDao.Properties.Q_id.eq(q_id))
                .list();
    }
    public List<DailyCheckListDetailsOfflineEntity> fetchDetailsByDId(Long d_id) {
        return dao.queryBuilder().where(DailyCheckListDetailsOfflineEntityDao.Properties.D_id.eq(d_id))
                .list();
    }
    public void deleteByDId(Long d_id) {
        // Deletes exactly the rows fetchDetailsByDId returns, in one transaction; a d_id with no
        // rows deletes nothing.
        dao.deleteInTx(fetchDetailsByDId(d_id));
    }

}
