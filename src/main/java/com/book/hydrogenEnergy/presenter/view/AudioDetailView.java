/*
 * Callbacks a screen implements, on top of BaseView, to receive results for one audio item: its
 * AudioDetailData, a list of EbookBean, comments or a comment error, and untyped results from
 * save, book, like and follow actions.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.AudioDetailData;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.bean.EbookBean;

import java.util.List;

public interface AudioDetailView extends BaseView {

    void onGetAudioSuccess(AudioDetailData data);

    void onBookListSuccess(List<EbookBean> data);

    void onCommentSuccess(CommentData data);

    void onCommentError(String msg);

    void onSaveSuccess(Object msg);

    void onGetBookSuccess(Object msg);

    /**
     * Takes no argument, so the implementer learns only that the like call finished, not the
     * resulting state.
     */
    void onLikeSuccess();

    void onActFollowSuccess(Object data);
}
