/*
 * Callbacks for one video's detail screen: its VideoDetailData and an untyped follow result.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.VideoDetailData;

public interface VideoDetailView extends BaseView {

    void onVideoSuccess(VideoDetailData data);

    void onActFollowSuccess(Object data);
}
