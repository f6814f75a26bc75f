/*
 * Loads a survey, its questions, the user's saved answers and the ranking, and submits answers for
 * a SurveyView. Each public method puts its arguments into a fresh parameter map, calls one
 * apiServer endpoint and registers the call with the base presenter through addDisposable and a
 * BaseObserver. On success, the observer casts the response data to the type the matching view
 * callback takes and passes it on. Failures loading the survey or its question list go to
 * onGetError; failures for results, rank and submission go to the inherited showError. The methods
 * share no state beyond the view and apiServer, so no call order is required.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.OptionBean;
import com.book.hydrogenEnergy.bean.SurveyData;
import com.book.hydrogenEnergy.bean.WorksData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyPresenter extends BasePresenter<SurveyPresenter.SurveyView> {

    public SurveyPresenter(SurveyView baseView) {
        super(baseView);
    }

    /**
     * Fetches the caller's stored answers. The id goes under the key surveyId, not id as in
     * getSurvey, and the data arrives as SurveyData.
     */
    public void getUserSelectedResult(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("surveyId", id);
        addDisposable(apiServer.getUserSelectedResult(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetResultSuccess((SurveyData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    /**
     * Uses the same surveyId key as the result request, but the data is read as WorksData for the
     * ranking.
     */
    public void getSurveyRank(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("surveyId", id);
        addDisposable(apiServer.getSurveyRank(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetRankSuccess((WorksData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    /**
     * This is the only request in this presenter keyed by plain id. Its failure goes to
     * onGetError, so the view can tell a failed survey load apart from the showError path.
     */
    public void getSurvey(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getSurvey(map), new BaseObserver(baseView) {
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
     * The response data is cast to List<SurveyData.QuestionListBean>. The cast is unchecked, so
     * element types are only tested when the view reads the items.
     */
    public void getSurveyList(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("surveyId", id);
        addDisposable(apiServer.getSurveyList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetListSuccess((List<SurveyData.QuestionListBean>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetError(msg);
            }
        });
    }

    /**
     * Everything goes in one map. For example, id "7", longSec "120" and two OptionBean objects
     * become {surveyId: "7", longSec: "120", selectedList: [two options]}. The list object itself
     * is placed in the map, and the raw response data is passed to onSaveSuccess without a cast.
     */
    public void commitSurvey(String id, String longSec, List<OptionBean> selectedList) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("surveyId", id);
        map.put("longSec", longSec);
        map.put("selectedList", selectedList);
        addDisposable(apiServer.commitSurvey(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSaveSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }


    /**
     * Callbacks a survey screen implements. showError is not declared here; it comes from
     * BaseView.
     */
    public interface SurveyView extends BaseView {
        void onGetSuccess(SurveyData data);

        void onGetListSuccess(List<SurveyData.QuestionListBean> data);

        void onGetError(String msg);

        void onGetResultSuccess(SurveyData data);

        void onGetRankSuccess(WorksData data);

        void onSaveSuccess(Object data);

    }


}
