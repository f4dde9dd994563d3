/*
 * Holds one row of the offline food quality details table as a mutable bean, with one field per
 * column. The DAO builds instances through the ten-argument constructor when reading rows, or
 * refills an existing one through the setters. The repository then changes fields and writes them
 * back. Every field is a boxed or reference type, so null stands for SQL NULL.
 */
package com.daldedor.foodoc.dao.food_quality_details_offline;

public class FoodQualityDetailsOfflineEntity {

    /**
     * Primary key: null until the row is inserted, after which the DAO writes the assigned rowid
     * back here, and the repository's single-row lookups and updates match on it.
     */
    private Long fqd_id;
    /**
     * Groups detail rows under one parent; the repository queries and bulk-deletes by this value.
     */
    private Long fq_id;
    private String fqd_dish_name;
    private String fqd_quality;
    private String fqd_oil_content;
    private String fqd_spice_content;
    private String fqd_auth;
    private String fqd_remark;
    /**
     * Replaced as a whole string by the repository's image update and never parsed here.
     */
    private String fqd_photo;
    private String fqd_time;

    /**
     * Argument order follows column positions 0 to 9, which readEntity relies on when passing
     * cursor values positionally.
     */
    public FoodQualityDetailsOfflineEntity(Long fqd_id, Long fq_id, String fqd_dish_name, String fqd_quality, String fqd_oil_content, String fqd_spice_content, String fqd_auth, String fqd_remark, String fqd_photo, String fqd_time) {
        this.fqd_id = fqd_id;
        this.fq_id = fq_id;
        this.fqd_dish_name = fqd_dish_name;
        this.fqd_quality = fqd_quality;
        this.fqd_oil_content = fqd_oil_content;
        this.fqd_spice_content = fqd_spice_content;
        this.fqd_auth = fqd_auth;
        this.fqd_remark = fqd_remark;
        this.fqd_photo = fqd_photo;
        this.fqd_time = fqd_time;
    }

    /**
     * Leaves every field null; inserting such an instance lets SQLite assign the id.
     */
    public FoodQualityDetailsOfflineEntity() {
    }

    public Long getFqd_id() {
        return this.fqd_id;
    }

    public void setFqd_id(Long fqd_id) {
        this.fqd_id = fqd_id;
    }

    public Long getFq_id() {
        return this.fq_id;
    }

    public void setFq_id(Long fq_id) {
        this.fq_id = fq_id;
    }

    public String getFqd_dish_name() {
        return this.fqd_dish_name;
    }

    public void setFqd_dish_name(String fqd_dish_name) {
        this.fqd_dish_name = fqd_dish_name;
    }

    public String getFqd_quality() {
        return this.fqd_quality;
    }

    public void setFqd_quality(String fqd_quality) {
        this.fqd_quality = fqd_quality;
    }

    public String getFqd_oil_content() {
        return this.fqd_oil_content;
    }

    public void setFqd_oil_content(String fqd_oil_content) {
        this.fqd_oil_content = fqd_oil_content;
    }

    public String getFqd_spice_content() {
        return this.fqd_spice_content;
    }

    public void setFqd_spice_content(String fqd_spice_content) {
        this.fqd_spice_content = fqd_spice_content;
    }

    public String getFqd_auth() {
        return this.fqd_auth;
    }

    public void setFqd_auth(String fqd_auth) {
        this.fqd_auth = fqd_auth;
    }

    public String getFqd_remark() {
        return this.fqd_remark;
    }

    public void setFqd_remark(String fqd_remark) {
        this.fqd_remark = fqd_remark;
    }

    public String getFqd_photo() {
        return this.fqd_photo;
    }

    public void setFqd_photo(String fqd_photo) {
        this.fqd_photo = fqd_photo;
    }

    public String getFqd_time() {
        return this.fqd_time;
    }

    public void setFqd_time(String fqd_time) {
        this.fqd_time = fqd_time;
    }
}
