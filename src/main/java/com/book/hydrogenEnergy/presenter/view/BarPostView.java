/*
 * Callbacks for the posts inside one bar: the ArticleData post page, the BaBean bar itself, follow
 * and like results, and a message when loading posts fails.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BaBean;

public interface BarPostView extends BaseView {

    void onGetPostSuccess(ArticleData data);

    void onGetPostBarSuccess(BaBean data);

    void onActFollowSuccess(Object data);

    void onGetPostError(String msg);

    void onLikeSuccess();

}
