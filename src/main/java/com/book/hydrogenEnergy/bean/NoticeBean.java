/*
 * One class carries every kind of entry listed in the source pages: messages, articles,
 * organizations, library files and videos. Each kind fills only its own group of fields. Every
 * field has a plain getter and setter with no checks. A field that an answer leaves unset keeps
 * its Java default, null for strings and 0 for ints, so a view for one kind must read only that
 * kind's group.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One entry of a message or exposition source page: a message, article, organization,
 * library file or video.
 */
public class NoticeBean {

    /**
     * The id is a String, passed on as is to follow-up calls that need it.
     */
    private String id;
    /**
     * Title, name and content are generic labels; which one holds the heading depends on the kind
     * of entry.
     */
    private String title;
    private String name;
    private String content;
    private String img;
    /**
     * A String flag rather than a boolean; it is compared as text wherever it is read.
     */
    private String msgFlag;
    /**
     * The sender fields and the two target fields describe the two sides of a message; they stay
     * null on other kinds.
     */
    private String sendUserName;
    private String sendUserImg;
    private String targetUserName;
    private String targetName;
    /**
     * The source group names, pictures and describes an organization or other source entry.
     */
    private String sourceName;
    private String sourceImg;
    private String sourceInfo;
    /**
     * All five date fields are raw strings that are never parsed here, so the display shows them
     * exactly as received.
     */
    private String createDate;
    private String updateDate;
    private String dateTime;
    private String publishDate;
    /**
     * Free text naming the publisher, kept beside publishDate for documents.
     */
    private String publishOrgan;
    /**
     * The library group describes one document: its name, type as text, and the link used to open
     * it.
     */
    private String libraryName;
    private String libraryType;
    private String libraryUrl;
    /**
     * A page count as an int; it reads 0 when absent, which is not the same as an empty document.
     */
    private int libraryPage;
    /**
     * The video group and teacherName describe a video entry.
     */
    private String videoName;
    private String videoImg;
    private String videoInfo;
    private String teacherName;
    /**
     * The article group and the author fields describe an article entry.
     */
    private String articleTitle;
    private String articleImg;
    private String authorName;
    private String authorImg;
    /**
     * A link to a logo image, kept apart from img and sourceImg.
     */
    private String logoUrl;
    /**
     * The four counters are independent ints with no range check; they are shown as stored and
     * read 0 when absent.
     */
    private int viewNum;
    private int commentNum;
    private int liveNum;
    private int followNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMsgFlag() {
        return msgFlag;
    }

    public void setMsgFlag(String msgFlag) {
        this.msgFlag = msgFlag;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendUserImg() {
        return sendUserImg;
    }

    public void setSendUserImg(String sendUserImg) {
        this.sendUserImg = sendUserImg;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getPublishOrgan() {
        return publishOrgan;
    }

    public void setPublishOrgan(String publishOrgan) {
        this.publishOrgan = publishOrgan;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public String getLibraryType() {
        return libraryType;
    }

    public void setLibraryType(String libraryType) {
        this.libraryType = libraryType;
    }

    public String getLibraryUrl() {
        return libraryUrl;
    }

    public void setLibraryUrl(String libraryUrl) {
        this.libraryUrl = libraryUrl;
    }

    public int getLibraryPage() {
        return libraryPage;
    }

    public void setLibraryPage(int libraryPage) {
        this.libraryPage = libraryPage;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(String videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleImg() {
        return articleImg;
    }

    public void setArticleImg(String articleImg) {
        this.articleImg = articleImg;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorImg() {
        return authorImg;
    }

    public void setAuthorImg(String authorImg) {
        this.authorImg = authorImg;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(int liveNum) {
        this.liveNum = liveNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }
}
