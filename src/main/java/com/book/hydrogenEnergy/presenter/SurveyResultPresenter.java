/*
 * Fetches the current user's answers to one survey for a result screen. getUserSelectedResult
 * sends the id under surveyId; the observer casts the reply data to SurveyData for onGetSuccess,
 * or passes the failure message to onGetError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.SurveyData;

import java.util.HashMap;
import java.util.Map;

public class SurveyResultPresenter extends BasePresenter<SurveyResultPresenter.SurveyView> {

    public SurveyResultPresenter(SurveyView baseView) {
        super(baseView);
    }

    public void getUserSelectedResult(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("surveyId", id);
        addDisposable(apiServer.getUserSelectedResult(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetSuccess((SurveyData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetError(msg);
            }
        });
    }

    /**
     * This view shares its name with the one in SurveyPresenter, but here the result request's
     * failure arrives through onGetError instead of showError.
     */
    public interface SurveyView extends BaseView {
        void onGetSuccess(SurveyData data);

        void onGetError(String msg);

    }


}
