/*
 * Puts every kind in one shape, with separate name, image and description fields for ebooks,
 * audio, library files and sources. A caller must read the group that matches the item's kind, and
 * fields of the other groups stay null or 0. All fields are read-only.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One ebook, audio book, library file or topic source.
 */
public class EbookBean {

    private String id;
    /**
     * sourceId and sourceType sit beside id, and the class does not link them, so which id a
     * caller passes on depends on the kind of item.
     */
    private String sourceId;
    private String sourceType;
    private String sourceName;
    private String sourceImg;
    private String ebookName;
    private String ebookImg;
    private String ebookDesc;
    private String ebookCatalogue;
    /**
     * author and authorName are kept apart, and neither is derived from the other.
     */
    private String author;
    private String authorName;
    /**
     * A double, so amounts such as 0.1 are not held exactly; format it for display and avoid
     * equality tests.
     */
    private double price;
    private String audioName;
    private String audioImg;
    private String audioDesc;
    private String audioCategory;
    private String libraryName;
    private String libraryImg;
    private String libraryInfo;
    private String libraryUrl;
    private String libraryType;
    /**
     * An int that reads 0 when not filled, so a missing page count cannot be told apart from zero
     * pages.
     */
    private int libraryPage;
    private String libraryCatalogue;
    private String publishOrgan;
    private String publishDate;
    private int viewNum;
    /**
     * Has no setter, so a change of collect state cannot be written back to this object.
     */
    private boolean hasCollect;
    private String companyId;

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceImg() {
        return sourceImg;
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

    public String getEbookCatalogue() {
        return ebookCatalogue;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorName() {
        return authorName;
    }

    public double getPrice() {
        return price;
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

    public String getAudioCategory() {
        return audioCategory;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getLibraryImg() {
        return libraryImg;
    }

    public String getLibraryInfo() {
        return libraryInfo;
    }

    public String getLibraryUrl() {
        return libraryUrl;
    }

    public String getLibraryType() {
        return libraryType;
    }

    public int getLibraryPage() {
        return libraryPage;
    }

    public String getLibraryCatalogue() {
        return libraryCatalogue;
    }

    public String getPublishOrgan() {
        return publishOrgan;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public int getViewNum() {
        return viewNum;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public String getCompanyId() {
        return companyId;
    }
}
