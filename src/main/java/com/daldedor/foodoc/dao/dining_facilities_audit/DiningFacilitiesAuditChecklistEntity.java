/*
 * Holds one checklist entry: an id, a question text and an int type. Gson fills the question and
 * type from JSON keys that differ from the field names. DiningFacilitiesAuditChecklistEntityDao
 * maps the same three fields to table columns and builds instances through the three-argument
 * constructor.
 */
package com.daldedor.foodoc.dao.dining_facilities_audit;

import com.google.gson.annotations.SerializedName;

/**
 * Stores check list questions
 */
public class DiningFacilitiesAuditChecklistEntity {
    /**
     * Has no SerializedName, so Gson reads the JSON key "dfac_id". While it is null, an insert
     * lets the table assign the id, which the DAO then writes back here.
     */
    private Long dfac_id;


    @SerializedName("dfa_check_question")
    private String dfacCheckListQuestion;

    /**
     * A primitive. If the JSON omits dfa_type, the value stays at 0.
     */
    @SerializedName("dfa_type")
    private int dfacType;

    /**
     * Prints all three fields, with the question text in single quotes.
     */
    @Override
    public String toString() {
        return "DiningFacilitiesAuditChecklistEntity{" +
                "dfac_id=" + dfac_id +
                ", dfacCheckListQuestion='" + dfacCheckListQuestion + '\'' +
                ", dfacType=" + dfacType +
                '}';
    }

    /**
     * The DAO's readEntity calls this with the cursor columns in the same order.
     */
    public DiningFacilitiesAuditChecklistEntity(Long dfac_id, String dfacCheckListQuestion, int dfacType) {
        this.dfac_id = dfac_id;
        this.dfacCheckListQuestion = dfacCheckListQuestion;
        this.dfacType = dfacType;
    }

    public DiningFacilitiesAuditChecklistEntity() {
    }

    public Long getDfac_id() {
        return dfac_id;
    }

    public void setDfac_id(Long dfac_id) {
        this.dfac_id = dfac_id;
    }

    public String getDfacCheckListQuestion() {
        return dfacCheckListQuestion;
    }

    public void setDfacCheckListQuestion(String dfacCheckListQuestion) {
        this.dfacCheckListQuestion = dfacCheckListQuestion;
    }

    public int getDfacType() {
        return dfacType;
    }

    public void setDfacType(int dfacType) {
        this.dfacType = dfacType;
    }
}
