package com.daldedor.foodoc.dao.food_quality_master_offline;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity(nameInDb = "FOOD_QUALITY_MASTER_OFFLINE")
public class FoodQualityMasterOfflineEntity {


    @Id(autoincrement = true)
    @Property(nameInDb = "FQ_ID")
    private Long fq_id;

    @Property(nameInDb = "S_ID")
    private Long s_id;

    @Property(nameInDb = "V_ID")
    private Long v_id;

    @Property(nameInDb = "U_ID")
    private Long u_id;

    @Property(nameInDb = "SV_ID")
    private Long sv_id;

    @Property(nameInDb = "FQ_START_TIME")
    private String fq_start_time;

    @Property(nameInDb = "FQ_END_TIME")
    private String fq_end_time;

    @Property(nameInDb = "FQ_MEAL_PERIOD")
    private String fq_meal_period;

    @Property(nameInDb = "FQ_PERCENTAGE")
    private String fq_percentage;

    @Property(nameInDb = "FQ_QUALITY_PERCENT")
    private String fq_quality_percent;

    @Property(nameInDb = "FQ_OIL_PERCENT")
    private String fq_oil_percent;

    @Property(nameInDb = "FQ_SPICE_PERCENT")
    private String fq_spice_percent;

    @Property(nameInDb = "FQ_AUTH_PERCENT")
    private String fq_auth_percent;

    @Generated(hash = 1803141724)
    public FoodQualityMasterOfflineEntity(Long fq_id, Long s_id, Long v_id,
            Long u_id, Long sv_id, String fq_start_time, String fq_end_time,
            String fq_meal_period, String fq_percentage,
            String fq_quality_percent, String fq_oil_percent,
            String fq_spice_percent, String fq_auth_percent) {
        this.fq_id = fq_id;
        this.s_id = s_id;
        this.v_id = v_id;
        this.u_id = u_id;
        this.sv_id = sv_id;
        this.fq_start_time = fq_start_time;
        this.fq_end_time = fq_end_time;
        this.fq_meal_period = fq_meal_period;
        this.fq_percentage = fq_percentage;
        this.fq_quality_percent = fq_quality_percent;
        this.fq_oil_percent = fq_oil_percent;
        this.fq_spice_percent = fq_spice_percent;
        this.fq_auth_percent = fq_auth_percent;
    }

    @Generated(hash = 1379846577)
    public FoodQualityMasterOfflineEntity() {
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

    public Long getSv_id() {
        return sv_id;
    }

    public void setSv_id(Long sv_id) {
        this.sv_id = sv_id;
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
}
