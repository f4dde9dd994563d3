/*
 * A plain data holder with the same twelve fields as DffEntity, set through the all-arguments
 * constructor or the no-argument constructor plus setters. Nothing is validated, so every
 * reference field may be null and sv_id defaults to 0. DffOfflineRepo saves these objects and also
 * filters them by s_id, v_id and the calendar day of dff_time.
 */
package com.daldedor.foodoc.dao.dff_offline;

public class DffOfflineEntity {
    private Long dff_id;
    private String s_id;
    private String v_id;
    private String dff_meal_period;
    private String dff_by_id;
    /**
     * DffOfflineRepo passes the DFF_TIME column through SQLite strftime('%Y-%m-%d', ...), so this
     * text must be in a form that SQLite date functions parse, such as YYYY-MM-DD HH:MM:SS.
     * Otherwise strftime yields NULL and the row never matches a date query.
     */
    private String dff_time;
    private String dff_veg;
    private String dff_non_veg;
    private String dff_remark;
    private String dff_chef_name;
    private String dff_machine_id;

    /**
     * A primitive, so it never holds null. It is 0 unless set.
     */
    private int sv_id;

    /**
     * Parameter order matches the field order. Most arguments are Strings, so transposed arguments
     * compile without error.
     */
    public DffOfflineEntity(Long dff_id, String s_id, String v_id,
            String dff_meal_period, String dff_by_id, String dff_time, String dff_veg,
            String dff_non_veg, String dff_remark, String dff_chef_name,
            String dff_machine_id, int sv_id) {
        this.dff_id = dff_id;
        this.s_id = s_id;
        this.v_id = v_id;
        this.dff_meal_period = dff_meal_period;
        this.dff_by_id = dff_by_id;
        this.dff_time = dff_time;
        this.dff_veg = dff_veg;
        this.dff_non_veg = dff_non_veg;
        this.dff_remark = dff_remark;
        this.dff_chef_name = dff_chef_name;
        this.dff_machine_id = dff_machine_id;
        this.sv_id = sv_id;
    }

    /**
     * Used when fields are filled afterwards through setters.
     */
    public DffOfflineEntity() {
    }

    public Long getDff_id() {
        return dff_id;
    }

    public void setDff_id(Long dff_id) {
        this.dff_id = dff_id;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getV_id() {
        return v_id;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    public String getDff_meal_period() {
        return dff_meal_period;
    }

    public void setDff_meal_period(String dff_meal_period) {
        this.dff_meal_period = dff_meal_period;
    }

    public String getDff_by_id() {
        return dff_by_id;
    }

    public void setDff_by_id(String dff_by_id) {
        this.dff_by_id = dff_by_id;
    }

    public String getDff_time() {
        return dff_time;
    }

    public void setDff_time(String dff_time) {
        this.dff_time = dff_time;
    }

    public String getDff_veg() {
        return dff_veg;
    }

    public void setDff_veg(String dff_veg) {
        this.dff_veg = dff_veg;
    }

    public String getDff_non_veg() {
        return dff_non_veg;
    }

    public void setDff_non_veg(String dff_non_veg) {
        this.dff_non_veg = dff_non_veg;
    }

    public String getDff_remark() {
        return dff_remark;
    }

    public void setDff_remark(String dff_remark) {
        this.dff_remark = dff_remark;
    }

    public String getDff_chef_name() {
        return dff_chef_name;
    }

    public void setDff_chef_name(String dff_chef_name) {
        this.dff_chef_name = dff_chef_name;
    }

    public String getDff_machine_id() {
        return dff_machine_id;
    }

    public void setDff_machine_id(String dff_machine_id) {
        this.dff_machine_id = dff_machine_id;
    }

    public int getSv_id() {
        return sv_id;
    }

    public void setSv_id(int sv_id) {
        this.sv_id = sv_id;
    }
}
