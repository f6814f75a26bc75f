/*
 * Holds one comment together with its replies and, through quote, another CommentBean it refers
 * to. Almost every field is read-only; only the like count and like flag can change.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One comment with its replies, or one of the user's own comments with the comment it quotes.
 */
public class CommentBean {

    private String id;
    private String userId;
    private String userName;
    private String userImg;
    private String content;
    private String createDate;
    private int likesNum;
    private boolean hasLike;
    private List<ReplyBean> replys;
    private String sourceName;
    private String sourceImg;
    private String quoteId;
    /**
     * Has the same type as the outer object, so a quote can carry its own quote and replies.
     * Nothing here limits the depth, and the field is null when not filled.
     */
    private CommentBean quote;
    private String linkId;
    private String type;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getLikesNum() {
        return likesNum;
    }

    /**
     * setLikesNum and setHasLike are independent, so a caller toggling a like must update both;
     * for example, hasLike goes from false to true while likesNum goes from 4 to 5.
     */
    public void setLikesNum(int likesNum) {
        this.likesNum = likesNum;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public List<ReplyBean> getReplys() {
        return replys;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public CommentBean getQuote() {
        return quote;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getType() {
        return type;
    }
}
