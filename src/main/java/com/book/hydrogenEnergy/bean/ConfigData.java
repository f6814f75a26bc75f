/*
 * Holds six read-only strings. The class compares nothing, so checking the version against the
 * running app and reading autoUpdateFlag happen in callers.
 */
package com.book.hydrogenEnergy.bean;

/**
 * The app configuration: the latest version and its download, and the video player keys.
 */
public class ConfigData {

    private String version;
    private String downloadUrl;
    private String updateLog;
    /**
     * This is a String, not a boolean, so callers must compare its text rather than test it
     * directly.
     */
    private String autoUpdateFlag;
    private String ccUserId;
    private String ccKey;

    public String getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public String getAutoUpdateFlag() {
        return autoUpdateFlag;
    }

    public String getCcUserId() {
        return ccUserId;
    }

    public String getCcKey() {
        return ccKey;
    }
}
