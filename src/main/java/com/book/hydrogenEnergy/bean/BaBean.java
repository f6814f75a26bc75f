/*
 * One flat type for two kinds of entry: a post bar uses name, barImg, followNum and hasCollect, a
 * file uses fileName, fileFix and fileUrl, and the other kind's fields stay null, 0 or false.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One post bar, or one downloadable file of an exposition.
 */
public class BaBean {

    private String id;
    private String name;
    private String barImg;
    private int followNum;
    private boolean hasCollect;
    private String fileName;
    private String fileFix;
    private String fileUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBarImg() {
        return barImg;
    }

    public int getFollowNum() {
        return followNum;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileFix() {
        return fileFix;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
