/*
 * Gives lazily created shared access to the TEMP_RECORD_MASTER_OFFLINE_ENTITY table, using the DAO
 * from the session that BaseRepo supplies. Besides insert-or-replace saves and simple fetches, it
 * can look up rows by s_id, v_id, meal period and the calendar day of the start time. Deletes and
 * end-time updates first fetch the rows for a t_id and then act on that list.
 */
package com.daldedor.foodoc.dao.temp_record_master_offline;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class TempRecordMasterOfflineRepo extends BaseRepo {

    private TempRecordMasterOfflineEntityDao dao;
    private static TempRecordMasterOfflineRepo instance = null;

    private TempRecordMasterOfflineRepo() {
        // Requires BaseRepo's daoSession to be set before the first getInstance call.
        dao = daoSession.getTempRecordMasterOfflineEntityDao();
    }

    public static TempRecordMasterOfflineRepo getInstance() {
        if(instance == null) {
            instance = new TempRecordMasterOfflineRepo();
        }
        return instance;
    }

    public void saveTempRecordMasterList(List<TempRecordMasterOfflineEntity> masterEntityList) {
        // Saves the list in a single transaction, replacing any row with the same t_id.
        dao.insertOrReplaceInTx(masterEntityList);
    }

    /**
     * Returns the inserted or replaced row's id.
     */
    public Long saveTempRecordMaster(TempRecordMasterOfflineEntity masterEntity) { return dao.insertOrReplace(masterEntity);
    }

    /**
     * Excludes rows whose end time is "NF" as well as rows whose end time is NULL, since <> is
     * never true for NULL.
     */
    public List<TempRecordMasterOfflineEntity> fetchTempRecordMaster() {
        return dao.queryBuilder()
                .where(TempRecordMasterOfflineEntityDao.Properties.T_end_time.notEq("NF"))
                .list();
    }

    /**
     * All four conditions are joined with AND. The s_id and v_id strings are compared against
     * INTEGER columns, where SQLite's numeric affinity lets the text "12" match a stored 12.
     */
    public List<TempRecordMasterOfflineEntity> fetchTempRecordMasterAvalability(String s_id, String v_id, String meal_period, String date) {
        // strftime cuts T_START_TIME to its YYYY-MM-DD day, and date(?) normalises the argument in
        // the same way, so any time of day on the matching day qualifies. Text either function
        // cannot parse becomes NULL and matches nothing. A null date becomes the text "null",
        // which date() rejects, so the query returns no rows.
        return dao.queryBuilder()
                .where(TempRecordMasterOfflineEntityDao.Properties.S_id.eq(s_id),
                        TempRecordMasterOfflineEntityDao.Properties.V_id.eq(v_id),
                        TempRecordMasterOfflineEntityDao.Properties.T_meal_period.eq(meal_period),
                        // the date is bound as a parameter instead of being concatenated into the SQL
                        new WhereCondition.StringCondition("strftime('%Y-%m-%d', T_START_TIME) = date(?)", String.valueOf(date)))
                .list();
    }

    /**
     * t_id is the primary key, so this returns at most one entity, and an empty list for an
     * unknown id.
     */
    public List<TempRecordMasterOfflineEntity> fetchTempRecordMasterByTId(Long t_id) {
        return dao.queryBuilder()
                .where(TempRecordMasterOfflineEntityDao.Properties.T_id.eq(t_id))
                .list();
    }

    public void deleteByTId(Long t_id) {

        // When no row has the id, the fetched list is empty and nothing is deleted.
        dao.deleteInTx(fetchTempRecordMasterByTId(t_id));

    }

    /**
     * Only T_END_TIME changes. Setting it to "NF" removes the row from fetchTempRecordMaster
     * results.
     */
    public void updateEndTime(Long t_id, String endTime) {

        List<TempRecordMasterOfflineEntity> tempRecordMasterEntityList = fetchTempRecordMasterByTId(t_id);

        for(TempRecordMasterOfflineEntity tempRecordMasterEntity : tempRecordMasterEntityList) {
            tempRecordMasterEntity.setT_end_time(endTime);
            dao.update(tempRecordMasterEntity);

        }
    }

}
