/*
 * Loads pages of professional-certification records and hands each page, or the error message,
 * back to MyAuthListView.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ActivityData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MyAuthListPresenter extends BasePresenter<MyAuthListPresenter.MyAuthListView> {
    public MyAuthListPresenter(MyAuthListView baseView) {
        super(baseView);
    }

    /**
     * The type argument is sent under key "certificationFlag", with ten items per page; the
     * ActivityData page goes to onGetSuccess and failures go to onGetError instead of showError.
     */
    public void professionalCertificationPage(String type, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("certificationFlag", type);
        map.put("page", page);
        map.put("limit", "10");
        Observable<BaseModel<ActivityData>> observable = apiServer.professionalCertificationPage(map);
        addDisposable(observable, new BaseObserver<ActivityData>(baseView) {
            @Override
            public void onSuccess(BaseModel<ActivityData> userModel) {
                baseView.onGetSuccess(userModel.getData());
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
     * The view must implement both callbacks; no other result reaches it from this presenter.
     */
    public interface MyAuthListView extends BaseView {
        void onGetSuccess(ActivityData data);

        void onGetError(String msg);
    }
}
