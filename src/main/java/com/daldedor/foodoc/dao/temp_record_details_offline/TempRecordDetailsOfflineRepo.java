/*
 * Gives the app one shared entry point for reading and writing TempRecordDetailsOfflineEntity rows
 * through the greenDAO DAO. Saves replace rows that have the same td_id. Lookups filter by td_id,
 * by t_id, or by t_id together with dish name. The update methods load rows by td_id, change
 * fields in memory, then write each row back.
 */
package com.daldedor.foodoc.dao.temp_record_details_offline;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class TempRecordDetailsOfflineRepo extends BaseRepo {

    private TempRecordDetailsOfflineEntityDao dao;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static TempRecordDetailsOfflineRepo instance =null;

    private TempRecordDetailsOfflineRepo() {
        // The DAO is looked up once, here, from the inherited daoSession, and every method reuses
        // it.
        dao=daoSession.getTempRecordDetailsOfflineEntityDao();
    }
    public static TempRecordDetailsOfflineRepo getInstance(){
        if (instance == null)
            instance=new TempRecordDetailsOfflineRepo();
        return instance;
    }
    public void saveTempRecordDetailsList(List<TempRecordDetailsOfflineEntity> detailsEntityList) {
        // Writes the whole list in one transaction. Entities whose td_id already exists replace
        // those rows; the others are inserted.
        dao.insertOrReplaceInTx(detailsEntityList);
    }

    public Long saveTempRecordDetails(TempRecordDetailsOfflineEntity detailsEntity) {
        // Returns the row id of the inserted or replaced row, which is also stored into the
        // entity's td_id.
        return dao.insertOrReplace(detailsEntity);
    }
    public List<TempRecordDetailsOfflineEntity> fetchTempRecordDetails(){
        return dao.queryBuilder().list();
    }
    public List<TempRecordDetailsOfflineEntity> fetchTempRecordDetailsByTdId(Long td_id){

        // td_id is the primary key, so this list holds at most one row.
        return dao.queryBuilder().where(TempRecordDetailsOfflineEntityDao.Properties.Td_id.eq(td_id)).list();
    }
    public List<TempRecordDetailsOfflineEntity> fetchTempRecordDetailsByTId(Long t_id){

        return dao.queryBuilder().where(TempRecordDetailsOfflineEntityDao.Properties.T_id.eq(t_id)).list();
    }
    public List<TempRecordDetailsOfflineEntity> fetchTempRecordDetailsByTIdAndDishName(Long t_id,String dish_name){

        return dao.queryBuilder()
                .where(TempRecordDetailsOfflineEntityDao.Properties.T_id.eq(t_id),
                        (TempRecordDetailsOfflineEntityDao.Properties.Td_dish_name.eq(dish_name))).list();
    }
    public void updateDetailsImage(Long td_id,String image_json){
        // If no row has this td_id, the loop does nothing. The string is stored as given, without
        // being parsed.
        List<TempRecordDetailsOfflineEntity> listDetailsList=fetchTempRecordDetailsByTdId(td_id);
        for(TempRecordDetailsOfflineEntity listDetails:listDetailsList){
           listDetails.setTd_photo(image_json);
           dao.update(listDetails);
        }
    }
  public void deleteByTId(Long t_id){
        // Loads every row with this t_id and deletes them together in one transaction.
        dao.deleteInTx(fetchTempRecordDetailsByTId(t_id));
  }
  public void updateDetailsOther(Long td_id,String cook_reheat, String temperature,
                                 String corrective_action,String time){
        // All four fields are overwritten, so passing null clears that column. td_dish_name, t_id
        // and td_photo keep their stored values.
        List<TempRecordDetailsOfflineEntity> listDetailsList=fetchTempRecordDetailsByTdId(td_id);
        for(TempRecordDetailsOfflineEntity listDetails:listDetailsList) {
            listDetails.setTd_cook_reheat(cook_reheat);
            listDetails.setTd_temp(temperature);
            listDetails.setTd_corrective_action(corrective_action);
            listDetails.setTd_time(time);
            dao.update(listDetails);
        }
  }

}
