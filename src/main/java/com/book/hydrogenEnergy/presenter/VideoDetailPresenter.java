/*
 * Fetches the playable details of a single video by id for a VideoDetailView. The request is
 * registered with addDisposable. Success casts the payload to VideoDetailData and hands it to
 * onVideoSuccess, and failures reach showError while a view is attached.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.VideoDetailData;
import com.book.hydrogenEnergy.presenter.view.VideoDetailView;

import java.util.HashMap;

/**
 * One video of a course, with what the player needs.
 */
public class VideoDetailPresenter extends BasePresenter<VideoDetailView> {

    public VideoDetailPresenter(VideoDetailView baseView) {
        super(baseView);
    }

    public void getVideoSource(String id) {
        HashMap<String, Object> map = new HashMap<>();
        // Only the video id is sent; no paging keys are sent, because the result is one item.
        map.put("id", id);
        addDisposable(apiServer.getVideoSource(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onVideoSuccess((VideoDetailData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
