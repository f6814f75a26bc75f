/*
 * Fetches the current user's score and passes it to an IntegralView, sending failures to
 * showError. Unlike most presenters here, it types the observer as BaseObserver<SignData>, so the
 * data arrives as SignData without a cast.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.SignData;

import java.util.HashMap;

/**
 * The user's score and the tasks that earn more.
 */
public class IntegralPresenter extends BasePresenter<IntegralPresenter.IntegralView> {

    public IntegralPresenter(IntegralView baseView) {
        super(baseView);
    }

    /**
     * The map is empty, so the request carries no parameters from this side.
     */
    public void getMyScore() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(apiServer.getMyScore(map), new BaseObserver<SignData>(baseView) {
            @Override
            public void onSuccess(BaseModel<SignData> o) {
                baseView.OnMyScoreSuccess(o.getData());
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
     * OnMyScoreSuccess starts with a capital letter, so implementing views must match that
     * spelling exactly.
     */
    public interface IntegralView extends BaseView {

        void OnMyScoreSuccess(SignData data);
    }
}
