/*
 * Holds one server record of any of several kinds in a single flat type; each answer fills only
 * the fields of its kind, and the rest stay null, 0 or false. Almost every field is read-only once
 * the bean is filled: hasFollow and swapStatus are the only ones with setters. The two-argument
 * constructor is the only way to make one in code. Lists are returned as the stored objects, so
 * changing them changes the bean.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One exposition, activity, certification or check-in entry, or an address-book contact. The
 * gateway and topic calls fill it too (web addresses, title, image, content). The two-argument
 * constructor makes a local tile: a name and a drawable resource id.
 */
public class ActivityBean {

    /**
     * Null for local tiles, which set only activityName and img.
     */
    private String id;
    private String name;
    private String title;
    /**
     * image and activityImg are strings from the server, while img holds a drawable resource id;
     * entries read from the server leave img at 0.
     */
    private String image;
    private String content;
    private String activityName;
    private String activityImg;
    private int img;
    private String dateTime;
    private String startDate;
    private String createDate;
    private String expositionName;
    private String expositionImg;
    private String expositionLocal;
    private String expositionInfo;
    private String expositionTag;
    /**
     * The appoint flags are strings, unlike hasFollow, which is a boolean, so they must be
     * compared as text.
     */
    private String expositionAppointFlag;
    private String firstCateName;
    private String dateStatus;
    private boolean hasFollow;
    private String appointFlag;
    /**
     * appStatus is an int here but a String in ArticleBean, so the two cannot be used
     * interchangeably.
     */
    private int appStatus;
    private String shareUrl;
    private String liveViewUrl;
    /**
     * The counts default to 0, so a count the answer leaves out reads as zero.
     */
    private int noticeNum;
    private int originNum;
    private int shortVideoNum;
    private int videoNum;
    private int libraryNum;
    /**
     * companyList holds NoticeBean entries and fileList holds BaBean entries, whose file fields
     * give each file's name, fileFix and url; both lists are null when they are not sent.
     */
    private List<NoticeBean> companyList;
    private List<BaBean> fileList;
    private String appName;
    private String appMobile;
    private String appOrgName;
    private String appPosition;
    private String userId;
    private String userImg;
    private String appTargetId;
    /**
     * swapStatus and auditStatus are ints that default to 0, so a missing status cannot be told
     * apart from a status of 0 that was sent.
     */
    private int swapStatus;
    private int auditStatus;
    private String appAuditMsg;
    private String professionalCertificationName;
    private String professionalCertificationDesc;
    private String certificationOrgName;
    private String certificationOrgLogo;
    /**
     * certificationFlag is a String, like the other flags.
     */
    private String certificationFlag;
    private String professionalSourceId;
    private String professionalSourceName;
    private String professionalSourceAuthor;
    private String professionalSourceImg;
    /**
     * The web address fields are filled only by the gateway and topic calls and are null in every
     * other entry.
     */
    private String cnkiUrl;
    private String popularReadUrl;
    private String dashboardUrl;
    private String cxstarUrl;
    private String dashboardHomeIndexUrl;

    /**
     * Builds a local tile from a name and a drawable resource id; every other field is left null,
     * 0 or false.
     */
    public ActivityBean(String activityName, int img) {
        this.activityName = activityName;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public int getImg() {
        return img;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getExpositionName() {
        return expositionName;
    }

    public String getExpositionImg() {
        return expositionImg;
    }

    public String getExpositionLocal() {
        return expositionLocal;
    }

    public String getExpositionInfo() {
        return expositionInfo;
    }

    public String getExpositionTag() {
        return expositionTag;
    }

    public String getExpositionAppointFlag() {
        return expositionAppointFlag;
    }

    public String getFirstCateName() {
        return firstCateName;
    }

    public String getDateStatus() {
        return dateStatus;
    }

    public boolean isHasFollow() {
        return hasFollow;
    }

    /**
     * Lets a screen change the follow state on a bean it already holds.
     */
    public void setHasFollow(boolean hasFollow) {
        this.hasFollow = hasFollow;
    }

    public String getAppointFlag() {
        return appointFlag;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getLiveViewUrl() {
        return liveViewUrl;
    }

    public int getNoticeNum() {
        return noticeNum;
    }

    public int getOriginNum() {
        return originNum;
    }

    public int getShortVideoNum() {
        return shortVideoNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public int getLibraryNum() {
        return libraryNum;
    }

    /**
     * Returns the stored list, not a copy, and returns null when the answer had none.
     */
    public List<NoticeBean> getCompanyList() {
        return companyList;
    }

    public List<BaBean> getFileList() {
        return fileList;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppMobile() {
        return appMobile;
    }

    public String getAppOrgName() {
        return appOrgName;
    }

    public String getAppPosition() {
        return appPosition;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getAppTargetId() {
        return appTargetId;
    }

    public int getSwapStatus() {
        return swapStatus;
    }

    /**
     * The other setter, so swapStatus can change in place just like hasFollow.
     */
    public void setSwapStatus(int swapStatus) {
        this.swapStatus = swapStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAppAuditMsg() {
        return appAuditMsg;
    }

    public String getProfessionalCertificationName() {
        return professionalCertificationName;
    }

    public String getProfessionalCertificationDesc() {
        return professionalCertificationDesc;
    }

    public String getCertificationOrgName() {
        return certificationOrgName;
    }

    public String getCertificationOrgLogo() {
        return certificationOrgLogo;
    }

    public String getCertificationFlag() {
        return certificationFlag;
    }

    public String getProfessionalSourceId() {
        return professionalSourceId;
    }

    public String getProfessionalSourceName() {
        return professionalSourceName;
    }

    public String getProfessionalSourceAuthor() {
        return professionalSourceAuthor;
    }

    public String getProfessionalSourceImg() {
        return professionalSourceImg;
    }

    public String getCnkiUrl() {
        return cnkiUrl;
    }

    public String getPopularReadUrl() {
        return popularReadUrl;
    }

    public String getDashboardUrl() {
        return dashboardUrl;
    }

    public String getCxstarUrl() {
        return cxstarUrl;
    }

    public String getDashboardHomeIndexUrl() {
        return dashboardHomeIndexUrl;
    }
}
