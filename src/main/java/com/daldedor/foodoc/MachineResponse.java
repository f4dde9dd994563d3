/*
 * Plain holder that Gson fills from or writes to a JSON object, with one String field per key.
 * Each field's @SerializedName gives the exact snake_case JSON key, and @Expose keeps the field
 * when Gson is built to exclude unannotated fields. Every value stays a String, timestamps and the
 * active flag included, so any parsing or comparison is left to callers. The getters and setters
 * only read and write their field, with no checks or conversion.
 */
package com.daldedor.foodoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MachineResponse {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Keys prefixed d_m_ map to fields prefixed dM, and the accessors keep that lowercase letter,
     * as in getdMId.
     */
    @SerializedName("d_m_id")
    @Expose
    private String dMId;
    @SerializedName("v_id")
    @Expose
    private String vId;
    @SerializedName("sv_id")
    @Expose
    private String svId;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    /**
     * Stored as the raw JSON string; no date format is assumed or checked here.
     */
    @SerializedName("created_time")
    @Expose
    private String createdTime;
    @SerializedName("d_m_name")
    @Expose
    private String dMName;
    /**
     * Kept as text, so a check such as equals must match the exact string the JSON carries.
     */
    @SerializedName("d_m_active")
    @Expose
    private String dMActive;
    @SerializedName("d_m_created_by")
    @Expose
    private String dMCreatedBy;
    @SerializedName("d_m_created_time")
    @Expose
    private String dMCreatedTime;
    @SerializedName("d_m_modified_by")
    @Expose
    private String dMModifiedBy;
    @SerializedName("d_m_modified_time")
    @Expose
    private String dMModifiedTime;

    /**
     * A key absent from the JSON leaves its field null, so every getter can return null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getdMId() {
        return dMId;
    }

    public void setdMId(String dMId) {
        this.dMId = dMId;
    }

    public String getvId() {
        return vId;
    }

    public void setvId(String vId) {
        this.vId = vId;
    }

    public String getSvId() {
        return svId;
    }

    public void setSvId(String svId) {
        this.svId = svId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getdMName() {
        return dMName;
    }

    public void setdMName(String dMName) {
        this.dMName = dMName;
    }

    public String getdMActive() {
        return dMActive;
    }

    public void setdMActive(String dMActive) {
        this.dMActive = dMActive;
    }

    public String getdMCreatedBy() {
        return dMCreatedBy;
    }

    public void setdMCreatedBy(String dMCreatedBy) {
        this.dMCreatedBy = dMCreatedBy;
    }

    public String getdMCreatedTime() {
        return dMCreatedTime;
    }

    public void setdMCreatedTime(String dMCreatedTime) {
        this.dMCreatedTime = dMCreatedTime;
    }

    public String getdMModifiedBy() {
        return dMModifiedBy;
    }

    public void setdMModifiedBy(String dMModifiedBy) {
        this.dMModifiedBy = dMModifiedBy;
    }

    public String getdMModifiedTime() {
        return dMModifiedTime;
    }

    public void setdMModifiedTime(String dMModifiedTime) {
        this.dMModifiedTime = dMModifiedTime;
    }

}
