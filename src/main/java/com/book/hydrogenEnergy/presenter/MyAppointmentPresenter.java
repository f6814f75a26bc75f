/*
 * Lists the user's appointments and cancels one of them. Both calls go through apiServer and
 * addDisposable. The list reports to onGetArticlePageSuccess or onGetArticleError, while
 * cancellation reports to onSuccess or the generic showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ArticleData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MyAppointmentPresenter extends BasePresenter<MyAppointmentPresenter.MyAppointmentView> {
    public MyAppointmentPresenter(MyAppointmentView baseView) {
        super(baseView);
    }

    /**
     * Requests ten items per page, with limit sent as a string and page as an int, and with
     * appointFlag fixed to "1".
     */
    public void getVisitInspectionPage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("appointFlag", "1");
        Observable<BaseModel<ArticleData>> observable = apiServer.getVisitInspectionPage(map);
        addDisposable(observable, new BaseObserver<ArticleData>(baseView) {
            @Override
            public void onSuccess(BaseModel<ArticleData> userModel) {
                baseView.onGetArticlePageSuccess(userModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetArticleError(msg);
                }
            }
        });
    }

    /**
     * The appTargetId argument is sent under key "id", not under its own name; the payload is
     * handed to onSuccess.
     */
    public void cancelAppoint(String appTargetId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", appTargetId);
        Observable<BaseModel<Object>> observable = apiServer.cancelAppoint(map);
        addDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> userModel) {
                baseView.onSuccess(userModel.getData());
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
     * onSuccess serves only cancelAppoint; the two article callbacks serve getVisitInspectionPage.
     */
    public interface MyAppointmentView extends BaseView {
        void onGetArticlePageSuccess(ArticleData data);
        void onGetArticleError(String msg);
        void onSuccess(Object data);
    }
}
