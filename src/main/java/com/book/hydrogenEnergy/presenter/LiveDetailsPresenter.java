/*
 * Loads either a live session's details or a training result, both as LiveInfo, and sends the
 * follow toggle, reporting to a LiveDetailsView. liveGet and getTrainResult call different
 * endpoints with the same id parameter but end in the same onDetailsSuccess callback. A screen
 * using both therefore cannot tell from the callback which one answered. Each method builds its
 * map and passes the apiServer call and a BaseObserver to addDisposable, and every failure goes to
 * showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.LiveInfo;

import java.util.HashMap;

/**
 * A live session's details (or a training's exam result, which comes in the same bean) and
 * following it.
 */
public class LiveDetailsPresenter extends BasePresenter<LiveDetailsPresenter.LiveDetailsView> {

    public LiveDetailsPresenter(LiveDetailsView baseView) {
        super(baseView);
    }

    /**
     * The id alone selects the session, and the response data is cast to LiveInfo.
     */
    public void liveGet(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.liveGet(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onDetailsSuccess((LiveInfo) o.getData());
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
     * This uses the same id key and LiveInfo cast as liveGet; only the endpoint differs.
     */
    public void getTrainResult(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getTrainResult(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onDetailsSuccess((LiveInfo) o.getData());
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
     * These are the same parameters as HomePresenter.actFollow, with targetType as a String. The
     * response data reaches onActFollowSuccess uncast.
     */
    public void actFollow(String targetId, int flag, String targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
        map.put("targetType", targetType);
        addDisposable(apiServer.actFollow(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onActFollowSuccess(o.getData());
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
     * Both detail requests share onDetailsSuccess, and follow results arrive at
     * onActFollowSuccess. Errors use showError from BaseView.
     */
    public interface LiveDetailsView extends BaseView {

        void onDetailsSuccess(LiveInfo data);

        void onActFollowSuccess(Object data);
    }
}
