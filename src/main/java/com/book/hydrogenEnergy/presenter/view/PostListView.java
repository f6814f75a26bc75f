package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BannerData;

import java.util.List;

/**
 * Callbacks for an article listing with banners, where article results arrive either as a page or
 * as a bare list, and failures as a message.
 */
public interface PostListView extends BaseView {

    void onBannerSuccess(List<BannerData> data);

    void onGetArticlePageSuccess(ArticleData data);

    /**
     * Overloads the previous method by parameter type, so which one runs is fixed by the argument
     * type at the call site: an ArticleData page or a plain List of ArticleBean.
     */
    void onGetArticlePageSuccess(List<ArticleBean> data);

    void onGetArticleError(String msg);
}
