/*
 * Read-only profile record in which every field, birthday and gender included, is a String kept
 * exactly as the reply sends it. Callers must parse or map values themselves, and must check for
 * null, because a field absent from the reply stays null.
 */
package com.book.hydrogenEnergy.bean;

/**
 * The logged-in user's profile (userIndex).
 */
public class UserData {

    private String userId;
    private String name;
    private String userImg;
    private String backImg;
    private String gender;
    private String mobile;
    private String deptName;
    private String birthday;
    private String userInfo;
    private String email;
    private String realName;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public String getEmail() {
        return email;
    }

    public String getRealName() {
        return realName;
    }
}
