/*
 * Holds the user's points, today's sign-in state and two lists of ScoreTemplatesBean, through
 * getters only. The sign-in days and the points tasks share one nested type, so which fields
 * matter depends on the list an entry came from. Unset values keep their defaults: false for
 * hasSign, 0 for the counts, null for the lists.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * The user's points and sign-in state with the score templates (getMyScore, getSignList).
 */
public class SignData {

    private String userImg;
    private int score;
    private boolean hasSign;
    private int signCount;
    private int todaySignScore;
    /**
     * The two lists have the same element type, but each is read separately and either one may be
     * null.
     */
    private List<ScoreTemplatesBean> scoreTemplates;
    private List<ScoreTemplatesBean> days;

    public String getUserImg() {
        return userImg;
    }

    public int getScore() {
        return score;
    }

    public boolean isHasSign() {
        return hasSign;
    }

    public int getSignCount() {
        return signCount;
    }

    public int getTodaySignScore() {
        return todaySignScore;
    }

    public List<ScoreTemplatesBean> getScoreTemplates() {
        return scoreTemplates;
    }

    public List<ScoreTemplatesBean> getDays() {
        return days;
    }

    /**
     * One sign-in day or points task with its reward.
     */
    public static class ScoreTemplatesBean {

        /**
         * A text key naming the task, not a display string.
         */
        private String keyword;
        /**
         * The day number as an int; it reads 0 for entries that are not days.
         */
        private int day;
        private boolean sign;
        private int score;
        private String scoreDesc;
        /**
         * The only mutable field, so a shown day or task can be marked signed locally, as text,
         * without reloading.
         */
        private String signFlag;

        public String getKeyword() {
            return keyword;
        }

        public int getDay() {
            return day;
        }

        public boolean isSign() {
            return sign;
        }

        public int getScore() {
            return score;
        }

        public String getScoreDesc() {
            return scoreDesc;
        }

        public String getSignFlag() {
            return signFlag;
        }

        public void setSignFlag(String signFlag) {
            this.signFlag = signFlag;
        }
    }
}
