/*
 * Carries one food quality sheet for upload: its header values, all of its per-dish
 * FoodQualityDetailsEntity rows, and a TempRecordMasterEntity with its TempRecordDetailsEntity
 * rows. It only stores and returns what callers set, with no checks or derived values.
 */
package com.daldedor.foodoc.food_quality;

import com.daldedor.foodoc.dao.food_quality_details.FoodQualityDetailsEntity;
import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsEntity;
import com.daldedor.foodoc.dao.temp_record_master.TempRecordMasterEntity;

import java.util.ArrayList;
import java.util.List;

public class FoodQualityUploadModel {
    /**
     * Held as a String, unlike the Long ids that follow.
     */
    private String sv_id;
    private Long fq_id;
    private Long s_id;
    private Long v_id;
    private Long u_id;
    private String fq_start_time;
    private String fq_end_time;
    private String fq_meal_period;
    /**
     * This and the four per-aspect percents are kept as strings exactly as set, with no formatting
     * or range check.
     */
    private String fq_percentage;
    private String fq_quality_percent;
    private String fq_oil_percent;
    private String fq_spice_percent;
    private String fq_auth_percent;
    /**
     * Null until set, while the two lists below start out empty.
     */
    private TempRecordMasterEntity tempRecordMasterEntity;
    /**
     * Starts as an empty list, so the getter returns a list even before any setter call.
     */
    private List<FoodQualityDetailsEntity> detailsEntityList = new ArrayList<>();
    /**
     * Same empty start and shared-reference behaviour as detailsEntityList.
     */
    private List<TempRecordDetailsEntity> tempRecordDetailsEntityList = new ArrayList<>();

    public String getSv_id() {
        return sv_id;
    }

    public void setSv_id(String sv_id) {
        this.sv_id = sv_id;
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

    public Long getU_id() {
        return u_id;
    }

    public void setU_id(Long u_id) {
        this.u_id = u_id;
    }

    public String getFq_start_time() {
        return fq_start_time;
    }

    public void setFq_start_time(String fq_start_time) {
        this.fq_start_time = fq_start_time;
    }

    public String getFq_end_time() {
        return fq_end_time;
    }

    public void setFq_end_time(String fq_end_time) {
        this.fq_end_time = fq_end_time;
    }

    public String getFq_meal_period() {
        return fq_meal_period;
    }

    public void setFq_meal_period(String fq_meal_period) {
        this.fq_meal_period = fq_meal_period;
    }

    public String getFq_percentage() {
        return fq_percentage;
    }

    public void setFq_percentage(String fq_percentage) {
        this.fq_percentage = fq_percentage;
    }

    public String getFq_quality_percent() {
        return fq_quality_percent;
    }

    public void setFq_quality_percent(String fq_quality_percent) {
        this.fq_quality_percent = fq_quality_percent;
    }

    public String getFq_oil_percent() {
        return fq_oil_percent;
    }

    public void setFq_oil_percent(String fq_oil_percent) {
        this.fq_oil_percent = fq_oil_percent;
    }

    public String getFq_spice_percent() {
        return fq_spice_percent;
    }

    public void setFq_spice_percent(String fq_spice_percent) {
        this.fq_spice_percent = fq_spice_percent;
    }

    public String getFq_auth_percent() {
        return fq_auth_percent;
    }

    public void setFq_auth_percent(String fq_auth_percent) {
        this.fq_auth_percent = fq_auth_percent;
    }

    /**
     * Returns the held list itself, so a caller adding to it changes this model.
     */
    public List<FoodQualityDetailsEntity> getDetailsEntityList() {
        return detailsEntityList;
    }

    /**
     * Stores the given reference rather than a copy, so the caller's later changes to that list
     * show through here.
     */
    public void setDetailsEntityList(List<FoodQualityDetailsEntity> detailsEntityList) {
        this.detailsEntityList = detailsEntityList;
    }

    public TempRecordMasterEntity getTempRecordMasterEntity() {
        return tempRecordMasterEntity;
    }

    public void setTempRecordMasterEntity(TempRecordMasterEntity tempRecordMasterEntity) {
        this.tempRecordMasterEntity = tempRecordMasterEntity;
    }

    public List<TempRecordDetailsEntity> getTempRecordDetailsEntityList() {
        return tempRecordDetailsEntityList;
    }

    /**
     * Replaces the list outright; passing null makes the getter return null.
     */
    public void setTempRecordDetailsEntityList(List<TempRecordDetailsEntity> tempRecordDetailsEntityList) {
        this.tempRecordDetailsEntityList = tempRecordDetailsEntityList;
    }
}
