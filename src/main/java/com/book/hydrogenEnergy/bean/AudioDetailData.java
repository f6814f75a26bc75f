/*
 * Holds one audio book's detail as read from the server: its own fields, its chapter sources as
 * SourceListBean entries and its related experts as CompanyBean entries. Every field is read-only,
 * including hasCollect, which has no setter.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * The detail of one audio book: its chapters and related experts.
 */
public class AudioDetailData {

    private String id;
    private String firstCateId;
    private String audioName;
    private String audioImg;
    private String audioDesc;
    private String author;
    private String authorImg;
    private String publisher;
    private String publishDate;
    private int viewNum;
    /**
     * chapterNum and viewNum are counts sent by the server, not derived from sourceList, and both
     * read 0 when absent.
     */
    private int chapterNum;
    private boolean hasCollect;
    /**
     * Both lists are returned as stored, and each is null when the answer leaves it out.
     */
    private List<SourceListBean> sourceList;
    private List<CompanyBean> relatedExperts;

    public String getId() {
        return id;
    }

    public String getFirstCateId() {
        return firstCateId;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getAudioImg() {
        return audioImg;
    }

    public String getAudioDesc() {
        return audioDesc;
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

    public int getViewNum() {
        return viewNum;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public List<SourceListBean> getSourceList() {
        return sourceList;
    }

    public List<CompanyBean> getRelatedExperts() {
        return relatedExperts;
    }
}
