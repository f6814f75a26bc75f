/*
 * Callbacks for a comment list, delivering either CommentData or an error message.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CommentData;

public interface MyCommentView extends BaseView {

    void onCommentSuccess(CommentData data);
    void onCommentError(String msg);
}
