/*
 * Pairs the total comment count with one page of CommentBean items; both are read-only and are 0
 * and null until filled.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of comments.
 */
public class CommentData {

    private int totalCount;
    private List<CommentBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<CommentBean> getList() {
        return list;
    }
}
