/*
 * Holds a question and an answer in one shape: title, the publisher fields and replyNum describe a
 * question, and answerDate and the answerUser fields describe an answer. A caller reads the group
 * for its kind. Every field except id has a setter.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One question, or one answer to a question.
 */
public class IssueBean {

    /**
     * Has no setter, so the id cannot be changed after filling.
     */
    private String id;
    private String title;
    private String content;
    private String publishUserName;
    private String publishUserImg;
    /**
     * An int that reads 0 when not filled.
     */
    private int replyNum;
    private String answerDate;
    private String answerUserName;
    private String answerUserImg;
    /**
     * Unlike the int counters, commentNum is a String, so a caller must parse it before any
     * arithmetic and must not assume it holds digits.
     */
    private String commentNum;
    /**
     * likeNum and hasLike change through separate setters, so a like toggle must update both; for
     * example, hasLike becomes true while likeNum goes from 7 to 8.
     */
    private int likeNum;
    private boolean hasLike;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    public String getPublishUserImg() {
        return publishUserImg;
    }

    public void setPublishUserImg(String publishUserImg) {
        this.publishUserImg = publishUserImg;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getAnswerDate() {
        return answerDate;
    }

    public void setAnswerDate(String answerDate) {
        this.answerDate = answerDate;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public void setAnswerUserName(String answerUserName) {
        this.answerUserName = answerUserName;
    }

    public String getAnswerUserImg() {
        return answerUserImg;
    }

    public void setAnswerUserImg(String answerUserImg) {
        this.answerUserImg = answerUserImg;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }
}
