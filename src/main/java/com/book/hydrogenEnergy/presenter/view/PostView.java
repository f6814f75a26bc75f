/*
 * Callbacks for a post feed with two independent loads, the normal page and the top posts, each
 * with its own success and error method, plus a like notice.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ArticleData;

public interface PostView extends BaseView {

    void onGetPostSuccess(ArticleData data);
    void onGetPostTopSuccess(ArticleData data);

    void onGetPostError(String msg);
    void onGetPostTopError(String msg);

    void onLikeSuccess();

}
