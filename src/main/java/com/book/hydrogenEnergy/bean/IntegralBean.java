/*
 * Holds one points record as two strings and two ints, all mutable.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One points record.
 */
public class IntegralBean {

    private String reason;
    private String recordDate;
    /**
     * type and score are independent ints, and nothing here ties the sign of score to type, so a
     * caller showing a gain or a loss must read both.
     */
    private int type;
    private int score;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
