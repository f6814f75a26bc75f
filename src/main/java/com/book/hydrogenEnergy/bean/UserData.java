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
}
