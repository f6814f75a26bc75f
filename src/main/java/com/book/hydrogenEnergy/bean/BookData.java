/*
 * Holds the detail of one ebook behind read-only getters. No code in the class assigns a field, so
 * each value keeps its Java default (null, 0 or false) unless it is filled from outside, for
 * example by reflection.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * The detail of one ebook: its download address and related experts.
 */
public class BookData {

    private String id;
    private String firstCateId;
    private String ebookName;
    private String ebookImg;
    private String ebookDesc;
    private String author;
    private String authorImg;
    private String publisher;
    private String publishDate;
    /**
     * chapterNum and viewNum are plain ints, so an unfilled count reads as 0 and cannot be told
     * apart from a real zero.
     */
    private int chapterNum;
    private int viewNum;
    private boolean hasCollect;
    private String localUrl;
    /**
     * Null when never filled, so a caller must check it before iterating the related experts.
     */
    private List<CompanyBean> relatedExperts;

    public String getId() {
        return id;
    }

    public String getFirstCateId() {
        return firstCateId;
    }

    public String getEbookName() {
        return ebookName;
    }

    public String getEbookImg() {
        return ebookImg;
    }

    public String getEbookDesc() {
        return ebookDesc;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorImg() {
        return authorImg;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public int getViewNum() {
        return viewNum;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public List<CompanyBean> getRelatedExperts() {
        return relatedExperts;
    }
}
