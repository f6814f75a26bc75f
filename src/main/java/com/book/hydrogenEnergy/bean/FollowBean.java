/*
 * Puts every followed kind into one mutable shape with getters and setters for all fields. A
 * caller reads the fields that match the item's kind and leaves the rest null or 0. Ebook reading
 * progress sits in the nested EbookProgressBean.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One followed, collected or subscribed item of a follow page.
 */
public class FollowBean {

    /**
     * id and targetId are separate fields, and the class does not derive one from the other, so
     * each caller must pick the one its next request expects.
     */
    private String id;
    private String targetId;
    /**
     * targetType and targetSourceType are free strings; nothing here checks them against a set of
     * values.
     */
    private String targetType;
    private String targetSourceType;
    private String targetName;
    private String targetImg;
    private String targetAuthor;
    private String targetAuthorImg;
    /**
     * teacherName, name and img sit beside targetName and targetImg with no link between them, so
     * a caller showing a name must pick the field its kind fills.
     */
    private String teacherName;
    private String name;
    private String img;
    private String content;
    private String shortName;
    /**
     * Stored as the given string and never parsed here.
     */
    private String txtLogoColor;
    /**
     * A String flag, so callers compare text rather than test a boolean.
     */
    private String qualityFlag;
    /**
     * dateTime, updateDate and addTime are three separate strings in whatever format they were
     * filled with; nothing here parses or orders them.
     */
    private String dateTime;
    private String updateDate;
    private String addTime;
    private String ebookUrl;
    /**
     * An int with no range check; only callers give its values meaning.
     */
    private int status;
    /**
     * The counters are plain ints with setters, and nothing ties them to hasFollow or hasLike. A
     * caller toggling a flag must update the matching count too, for example likeNum from 2 to 3
     * when hasLike becomes true.
     */
    private int followNum;
    private int commentNum;
    private int likeNum;
    private int appointNum;
    private boolean hasFollow;
    private boolean hasLike;
    /**
     * Null when not filled. The setter stores the given list reference as it is, so later changes
     * to that list show through this object.
     */
    private List<String> imgList;
    private List<CompanyBean> relatedExperts;
    /**
     * Null when not filled, so getEbookProgress().getAndroidMarks() needs a null check first.
     */
    private EbookProgressBean ebookProgress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetSourceType() {
        return targetSourceType;
    }

    public void setTargetSourceType(String targetSourceType) {
        this.targetSourceType = targetSourceType;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetImg() {
        return targetImg;
    }

    public void setTargetImg(String targetImg) {
        this.targetImg = targetImg;
    }

    public String getTargetAuthor() {
        return targetAuthor;
    }

    public void setTargetAuthor(String targetAuthor) {
        this.targetAuthor = targetAuthor;
    }

    public String getTargetAuthorImg() {
        return targetAuthorImg;
    }

    public void setTargetAuthorImg(String targetAuthorImg) {
        this.targetAuthorImg = targetAuthorImg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getTxtLogoColor() {
        return txtLogoColor;
    }

    public void setTxtLogoColor(String txtLogoColor) {
        this.txtLogoColor = txtLogoColor;
    }

    public String getQualityFlag() {
        return qualityFlag;
    }

    public void setQualityFlag(String qualityFlag) {
        this.qualityFlag = qualityFlag;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getEbookUrl() {
        return ebookUrl;
    }

    public void setEbookUrl(String ebookUrl) {
        this.ebookUrl = ebookUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getAppointNum() {
        return appointNum;
    }

    public void setAppointNum(int appointNum) {
        this.appointNum = appointNum;
    }

    public boolean isHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(boolean hasFollow) {
        this.hasFollow = hasFollow;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<CompanyBean> getRelatedExperts() {
        return relatedExperts;
    }

    public void setRelatedExperts(List<CompanyBean> relatedExperts) {
        this.relatedExperts = relatedExperts;
    }

    public EbookProgressBean getEbookProgress() {
        return ebookProgress;
    }

    public void setEbookProgress(EbookProgressBean ebookProgress) {
        this.ebookProgress = ebookProgress;
    }

    /**
     * A static nested class, so it holds no reference to the outer FollowBean and can be created
     * on its own.
     */
    public static class EbookProgressBean {

        /**
         * Kept as an opaque string; nothing here reads or checks its contents.
         */
        private String androidMarks;

        public String getAndroidMarks() {
            return androidMarks;
        }

        public void setAndroidMarks(String androidMarks) {
            this.androidMarks = androidMarks;
        }
    }
}
