/*
 * Holds one server record of several kinds, and also serves as a node of the area tree, all in a
 * single flat type; each answer fills only its own fields and leaves the rest null, 0 or false.
 * Area nodes nest through children, and articles link to their neighbours through prev and next,
 * which are of the same type. Only hasWatched has a setter, and getPickerViewText exposes name so
 * that these entries can be listed in a picker.
 */
package com.book.hydrogenEnergy.bean;

import com.book.hydrogenEnergy.base.TimesBean;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One article, notice, post, visit inspection or company entry. The area list is read into it too:
 * a province or city is a name, an id and its children, and the picker shows the name.
 */
public class ArticleBean implements IPickerViewData {

    private String id;
    /**
     * name is also the picker label, so getPickerViewText returns null for an entry without one.
     */
    private String name;
    /**
     * A province lists its cities here, each a full ArticleBean; a node sent without children
     * holds null, so check for null before walking down the tree.
     */
    private List<ArticleBean> children;
    private String articleTitle;
    private String articleName;
    private String articleImg;
    private String articleType;
    private String author;
    private String authorName;
    private String authorImg;
    private String content;
    private String createDate;
    private String updateDate;
    private String dateTime;
    private String origin;
    private String infringement;
    private String sourceId;
    private String shareUrl;
    /**
     * The counts are ints and read as 0 when the answer leaves them out.
     */
    private int commentNum;
    private int followNum;
    private int viewNum;
    private int likeNum;
    /**
     * hasWatched is the only flag with a setter; hasFollow, hasCollect and hasLike can only be
     * read.
     */
    private boolean hasWatched;
    private boolean hasFollow;
    private boolean hasCollect;
    private boolean hasLike;
    /**
     * prev and next are whole nested entries and are null when absent; their own prev and next are
     * filled only if the answer nests them.
     */
    private ArticleBean prev;
    private ArticleBean next;
    private String postTitle;
    /**
     * imgList, viRoute and companyTagName are lists of strings, and each is null, not empty, when
     * the answer leaves it out.
     */
    private List<String> imgList;
    private String barId;
    private String barName;
    private String barImg;
    private int barFollowNum;
    private int barPostNum;
    private String viName;
    private String viImg;
    private String viLocal;
    private String viInfo;
    private List<TimesBean> viTimes;
    private List<String> viRoute;
    private String appointFlag;
    /**
     * appStatus is a String here but an int in ActivityBean.
     */
    private String appStatus;
    private String appGroupType;
    private String appGroupId;
    private String appTargetId;
    private String provinceName;
    private String cityName;
    /**
     * establishmentYear is an int, so a missing year reads as 0.
     */
    private int establishmentYear;
    private String companyNatureName;
    private List<String> companyTagName;
    private String contact;
    private String phone;
    private String email;
    private String sysLoginName;
    private String sysLoginPassword;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ArticleBean> getChildren() {
        return children;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getArticleImg() {
        return articleImg;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorImg() {
        return authorImg;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getOrigin() {
        return origin;
    }

    public String getInfringement() {
        return infringement;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getViewNum() {
        return viewNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public boolean isHasWatched() {
        return hasWatched;
    }

    /**
     * Marks the entry as watched on a bean the screen already holds.
     */
    public void setHasWatched(boolean hasWatched) {
        this.hasWatched = hasWatched;
    }

    public boolean isHasFollow() {
        return hasFollow;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public ArticleBean getPrev() {
        return prev;
    }

    public ArticleBean getNext() {
        return next;
    }

    public String getBarId() {
        return barId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getBarName() {
        return barName;
    }

    public String getBarImg() {
        return barImg;
    }

    public int getBarFollowNum() {
        return barFollowNum;
    }

    public int getBarPostNum() {
        return barPostNum;
    }

    public String getViName() {
        return viName;
    }

    public String getViImg() {
        return viImg;
    }

    public String getViLocal() {
        return viLocal;
    }

    public String getViInfo() {
        return viInfo;
    }

    public List<TimesBean> getViTimes() {
        return viTimes;
    }

    public List<String> getViRoute() {
        return viRoute;
    }

    public String getAppointFlag() {
        return appointFlag;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getAppGroupType() {
        return appGroupType;
    }

    public String getAppGroupId() {
        return appGroupId;
    }

    public String getAppTargetId() {
        return appTargetId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public int getEstablishmentYear() {
        return establishmentYear;
    }

    public String getCompanyNatureName() {
        return companyNatureName;
    }

    public List<String> getCompanyTagName() {
        return companyTagName;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getSysLoginName() {
        return sysLoginName;
    }

    public String getSysLoginPassword() {
        return sysLoginPassword;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
