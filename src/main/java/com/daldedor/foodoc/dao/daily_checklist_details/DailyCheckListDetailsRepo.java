/*
 * Gives the app one shared entry point for reading and changing checklist detail rows through
 * DailyCheckListDetailsEntityDao. getInstance builds the repository on its first call, taking the
 * DAO from the daoSession inherited from BaseRepo, and returns that same object afterwards. The
 * update methods fetch rows by dd_id, change fields on the loaded objects and write each one back.
 * The save methods use insert-or-replace, so an entity whose dd_id matches an existing row
 * overwrites that row.
 */
package com.daldedor.foodoc.dao.daily_checklist_details;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class DailyCheckListDetailsRepo extends BaseRepo {
    private static DailyCheckListDetailsRepo instance = null;
    private DailyCheckListDetailsEntityDao dao;

    private DailyCheckListDetailsRepo() {
        dao = daoSession.getDailyCheckListDetailsEntityDao();
    }

    public static DailyCheckListDetailsRepo getInstance() {
        if (instance == null) {
            instance = new DailyCheckListDetailsRepo();
        }
        return instance;
    }

    public void saveDailyChecklistDetailsList(List<DailyCheckListDetailsEntity> dailyChecklistDetailsEntityList) {
        // Writes the whole list in one transaction; entities with a null dd_id get their new ids
        // set on them.
        dao.insertOrReplaceInTx(dailyChecklistDetailsEntityList);
    }

    public Long saveDailyChecklistDetails(DailyCheckListDetailsEntity dailyChecklistDetailsEntity) {
        // Returns the row id of the inserted or replaced row, and the same value is set into the
        // entity's dd_id.
        return dao.insertOrReplace(dailyChecklistDetailsEntity);
    }

    public List<DailyCheckListDetailsEntity> fetchDailyChecklistDetails() {
        return dao.queryBuilder().list();
    }

    public List<DailyCheckListDetailsEntity> fetchDailyChecklistDetailsByDDId(Long dd_id) {
        // dd_id is the primary key, so the list holds at most one entity; an unknown id gives an
        // empty list.
        return dao.queryBuilder()
                .where(DailyCheckListDetailsEntityDao.Properties.Dd_id.eq(dd_id))
                .list();
    }

    public void updateDetailsImage(Long dd_id, String image_json) {
        List<DailyCheckListDetailsEntity> listDetailsList = fetchDailyChecklistDetailsByDDId(dd_id);
        // With no matching row the loop body never runs, so an unknown dd_id changes nothing.
        for(DailyCheckListDetailsEntity listDetails:listDetailsList)
        {
            listDetails.setDd_photo(image_json);
            // update finds the row by the entity's dd_id and rewrites every column, so the fields
            // not changed here are written back as they were read.
            dao.update(listDetails);
        }
    }

    public void updateDetailsOther(Long dd_id,String remark, String yes_no, String time)
    {
        List<DailyCheckListDetailsEntity> listDetailsList = fetchDailyChecklistDetailsByDDId(dd_id);
        for(DailyCheckListDetailsEntity listDetails:listDetailsList)
        {
            listDetails.setDd_remark(remark);
            listDetails.setDd_yes_no(yes_no);
            listDetails.setDd_time(time);
            dao.update(listDetails);
        }
    }

    public List<DailyCheckListDetailsEntity> fetchDetailsByDIdAndQId(Long d_id,Long q_id) {
        // The two conditions are joined with AND, so only rows matching both d_id and q_id are
        // returned.
        return dao.queryBuilder()
                .where(DailyCheckListDetailsEntityDao.Properties.D_id.eq(d_id),
                        DailyCheckListDetailsEntityDao.Properties.Q_id.eq(q_id))
                .list();
    }

    public List<DailyCheckListDetailsEntity> fetchDetailsByDId(Long d_id) {
        return dao.queryBuilder()
                .where(DailyCheckListDetailsEntityDao.Properties.D_id.eq(d_id))
                .list();
    }

    public void deleteByDId(Long d_id)
    {
        // Loads the matching rows first, then deletes those entities in one transaction; with no
        // match nothing is removed.
        dao.deleteInTx(fetchDetailsByDId(d_id));
    }
}
