/*
 * Holds one shared TempRecordDetailsEntityDao, taken from the daoSession inherited from BaseRepo,
 * and offers save, query, update and delete operations on temperature record detail rows. Saves
 * use insert-or-replace keyed on td_id; queries filter on td_id, on t_id, or on t_id together with
 * dish name. Update methods fetch the matching rows, change fields on each and write them back one
 * by one, and deleteByTId fetches rows before deleting them in one transaction.
 */
package com.daldedor.foodoc.dao.temp_record_details;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class TempRecordDetailsRepo extends BaseRepo {

    /**
     * Built on the first getInstance call and reused by every later call.
     */
    private static TempRecordDetailsRepo instance = null;

    private TempRecordDetailsEntityDao dao;

    private TempRecordDetailsRepo() {
        // The DAO is looked up once here and kept for the life of the singleton.
        dao = daoSession.getTempRecordDetailsEntityDao();
    }

    public static TempRecordDetailsRepo getInstance() {
        if(instance == null) {
            instance = new TempRecordDetailsRepo();
        }
        return instance;
    }

    public void saveTempRecordDetailsList(List<TempRecordDetailsEntity> detailsEntityList){
        // Runs in a single transaction; an entity whose td_id matches an existing row replaces
        // that row, and one with a null td_id is inserted under a new id.
        dao.insertOrReplaceInTx(
                detailsEntityList
        );
    }

    public Long saveTempRecordDetails(TempRecordDetailsEntity detailsEntity){
        // Returns the row id, which is also written back onto the entity's td_id.
        return dao.insertOrReplace(
                detailsEntity
        );
    }

    public List<TempRecordDetailsEntity> fetchTempRecordDetails() {
        return dao.queryBuilder().list();
    }

    public List<TempRecordDetailsEntity> fetchTempRecordDetailsByTdId(Long td_id) {
        // td_id is the primary key, so the list holds at most one entity.
        return dao.queryBuilder().where(
                 TempRecordDetailsEntityDao.Properties.Td_id.eq(td_id)).list();
    }

    public List<TempRecordDetailsEntity> fetchTempRecordDetailsByTId(Long t_id) {
        return dao.queryBuilder().where(
                TempRecordDetailsEntityDao.Properties.T_id.eq(t_id)).list();
    }

    public List<TempRecordDetailsEntity> fetchTempRecordDetailsByTIdAndDishName(Long t_id, String dish_name) {
        // Both conditions must hold, so a row is returned only if it has this t_id and exactly
        // this dish name.
        return dao.queryBuilder().where(
                TempRecordDetailsEntityDao.Properties.T_id.eq(t_id),
                TempRecordDetailsEntityDao.Properties.Td_dish_name.eq(dish_name)).list();
    }

    public void updateDetailsImage(Long td_id, String image_json) {
        List<TempRecordDetailsEntity> listDetailsList = fetchTempRecordDetailsByTdId(td_id);
        // An unknown td_id yields an empty list and nothing is written; each row is updated on its
        // own, not in one transaction.
        for(TempRecordDetailsEntity listDetails : listDetailsList) {
            listDetails.setTd_photo(image_json);
            dao.update(listDetails);
        }
    }

    public void deleteByTId(Long t_id) {
        // Deletes every row with the given t_id in one transaction; an empty result deletes
        // nothing.
        dao.deleteInTx(fetchTempRecordDetailsByTId(t_id));
    }

    public void updateDetailsOther(Long td_id, String cook_reheat, String temperature, String corrective_action, String time) {
        List<TempRecordDetailsEntity> listDetailsList = fetchTempRecordDetailsByTdId(td_id);
        // All four fields are overwritten, so passing null for one clears that column.
        for(TempRecordDetailsEntity listDetails : listDetailsList) {
            listDetails.setTd_cook_reheat(cook_reheat);
            listDetails.setTd_temp(temperature);
            listDetails.setTd_corrective_action(corrective_action);
            listDetails.setTd_time(time);
            dao.update(listDetails);
        }
    }
}
