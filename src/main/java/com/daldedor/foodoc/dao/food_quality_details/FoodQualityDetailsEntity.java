/*
 * Holds one row of food quality detail data as plain mutable fields: two Long ids and eight String
 * columns, with getters and setters that the DAO uses to bind and read values. Every field is a
 * wrapper or reference type, so each can be null, and the DAO writes a null field as SQL NULL.
 */
package com.daldedor.foodoc.dao.food_quality_details;

public class FoodQualityDetailsEntity {
    /**
     * Primary key. It is null until assigned, and the DAO fills it with the new row id after an
     * insert.
     */
    private Long fqd_id;
    /**
     * Groups detail rows under a parent id; the repository queries and deletes rows by this value.
     */
    private Long fq_id;
    /**
     * Every text column, time and photo included, is kept as a raw String, with no parsing or
     * checks here.
     */
    private String fqd_dish_name, fqd_quality, fqd_oil_content, fqd_spice_content,
            fqd_auth, fqd_remark, fqd_photo, fqd_time;

    /**
     * Argument order matches column order 0 to 9, which the DAO's readEntity relies on when it
     * builds an entity from a cursor.
     */
    public FoodQualityDetailsEntity(Long fqd_id, Long fq_id, String fqd_dish_name,
            String fqd_quality, String fqd_oil_content, String fqd_spice_content,
            String fqd_auth, String fqd_remark, String fqd_photo, String fqd_time) {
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
     * Leaves every field null; setters or the DAO's in-place readEntity fill it afterwards.
     */
    public FoodQualityDetailsEntity() {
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
