/*
 * Defines string keys for content kinds such as books, videos, posts, comments and users, as
 * public static fields with no methods. The fields are not final, so any class can reassign a key
 * at runtime and every later reader sees the new value.
 */
package com.book.hydrogenEnergy.base;

public class ParamContent {

    /**
     * ACT is set apart from the other keys but is an ordinary key like them.
     */
    public static String ACT = "act";

    public static String ABOOK = "abook";
    public static String ZYABOOK = "zyAbook";
    public static String AUDIO = "audio";
    public static String STUDY = "study";
    public static String EXPERTS = "experts";
    /**
     * The field name and its value differ here: MEET holds "meeting".
     */
    public static String MEET = "meeting";
    public static String NOTICE = "notice";
    public static String EBOOK = "ebook";
    public static String ZYEBOOK = "zyEbook";
    public static String COMPANY = "company";
    public static String ORG = "org";
    public static String PIC =  "pic";
    public static String EXPOSITION = "exposition";
    public static String POSITION = "position";
    public static String RES = "res";
    public static String ISSUE = "issue";
    public static String LIVE = "live";
    public static String LIBRARY = "library";
    public static String VIDEO = "video";
    public static String ARTICLE = "article";
    public  static String POST = "post";
    public  static String TOPIC = "topic";
    public static String USER = "user";
    public static String VISITINSPECTION = "visitInspection";
    public static String TRAIN = "train";
    public static String SURVEY = "survey";
    public static String WRITING = "writing";
    public static String COMMENT = "comment";
    public static String REPLY = "reply";
    /**
     * ORG and ORGAN are two separate keys, "org" and "organ".
     */
    public static String ORGAN = "organ";
    public static String SHORT_VIDEO ="shortVideo";
    public static String COMPANYGOODS = "companyGoods";
    public static String TOPIC_ARTICLE = "topicArticle";
    public static String VIDEOARTICLE = "videoArticle";
    public static String VIDEOSOURCE = "videoSource";
    public static String VOTE = "vote";
    public static String SYSTEM = "system";
    /**
     * The value is "bar" even though the field is named POSTBAR.
     */
    public static String POSTBAR = "bar";
}
