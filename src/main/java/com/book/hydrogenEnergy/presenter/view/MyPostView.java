/*
 * Callbacks for a post list: an ArticleData page or an error message, plus a no-argument like
 * notice.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ArticleData;

public interface MyPostView extends BaseView {

    void onGetPostSuccess(ArticleData data);

    void onGetPostError(String msg);

    void onLikeSuccess();
}
