/*
 * Gathers the string constants that preference storage and EventBus posts are keyed by, plus the
 * password pattern and the style block for HTML bodies. Sender and receiver must use the same
 * constant, because matching is on the exact text.
 */
package com.book.hydrogenEnergy.base;

/**
 * SharedPreferences keys and EventBus event names.
 */
public class Contents {

    // SharedPreferences keys
    public static final String TOKEN = "token";
    /**
     * The key of the stored user; it is unrelated to BaseContent.USERID, which is the video SDK
     * account.
     */
    public static final String USERID = "userId";
    public static final String PHONE = "phone";
    public static final String EBOOKIMAGE = "ebookImage";
    public static final String SHOWTYPE = "showType";
    public static final String ISCHECK = "isCheck";
    public static final String ISCLOSE = "isClose";
    public static final String VOICEID = "voiceId";
    public static final String VOICEPLAYPOS = "voicePlayPos";
    /**
     * Its value, "readerVoiceId", differs from the constant's name, so read and write this key
     * through the constant.
     */
    public static final String ZHANGYUEVOICEID = "readerVoiceId";

    // Both the stored privacy flag and the event that asks for the privacy popup.
    public static final String ISSHOWPRI = "isShowPri";

    // EventBus events (String posts and CommEvent types)
    public static final String PRISHOW = "priShow";
    public static final String PRIHIDE = "priHide";
    public static final String LOGIN = "login";
    public static final String LOGOUT = "logout";
    public static final String MAINTAB = "mainTab";
    public static final String CHECKSHOW = "checkShow";
    public static final String SEARCHSHOW = "searchShow";
    public static final String SHOWTOPICTAB = "showTopicTab";
    public static final String CHANGEACTIVITYTAB = "changeActivityTab";
    public static final String UPDATEAUDIO = "updateAudio";
    public static final String UPDATEBOOK = "updateBook";
    public static final String UPDATEEXPERT = "updateExpert";
    public static final String UPDATEINFO = "updateInfo";
    public static final String UPDATEVIDEO = "updateVideo";

    // Passwords: 6 to 16 letters or digits.
    public static final String ISNUMBERORLETTER = "^[A-Za-z0-9]{6,16}$";

    // Styles put in the header of HTML bodies shown in web views.
    public static final String css = "<style>body{word-wrap:break-word;}img{max-width:100%;height:auto;}</style>";
}
