/*
 * Holds one row of the DAILY_CHECK_LIST_DETAILS_OFFLINE_ENTITY table, with the same seven fields
 * and types as the online details entity but in a separate class and table.
 * DailyCheckListDetailsOfflineEntityDao creates instances from cursor rows through the full
 * constructor, reads the getters to bind statement parameters, and sets dd_id once an insert gives
 * the row its id. Each field may be null, which maps to a NULL column.
 */
package com.daldedor.foodoc.dao.daily_checklist_details_offline;

public class DailyCheckListDetailsOfflineEntity {
    /**
     * Key of the row, stored as _id. It stays null until the first insert, which sets it to the
     * new row id.
     */
    private Long dd_id;
    private Long d_id;
    private Long q_id;
    private String dd_yes_no;
    private String dd_remark;
    private String dd_photo;
    private String dd_time;

    public DailyCheckListDetailsOfflineEntity(Long dd_id, Long d_id, Long q_id, String dd_yes_no, String dd_remark, String dd_photo, String dd_time) {
        this.dd_id = dd_id;
        this.d_id = d_id;
        this.q_id = q_id;
        this.dd_yes_no = dd_yes_no;
        this.dd_remark = dd_remark;
        this.dd_photo = dd_photo;
        this.dd_time = dd_time;
    }

    /**
     * All fields start as null, so saving such an instance lets the database choose its id.
     */
    public DailyCheckListDetailsOfflineEntity() {
    }

    public Long getDd_id() {
        return dd_id;
    }

    public void setDd_id(Long dd_id) {
        this.dd_id = dd_id;
    }

    public Long getD_id() {
        return d_id;
    }

    public void setD_id(Long d_id) {
        this.d_id = d_id;
    }

    public Long getQ_id() {
        return q_id;
    }

    public void setQ_id(Long q_id) {
        this.q_id = q_id;
    }

    public String getDd_yes_no() {
        return dd_yes_no;
    }

    public void setDd_yes_no(String dd_yes_no) {
        this.dd_yes_no = dd_yes_no;
    }

    public String getDd_remark() {
        return dd_remark;
    }

    public void setDd_remark(String dd_remark) {
        this.dd_remark = dd_remark;
    }

    public String getDd_photo() {
        return dd_photo;
    }

    public void setDd_photo(String dd_photo) {
        this.dd_photo = dd_photo;
    }

    public String getDd_time() {
        return dd_time;
    }

    public void setDd_time(String dd_time) {
        this.dd_time = dd_time;
    }
}
