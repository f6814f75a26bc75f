/*
 * Holds the detail of one live course and its list of SourcesBean broadcasts, plus exam-result
 * numbers and text that share the same object. Every member is a plain field with a getter and a
 * setter, with no checks and no derived values. A field that an answer leaves unset keeps its Java
 * default: null for strings and sources, false for hasFollowed, 0 for the ints and 0.0f for
 * accuracy. A course-detail answer that carries no result therefore reads as a zero score and zero
 * question counts, not as missing data.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * Detail of one live course with its broadcasts; getTrainResult also answers with it, filling the
 * exam result fields.
 */
public class LiveInfo {

    private String liveName;
    private String liveImg;
    private String liveInfo;
    /**
     * The getter is named isHasFollowed, so a bean-style property reader treats the property as
     * hasFollowed.
     */
    private boolean hasFollowed;
    /**
     * Null when absent, not an empty list; callers must check it before looping over broadcasts.
     */
    private List<SourcesBean> sources;
    /**
     * Stored as a float with no range check and no link to the counts below; it is kept exactly as
     * set.
     */
    private float accuracy;
    /**
     * The four counts are independent ints; nothing here checks that the error and half-correct
     * counts fit within questionNum.
     */
    private int questionNum;
    private int errorQuestionNum;
    private int halfCorrectQuestionNum;
    /**
     * Kept as raw text, so it is never parsed and any format passes through unchanged.
     */
    private String submitTime;
    /**
     * A plain int with no unit conversion here; it is displayed or compared exactly as stored.
     */
    private int useTime;
    private int userScore;

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(String liveInfo) {
        this.liveInfo = liveInfo;
    }

    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public List<SourcesBean> getSources() {
        return sources;
    }

    public void setSources(List<SourcesBean> sources) {
        this.sources = sources;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public int getErrorQuestionNum() {
        return errorQuestionNum;
    }

    public void setErrorQuestionNum(int errorQuestionNum) {
        this.errorQuestionNum = errorQuestionNum;
    }

    public int getHalfCorrectQuestionNum() {
        return halfCorrectQuestionNum;
    }

    public void setHalfCorrectQuestionNum(int halfCorrectQuestionNum) {
        this.halfCorrectQuestionNum = halfCorrectQuestionNum;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    /**
     * Static nested class, so each broadcast entry can be built and read without a LiveInfo
     * instance.
     */
    public static class SourcesBean {

        /**
         * The id is a String, not a number, and is passed on unchanged wherever it is used.
         */
        private String liveId;
        private String sourceName;
        private String sourceImg;
        private String viewUrl;
        private String liveTime;
        /**
         * An int with no defined range here; it reads as 0 when absent.
         */
        private int status;

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourceImg() {
            return sourceImg;
        }

        public void setSourceImg(String sourceImg) {
            this.sourceImg = sourceImg;
        }

        public String getViewUrl() {
            return viewUrl;
        }

        public void setViewUrl(String viewUrl) {
            this.viewUrl = viewUrl;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
