/*
 * Callbacks for a combined feed: an ArticleData post page, a BaData bar list, a message when
 * loading posts fails, and a no-argument like notice.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BaData;

public interface ComprehensiveView extends BaseView {

    void onGetPostSuccess(ArticleData data);

    void onGetPostBarSuccess(BaData data);

    void onGetPostError(String msg);

    void onLikeSuccess();

}
