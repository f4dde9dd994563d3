/*
 * Data holder for one site row: a nullable Long id, a name, a dining-filled flag, and month,
 * working-day and date values kept as text. SiteEntityDao builds instances through the full
 * constructor and reads them back through the getters.
 */
package com.daldedor.foodoc.dao.site;

public class SiteEntity {
    private Long s_id;
    private String s_name;
    /**
     * Declared as a primitive, so it is never null; it starts as false with the empty constructor
     * and is stored as 1 or 0 in a NOT NULL column.
     */
    private boolean isDiningFilled;
    private String month;
    private String s_work_days;
    private String dfr_date;
    public SiteEntity(Long s_id, String s_name, boolean isDiningFilled,
            String month, String s_work_days, String dfr_date) {
        this.s_id = s_id;
        this.s_name = s_name;
        this.isDiningFilled = isDiningFilled;
        this.month = month;
        this.s_work_days = s_work_days;
        this.dfr_date = dfr_date;
    }
    public SiteEntity() {
    }
    public Long getS_id() {
        return this.s_id;
    }
    public void setS_id(Long s_id) {
        this.s_id = s_id;
    }
    public String getS_name() {
        return this.s_name;
    }
    public void setS_name(String s_name) {
        this.s_name = s_name;
    }
    public boolean getIsDiningFilled() {
        return this.isDiningFilled;
    }
    public void setIsDiningFilled(boolean isDiningFilled) {
        this.isDiningFilled = isDiningFilled;
    }
    public String getMonth() {
        return this.month;
    }
    public void setMonth(String month) {
        this.month = month;
    }
    public String getS_work_days() {
        return this.s_work_days;
    }
    public void setS_work_days(String s_work_days) {
        this.s_work_days = s_work_days;
    }
    public String getDfr_date() {
        return this.dfr_date;
    }
    public void setDfr_date(String dfr_date) {
        this.dfr_date = dfr_date;
    }
}
