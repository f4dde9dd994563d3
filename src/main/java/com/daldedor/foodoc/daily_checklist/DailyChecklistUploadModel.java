/*
 * Holds one daily checklist header together with its detail rows: the same id, date and time
 * fields as the stored checklist, plus a list of DailyCheckListDetailsEntity items. It has only
 * getters, setters and a toString that prints every field, including the list.
 */
package com.daldedor.foodoc.daily_checklist;

import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class DailyChecklistUploadModel {
    private Long d_id;
    private Long q_id;
    private Long v_id;
    private Long s_id;
    private Long u_id;
    private String d_date;
    private String d_start_time;
    private String d_end_time;
    /**
     * Starts as an empty list so callers can add details without a null check. The setter can
     * still replace it with null or with a list held elsewhere, since it stores the reference as
     * given.
     */
    private List<DailyCheckListDetailsEntity> dailyCheckListDetailsEntities = new ArrayList<>();

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and null values print as "null". The details
        // list prints through its own toString, so each entity's toString decides how that part
        // looks.
        return "DailyChecklistUploadModel{" +
                "d_id=" + d_id +
                ", q_id=" + q_id +
                ", v_id=" + v_id +
                ", s_id=" + s_id +
                ", u_id=" + u_id +
                ", d_date='" + d_date + '\'' +
                ", d_start_time='" + d_start_time + '\'' +
                ", d_end_time='" + d_end_time + '\'' +
                ", dailyCheckListDetailsEntities=" + dailyCheckListDetailsEntities +
                '}';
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

    public List<DailyCheckListDetailsEntity> getDailyCheckListDetailsEntities() {
        return dailyCheckListDetailsEntities;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list also
     * show up here.
     */
    public void setDailyCheckListDetailsEntities(List<DailyCheckListDetailsEntity> dailyCheckListDetailsEntities) {
        this.dailyCheckListDetailsEntities = dailyCheckListDetailsEntities;
    }
}
