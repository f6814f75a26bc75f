/*
 * Loads post-bar pages for a PostBarView and sends follow actions. Both getPostBarPage overloads
 * send the same request with a page size of 10 and report through the same pair of callbacks.
 * Follow results go to onActFollowSuccess, and follow failures go to showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.BaData;
import com.book.hydrogenEnergy.presenter.view.PostBarView;

import java.util.HashMap;

public class PostBarPresenter extends BasePresenter<PostBarView> {
    public PostBarPresenter(PostBarView baseView) {
        super(baseView);
    }

    public void getPostBarPage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 10);
        addDisposable(apiServer.getPostBarPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onGetPostBarSuccess((BaData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetPostBarError(msg);
                }
            }
        });
    }

    /**
     * Differs from the one-argument overload only by the recommendFlag key; for example, (2, "1")
     * sends {page=2, limit=10, recommendFlag="1"}. The view cannot tell which overload produced a
     * page.
     */
    public void getPostBarPage(int page, String recommendFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 10);
        map.put("recommendFlag", recommendFlag);
        addDisposable(apiServer.getPostBarPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                // The payload is cast to BaData, and any other type throws ClassCastException
                // here.
                baseView.onGetPostBarSuccess((BaData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetPostBarError(msg);
                }
            }
        });
    }

    /**
     * flag is sent as an int and targetType as a string, and the response data is passed on
     * uncast.
     */
    public void actFollow(String targetId, int flag, String targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
        map.put("targetType", targetType);
        addDisposable(apiServer.actFollow(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onActFollowSuccess(model.getData());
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
