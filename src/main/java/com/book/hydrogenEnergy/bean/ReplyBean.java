/*
 * Holds one reply under an answer as two strings, the replying user's name and the text. Both stay
 * null until set.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One reply shown under an answer.
 */
public class ReplyBean {

    private String replyUserName;
    private String content;

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
