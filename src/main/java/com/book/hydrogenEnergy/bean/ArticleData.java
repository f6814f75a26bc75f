/*
 * Wraps one page of articles with totalCount kept apart from the list; when the answer leaves them
 * out, they stay at 0 and null.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of ArticleBean entries.
 */
public class ArticleData {

    private int totalCount;
    private List<ArticleBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ArticleBean> getList() {
        return list;
    }
}
