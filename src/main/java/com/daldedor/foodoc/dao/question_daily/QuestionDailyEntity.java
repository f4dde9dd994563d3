/*
 * Plain holder for one question, with a nullable numeric id and its text, filled either through
 * the two-argument constructor or through the no-argument constructor followed by the setters.
 */
package com.daldedor.foodoc.dao.question_daily;

/**
 * One daily checklist question; field names are the server's JSON keys.
 */
public class QuestionDailyEntity {
    private Long q_id;
    private String q_question;

    public QuestionDailyEntity(Long q_id, String q_question) {
        this.q_id = q_id;
        this.q_question = q_question;
    }

    public QuestionDailyEntity() {
    }

    public Long getQ_id() {
        return q_id;
    }

    public void setQ_id(Long q_id) {
        this.q_id = q_id;
    }

    public String getQ_question() {
        return q_question;
    }

    public void setQ_question(String q_question) {
        this.q_question = q_question;
    }
}
