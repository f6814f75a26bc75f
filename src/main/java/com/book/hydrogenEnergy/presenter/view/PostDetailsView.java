/*
 * Callbacks for one post's detail screen: the ArticleBean itself, its comments or a comment error,
 * and untyped save, like and follow results.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.CommentData;

public interface PostDetailsView extends BaseView {

    void onPostSuccess(ArticleBean data);

    void onCommentSuccess(CommentData data);
    void onCommentError(String msg);

    void onSaveSuccess(Object msg);

    void onLikeSuccess();

    void onActFollowSuccess(Object data);
}
