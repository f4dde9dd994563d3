/*
 * Gives one shared access point to the TEMP_RECORD_MASTER_ENTITY table, created on the first
 * getInstance call. It reuses the DAO taken from the session that BaseRepo supplies. Saves insert
 * or replace by primary key, and fetches run greenDAO query builders. deleteByTId and
 * updateEndTime first fetch the rows for a t_id and then act on that list.
 */
package com.daldedor.foodoc.dao.temp_record_master;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class TempRecordMasterRepo extends BaseRepo {

    private TempRecordMasterEntityDao dao;
    private static TempRecordMasterRepo instance = null;

    private TempRecordMasterRepo() {
        // daoSession is inherited from BaseRepo and must already be set when the first instance is
        // built.
        dao = daoSession.getTempRecordMasterEntityDao();
    }

    public static TempRecordMasterRepo getInstance() {
        if(instance == null) {
            instance = new TempRecordMasterRepo();
        }
        return instance;
    }

    public void saveTempRecordMasterList(List<TempRecordMasterEntity> masterEntityList) {
        // Writes the whole list in one transaction; an entity whose t_id matches an existing row
        // replaces that row.
        dao.insertOrReplaceInTx(masterEntityList);
    }

    /**
     * Returns the row id of the inserted or replaced row.
     */
    public Long saveTempRecordMaster(TempRecordMasterEntity masterEntity) { return dao.insertOrReplace(masterEntity);
    }

    /**
     * notEq("NF") becomes T_END_TIME <> 'NF'. Rows with a NULL end time are also left out, because
     * that comparison is not true for NULL.
     */
    public List<TempRecordMasterEntity> fetchTempRecordMaster() {
        return dao.queryBuilder()
                .where(TempRecordMasterEntityDao.Properties.T_end_time.notEq("NF"))
                .list();
    }

    /**
     * Because t_id is the primary key, the list holds at most one entity, and an unknown id gives
     * an empty list.
     */
    public List<TempRecordMasterEntity> fetchTempRecordMasterByTId(Long t_id) {
        return dao.queryBuilder()
                .where(TempRecordMasterEntityDao.Properties.T_id.eq(t_id))
                .list();
    }

    public List<TempRecordMasterEntity> fetchTempRecordMasterByFqId(Long fq_id) {
        return dao.queryBuilder()
                .where(TempRecordMasterEntityDao.Properties.Fq_id.eq(fq_id))
                .list();
    }

    public void deleteByTId(Long t_id) {

        // An id with no row yields an empty list, so nothing is deleted.
        dao.deleteInTx(fetchTempRecordMasterByTId(t_id));

    }

    /**
     * Changes only T_END_TIME. Setting it to "NF" hides the row from fetchTempRecordMaster.
     */
    public void updateEndTime(Long t_id, String endTime) {

        List<TempRecordMasterEntity> tempRecordMasterEntityList = fetchTempRecordMasterByTId(t_id);

        for(TempRecordMasterEntity tempRecordMasterEntity : tempRecordMasterEntityList) {
            tempRecordMasterEntity.setT_end_time(endTime);
            dao.update(tempRecordMasterEntity);

        }
    }

}
