/*
 * Holds a login answer through getters only, with no setters and no constructor logic. The three
 * strings therefore keep whatever was written into the fields directly, or null.
 */
package com.book.hydrogenEnergy.bean;

/**
 * Answer of goLogin: the session token and the user it belongs to.
 */
public class LoginData {

    private String token;
    private String userId;
    private String mobile;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }
}
