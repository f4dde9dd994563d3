/*
 * Holds one temperature record's header values together with its list of detail rows. Each field
 * has a plain getter and setter, and nothing is checked or converted on the way in or out.
 */
package com.daldedor.foodoc.temperature;

import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class TemperatureUploadModel {
    /**
     * The parent record id, the same value as the t_id stored on each detail row.
     */
    private Long t_id;
    private Long fq_id;
    private Long s_id;
    private Long v_id;
    private String t_meal_period;
    private String t_by_id;
    /**
     * Start and end times are kept as strings, in whatever format the caller supplies.
     */
    private String t_start_time;
    private String t_end_time;
    /**
     * Starts as an empty list, so the getter returns a non-null list until the setter is called
     * with null.
     */
    private List<TempRecordDetailsEntity> detailsEntityList=new ArrayList<>();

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

    /**
     * Returns the stored list itself, so changes made by the caller show up in this model.
     */
    public List<TempRecordDetailsEntity> getDetailsEntityList() {
        return detailsEntityList;
    }

    /**
     * Stores the caller's list reference and replaces the initial empty list.
     */
    public void setDetailsEntityList(List<TempRecordDetailsEntity> detailsEntityList) {
        this.detailsEntityList = detailsEntityList;
    }
}
