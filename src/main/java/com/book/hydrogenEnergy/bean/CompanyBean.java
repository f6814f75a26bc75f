/*
 * Keeps two groups of fields in one shape: the organisation fields (name, shortName, logo,
 * content, follow data) and the goods fields. A caller reads whichever group the list holds, and
 * only the follow flag is mutable.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One expert, organisation or company, or one exhibited product of a company.
 */
public class CompanyBean {

    private String id;
    private String name;
    private String shortName;
    private String companyType;
    private String logoUrl;
    private String txtLogoColor;
    private String content;
    private int followNum;
    private boolean hasFollow;
    private String goodsName;
    private String goodsImg;
    private String goodsInfo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTxtLogoColor() {
        return txtLogoColor;
    }

    public String getContent() {
        return content;
    }

    public int getFollowNum() {
        return followNum;
    }

    public boolean isHasFollow() {
        return hasFollow;
    }

    /**
     * followNum has no setter, so flipping hasFollow here leaves the count as it was; a view
     * showing the count must adjust its own copy.
     */
    public void setHasFollow(boolean hasFollow) {
        this.hasFollow = hasFollow;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }
}
