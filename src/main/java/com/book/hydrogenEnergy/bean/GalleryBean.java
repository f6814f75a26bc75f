/*
 * Puts pictures, picture cases and job positions, with their company, into one mutable
 * Serializable shape; a caller reads the field group for its kind, and the others stay null, 0 or
 * false. The class declares no serialVersionUID, so the JVM derives one from the class shape and
 * any field change alters it.
 */
package com.book.hydrogenEnergy.bean;

import java.io.Serializable;

/**
 * One picture, picture case or job position; passed between screens as a Serializable extra.
 */
public class GalleryBean implements Serializable {

    private String id;
    /**
     * caseName and caseImg serve picture cases, and picName and picUrl serve single pictures; the
     * class does not link the two pairs.
     */
    private String caseName;
    private String caseImg;
    private String picName;
    private String picUrl;
    /**
     * name through plannedNum describe a position; workYears and education are strings as given,
     * not parsed numbers or codes.
     */
    private String name;
    private String workYears;
    private String education;
    private String district;
    private String description;
    /**
     * salaryStart and salaryEnd are set independently, with no check that start is not above end,
     * and no unit is fixed here; a caller building a range text from 8 and 12 must order and label
     * them itself.
     */
    private int salaryStart;
    private int salaryEnd;
    /**
     * An int that reads 0 when not filled, so a missing planned count looks like zero.
     */
    private int plannedNum;
    /**
     * hasFollowed and hasSend are separate flags; setting one never changes the other.
     */
    private boolean hasFollowed;
    private boolean hasSend;
    /**
     * The company fields sit on each position; companyPositionNum is a plain int and is not
     * counted from anything held here.
     */
    private String companyId;
    private String companyName;
    private String companyLogo;
    private String companyAddress;
    private int companyPositionNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getCaseImg() {
        return caseImg;
    }

    public void setCaseImg(String caseImg) {
        this.caseImg = caseImg;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSalaryStart() {
        return salaryStart;
    }

    public void setSalaryStart(int salaryStart) {
        this.salaryStart = salaryStart;
    }

    public int getSalaryEnd() {
        return salaryEnd;
    }

    public void setSalaryEnd(int salaryEnd) {
        this.salaryEnd = salaryEnd;
    }

    public int getPlannedNum() {
        return plannedNum;
    }

    public void setPlannedNum(int plannedNum) {
        this.plannedNum = plannedNum;
    }

    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public boolean isHasSend() {
        return hasSend;
    }

    public void setHasSend(boolean hasSend) {
        this.hasSend = hasSend;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public int getCompanyPositionNum() {
        return companyPositionNum;
    }

    public void setCompanyPositionNum(int companyPositionNum) {
        this.companyPositionNum = companyPositionNum;
    }
}
