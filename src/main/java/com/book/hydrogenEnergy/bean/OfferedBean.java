/*
 * Holds one person in a visit group: an id, a display name, a picture and a mobile number, plus
 * two text flags. All members are plain getters and setters with no checks, and unset strings stay
 * null.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One member of a visit group.
 */
public class OfferedBean {

    /**
     * The id is a String and is passed on unchanged.
     */
    private String id;
    private String userName;
    private String userImg;
    private String userMobile;
    /**
     * Both flags are Strings, not enums or booleans, so they are matched by text comparison.
     */
    private String appGroupType;
    private String appointFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getAppGroupType() {
        return appGroupType;
    }

    public void setAppGroupType(String appGroupType) {
        this.appGroupType = appGroupType;
    }

    public String getAppointFlag() {
        return appointFlag;
    }

    public void setAppointFlag(String appointFlag) {
        this.appointFlag = appointFlag;
    }
}
