/*
 * Holds the state of one visit group: a leader, a member list, two counters, the applicant's name
 * and mobile number, a flag, and three share texts. The leader and members reuse OfferedBean, so
 * one person has the same shape in either role. All members are plain getters and setters with no
 * copying. Unset references stay null and counters stay 0.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * A visit group: its leader, members, places and share texts.
 */
public class OfferedData {

    /**
     * Null when the group has no leader set; callers must check it before reading the leader's
     * fields.
     */
    private OfferedBean leader;
    /**
     * Null when absent, not an empty list; the leader is held separately and may not appear in
     * this list.
     */
    private List<OfferedBean> members;
    /**
     * The two counters are independent ints; nothing here checks that joinGroupNum stays within
     * appVisitNum.
     */
    private int appVisitNum;
    private int joinGroupNum;
    /**
     * The applicant's name and mobile are plain strings, kept apart from the leader's OfferedBean
     * fields.
     */
    private String appName;
    private String appMobile;
    /**
     * A String flag of the same kind as OfferedBean.appointFlag, compared as text.
     */
    private String appointFlag;
    /**
     * The three share fields give a name, picture and link for sharing the group; each is null
     * until set.
     */
    private String joinGroupShareName;
    private String joinGroupShareImg;
    private String joinGroupShareUrl;

    public OfferedBean getLeader() {
        return leader;
    }

    public void setLeader(OfferedBean leader) {
        this.leader = leader;
    }

    public List<OfferedBean> getMembers() {
        return members;
    }

    public void setMembers(List<OfferedBean> members) {
        this.members = members;
    }

    public int getAppVisitNum() {
        return appVisitNum;
    }

    public void setAppVisitNum(int appVisitNum) {
        this.appVisitNum = appVisitNum;
    }

    public int getJoinGroupNum() {
        return joinGroupNum;
    }

    public void setJoinGroupNum(int joinGroupNum) {
        this.joinGroupNum = joinGroupNum;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppMobile() {
        return appMobile;
    }

    public void setAppMobile(String appMobile) {
        this.appMobile = appMobile;
    }

    public String getAppointFlag() {
        return appointFlag;
    }

    public void setAppointFlag(String appointFlag) {
        this.appointFlag = appointFlag;
    }

    public String getJoinGroupShareName() {
        return joinGroupShareName;
    }

    public void setJoinGroupShareName(String joinGroupShareName) {
        this.joinGroupShareName = joinGroupShareName;
    }

    public String getJoinGroupShareImg() {
        return joinGroupShareImg;
    }

    public void setJoinGroupShareImg(String joinGroupShareImg) {
        this.joinGroupShareImg = joinGroupShareImg;
    }

    public String getJoinGroupShareUrl() {
        return joinGroupShareUrl;
    }

    public void setJoinGroupShareUrl(String joinGroupShareUrl) {
        this.joinGroupShareUrl = joinGroupShareUrl;
    }
}
