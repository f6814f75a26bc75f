/*
 * Callbacks for a home screen made of many independent sections: banners, source counts, notices,
 * article, video, audio, ebook and live pages, organisation and company lists, reading statistics,
 * featured categories, topics and followed items. Each section has its own success method, so the
 * implementer can fill each area as its result arrives, in any order. Only the article and follow
 * loads declare their own error callback here.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BannerData;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.FollowData;
import com.book.hydrogenEnergy.bean.LiveData;
import com.book.hydrogenEnergy.bean.SourceCountData;
import com.book.hydrogenEnergy.bean.StatisticsReadData;
import com.book.hydrogenEnergy.bean.TopicData;
import com.book.hydrogenEnergy.bean.VideoData;

import java.util.List;

public interface HomeFView extends BaseView {

    void onBannerSuccess(List<BannerData> data);

    void onSourceCountSuccess(SourceCountData data);

    void onGetNoticeSuccess(ArticleData data);

    void onGetArticlePageSuccess(ArticleData data);
    void onGetArticleError(String msg);

    void onGetVideoPageSuccess(VideoData data);
    /**
     * A second method with the same VideoData type lets two separate video loads fill different
     * sections without the implementer telling them apart by content.
     */
    void onGetVideoPageSuccess2(VideoData data);

    void onGetAudioPageSuccess(EBookData data);

    void onGetEbookPageSuccess(EBookData data);
    /**
     * Kept separate from onGetEbookPageSuccess so that two ebook page loads can land in different
     * sections.
     */
    void onGetEbookPageSuccess2(EBookData data);

    void onGetLivePageSuccess(LiveData data);

    void onOrganListSuccess(List<CompanyBean> data);
    /**
     * Shares the CompanyBean list type with onOrganListSuccess; which method is called, not the
     * data, tells the implementer which list arrived.
     */
    void onCompanyListSuccess(List<CompanyBean> data);

    void onStatisticsReadSuccess(StatisticsReadData data);
    /**
     * Same type as onStatisticsReadSuccess, so the method chosen is the only thing that separates
     * the two statistics results.
     */
    void onStatisticsReadBookSuccess(StatisticsReadData data);

    // 近期热播
    void onSmallVideoListSuccess(List<ExpertListBean> data);

    void onGetFeaturedBooksSuccess(List<CategoryData> data);

    void onActFollowSuccess(Object data);

    // 今日看点
    void onSuccess(TopicData data);

    // 关注列表
    void onFollowSuccess(FollowData data);
    void onFollowError(String msg);

    void onSaveAppSuccess(Object msg);
}
