/*
 * Fetches one professional certification by id and pages through its resources ten at a time,
 * passing each result to the ActivityListView given to the constructor. Each method builds a fresh
 * parameter map, hands the matching apiServer request to addDisposable together with a
 * BaseObserver, and the observer routes the outcome to a view callback. A failed detail request
 * reaches showError, while a failed page request reaches onGetError, so the view can handle a
 * failed list load apart from a failed detail load.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;

import java.util.HashMap;

/**
 * One professional certification and the page of resources that belong to it.
 */
public class AuthPresenter extends BasePresenter<AuthPresenter.ActivityListView> {

    public AuthPresenter(ActivityListView baseView) {
        super(baseView);
    }

    /**
     * The certification is looked up by its id alone, and the response data is cast to
     * ActivityBean before it reaches the view.
     */
    public void professionalCertificationGet(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.professionalCertificationGet(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((ActivityBean) baseModel.getData());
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
     * The id is sent under professionalCertificationId, and page is passed through unchanged, so
     * the caller keeps the page counter. The limit goes as the string "10".
     */
    public void professionalCertificationResGetPage(String id, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("professionalCertificationId", id);
        map.put("page", page);
        map.put("limit", "10");
        addDisposable(apiServer.professionalCertificationResGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetListSuccess((ActivityData) baseModel.getData());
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
     * These are the callbacks the presenter drives. showError is not declared here, so it comes
     * from BaseView.
     */
    public interface ActivityListView extends BaseView {

        void onGetSuccess(ActivityBean data);

        void onGetListSuccess(ActivityData data);

        void onGetError(String msg);
    }
}
