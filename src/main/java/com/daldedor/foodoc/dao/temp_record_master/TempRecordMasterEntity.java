/*
 * Holds one TEMP_RECORD_MASTER_ENTITY row as a plain object with eight nullable fields.
 * TempRecordMasterEntityDao binds these fields into statements by position, and fills them back
 * from cursors through the full constructor or the setters.
 */
package com.daldedor.foodoc.dao.temp_record_master;

public class TempRecordMasterEntity {

    /**
     * Maps to the "_id" INTEGER PRIMARY KEY column. If it is null before an insert, SQLite assigns
     * the row id, and the DAO then writes that id back here through setT_id.
     */
    private Long t_id;

    private Long fq_id;
    private Long s_id;
    private Long v_id;
    /**
     * Meal period and by-id are free text; neither this class nor the table limits their values.
     */
    private String t_meal_period;
    private String t_by_id;
    /**
     * Start and end times are stored as strings, so any ordering or day matching happens on text
     * or in SQLite date functions. TempRecordMasterRepo treats an end time of "NF" specially.
     */
    private String t_start_time;
    private String t_end_time;

    /**
     * Argument order follows column order 0 to 7, because readEntity passes cursor values
     * positionally.
     */
    public TempRecordMasterEntity(Long t_id, Long fq_id, Long s_id, Long v_id,
            String t_meal_period, String t_by_id, String t_start_time,
            String t_end_time) {
        this.t_id = t_id;
        this.fq_id = fq_id;
        this.s_id = s_id;
        this.v_id = v_id;
        this.t_meal_period = t_meal_period;
        this.t_by_id = t_by_id;
        this.t_start_time = t_start_time;
        this.t_end_time = t_end_time;
    }

    /**
     * Leaves every field null, so callers must fill it through the setters.
     */
    public TempRecordMasterEntity() {
    }

    public Long getT_id() {
        return t_id;
    }

    public void setT_id(Long t_id) {
        this.t_id = t_id;
    }

    public Long getFq_id() {
        return fq_id;
    }

    public void setFq_id(Long fq_id) {
        this.fq_id = fq_id;
    }

    public Long getS_id() {
        return s_id;
    }

    public void setS_id(Long s_id) {
        this.s_id = s_id;
    }

    public Long getV_id() {
        return v_id;
    }

    public void setV_id(Long v_id) {
        this.v_id = v_id;
    }

    public String getT_meal_period() {
        return t_meal_period;
    }

    public void setT_meal_period(String t_meal_period) {
        this.t_meal_period = t_meal_period;
    }

    public String getT_by_id() {
        return t_by_id;
    }

    public void setT_by_id(String t_by_id) {
        this.t_by_id = t_by_id;
    }

    public String getT_start_time() {
        return t_start_time;
    }

    public void setT_start_time(String t_start_time) {
        this.t_start_time = t_start_time;
    }

    public String getT_end_time() {
        return t_end_time;
    }

    public void setT_end_time(String t_end_time) {
        this.t_end_time = t_end_time;
    }
}
