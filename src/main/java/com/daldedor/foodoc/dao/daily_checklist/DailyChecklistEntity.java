/*
 * Plain data holder for one stored daily checklist row: numeric ids, the date and the start and
 * end times as strings, and a testing text field. DailyChecklistEntityDao maps it column by
 * column. The DAO calls the all-arguments constructor when reading rows, and the no-argument
 * constructor lets callers fill fields through setters.
 */
package com.daldedor.foodoc.dao.daily_checklist;

public class DailyChecklistEntity {

    /**
     * Primary key. It stays null on a new entity so the database assigns one on insert, and the
     * DAO then writes the new row id back here.
     */
    private Long d_id;
    private Long q_id;
    private Long v_id;
    private Long s_id;
    private Long u_id;
    private String d_date;
    private String d_start_time;
    private String d_end_time;
    private String testing;

    /**
     * The argument order must match columns 0 to 8 in the DAO, because readEntity passes cursor
     * values by position.
     */
    public DailyChecklistEntity(Long d_id, Long q_id, Long v_id, Long s_id,
            Long u_id, String d_date, String d_start_time, String d_end_time,
            String testing) {
        this.d_id = d_id;
        this.q_id = q_id;
        this.v_id = v_id;
        this.s_id = s_id;
        this.u_id = u_id;
        this.d_date = d_date;
        this.d_start_time = d_start_time;
        this.d_end_time = d_end_time;
        this.testing = testing;
    }

    /**
     * Leaves every field null, including the key, so an entity built this way is treated as not
     * yet stored.
     */
    public DailyChecklistEntity() {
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

    public Long getV_id() {
        return v_id;
    }

    public void setV_id(Long v_id) {
        this.v_id = v_id;
    }

    public Long getS_id() {
        return s_id;
    }

    public void setS_id(Long s_id) {
        this.s_id = s_id;
    }

    public Long getU_id() {
        return u_id;
    }

    public void setU_id(Long u_id) {
        this.u_id = u_id;
    }

    public String getD_date() {
        return d_date;
    }

    public void setD_date(String d_date) {
        this.d_date = d_date;
    }

    public String getD_start_time() {
        return d_start_time;
    }

    public void setD_start_time(String d_start_time) {
        this.d_start_time = d_start_time;
    }

    public String getD_end_time() {
        return d_end_time;
    }

    public void setD_end_time(String d_end_time) {
        this.d_end_time = d_end_time;
    }

    public String getTesting() {
        return testing;
    }

    public void setTesting(String testing) {
        this.testing = testing;
    }
}
