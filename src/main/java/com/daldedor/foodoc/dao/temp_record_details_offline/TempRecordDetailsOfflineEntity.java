/*
 * Holds one row of the TEMP_RECORD_DETAILS_OFFLINE_ENTITY table as eight nullable fields. The
 * DAO's readEntity builds it from cursor columns and bindValues writes it back. The repository
 * groups rows by t_id, finds single rows by td_id, and changes rows in place through these setters
 * before updating them.
 */
package com.daldedor.foodoc.dao.temp_record_details_offline;

public class TempRecordDetailsOfflineEntity {

    /**
     * Primary key. It stays null until the row is inserted, when the DAO's updateKeyAfterInsert
     * stores the new SQLite row id here.
     */
    private Long td_id;
    /**
     * The repository fetches and deletes together all rows that share the same t_id.
     */
    private Long t_id;
    private String td_dish_name;
    private String td_cook_reheat;
    /**
     * Kept as free text; nothing here checks it or converts it to a number.
     */
    private String td_temp;
    private String td_corrective_action;
    private String td_photo;
    private String td_time;

    /**
     * Argument order matches the column order readEntity reads, from column 0 for td_id through
     * column 7 for td_time.
     */
    public TempRecordDetailsOfflineEntity(Long td_id, Long t_id,
            String td_dish_name, String td_cook_reheat, String td_temp,
            String td_corrective_action, String td_photo, String td_time) {
        this.td_id = td_id;
        this.t_id = t_id;
        this.td_dish_name = td_dish_name;
        this.td_cook_reheat = td_cook_reheat;
        this.td_temp = td_temp;
        this.td_corrective_action = td_corrective_action;
        this.td_photo = td_photo;
        this.td_time = td_time;
    }

    public TempRecordDetailsOfflineEntity() {
    }

    public Long getTd_id() {
        return td_id;
    }

    public void setTd_id(Long td_id) {
        this.td_id = td_id;
    }

    public Long getT_id() {
        return t_id;
    }

    public void setT_id(Long t_id) {
        this.t_id = t_id;
    }

    public String getTd_dish_name() {
        return td_dish_name;
    }

    public void setTd_dish_name(String td_dish_name) {
        this.td_dish_name = td_dish_name;
    }

    public String getTd_cook_reheat() {
        return td_cook_reheat;
    }

    public void setTd_cook_reheat(String td_cook_reheat) {
        this.td_cook_reheat = td_cook_reheat;
    }

    public String getTd_temp() {
        return td_temp;
    }

    public void setTd_temp(String td_temp) {
        this.td_temp = td_temp;
    }

    public String getTd_corrective_action() {
        return td_corrective_action;
    }

    public void setTd_corrective_action(String td_corrective_action) {
        this.td_corrective_action = td_corrective_action;
    }

    public String getTd_photo() {
        return td_photo;
    }

    public void setTd_photo(String td_photo) {
        this.td_photo = td_photo;
    }

    public String getTd_time() {
        return td_time;
    }

    public void setTd_time(String td_time) {
        this.td_time = td_time;
    }
}
