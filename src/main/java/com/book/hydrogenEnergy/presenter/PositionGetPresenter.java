/*
 * Loads a single position by id, follows or unfollows a target, and sends a positionId to the
 * sendPosition endpoint. Results reach the view as onGetSuccess with a GalleryBean, as
 * onActFollowSuccess, or as onSendSuccess. Failures of positionGet go to onGetError, while
 * failures of the other two go to showError, in each case only if the view is not null.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.GalleryBean;

import java.util.HashMap;

public class PositionGetPresenter extends BasePresenter<PositionGetPresenter.GalleryView> {

    public PositionGetPresenter(GalleryView baseView) {
        super(baseView);
    }

    public void positionGet(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",id);
        addDisposable(apiServer.positionGet(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The cast assumes the response data is a single GalleryBean, not a page of them.
                baseView.onGetSuccess((GalleryBean) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetError(msg);
                }
            }
        });
    }

    /**
     * flag and targetType are sent as given; their meaning is not checked or decided here.
     */
    public void actFollow(String targetId,int flag,String targetType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetId",targetId);
        params.put("flag",flag);
        params.put("targetType",targetType);

        addDisposable(apiServer.actFollow(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onActFollowSuccess(baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void sendPosition(String positionId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("positionId",positionId);
        addDisposable(apiServer.sendPosition(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onSendSuccess(baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * This is a different type from GalleryPresenter.GalleryView with the same name. It is nested
     * here, takes a single GalleryBean, and adds callbacks for follow and send.
     */
    public interface GalleryView extends BaseView {
        void onGetSuccess(GalleryBean data);

        void onGetError(String message);

        void onActFollowSuccess(Object data);

        void onSendSuccess(Object data);
    }
}
