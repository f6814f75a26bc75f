/*
 * Sends the requests behind an exposition sign-up and hands each result to a DataView. Every
 * method builds a parameter map, then passes the api call and a BaseObserver to addDisposable. On
 * success it casts getData() to the type its callback takes, so an unexpected payload type fails
 * at that callback. All failures go to showError, but only while baseView is non-null. The two
 * sign-up methods both end in onSaveSuccess, so a view that uses both cannot tell their answers
 * apart by callback.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.OptionBean;
import com.book.hydrogenEnergy.bean.SurveyData;
import com.book.hydrogenEnergy.utils.RetrofitUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Sign-up for an exposition: the form's questions, the user's earlier answers, the area tree for
 * the city picker, picture uploads and the two sign-up requests.
 */
public class AppointExpositionPresenter extends BasePresenter<AppointExpositionPresenter.DataView> {

    public AppointExpositionPresenter(DataView baseView) {
        super(baseView);
    }

    public void getAppointUserInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("expositionId", id);
        // Fetches the sign-up info stored for this expositionId; it arrives in onGetSuccess as an
        // ActivityBean.
        addDisposable(apiServer.getAppointUserInfo(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetSuccess((ActivityBean) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void expositionItemGetList(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("expositionId", id);
        addDisposable(apiServer.expositionItemGetList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // The cast to a List is unchecked. Its elements are only checked when the view
                // reads them as QuestionListBean.
                baseView.onGetListSuccess((List<SurveyData.QuestionListBean>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void areaGetList(String level) {
        HashMap<String, String> map = new HashMap<>();
        // level is sent as given. The result list is cast unchecked to ArticleBean entries.
        map.put("level", level);
        addDisposable(apiServer.areaGetList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetAreaSuccess((List<ArticleBean>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void goUpload(File file) {
        // The file travels as one multipart part under the form name "file".
        MultipartBody.Part part = RetrofitUtil.filesToMultipartBodyParts(file, "file");
        addDisposable(apiServer.upload(part), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // The whole BaseModel is passed on rather than getData(), so the view reads the
                // upload's result from the model itself.
                baseView.onUploadSuccess(o);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void appointExpostion(String id, List<OptionBean> selectedList) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expositionId", id);
        // The OptionBean list goes into the map as a single value, which is why this map holds
        // Object rather than String.
        map.put("selectedList", selectedList);
        addDisposable(apiServer.appointExpostion(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSaveSuccess(o);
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
     * Sign-up by contact details. type and the four app* values go as separate map entries next to
     * expositionId.
     */
    public void appointExpostion2(String id, String type, String appName, String appMobile, String appOrgName, String appPosition) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expositionId", id);
        map.put("type", type);
        map.put("appName", appName);
        map.put("appMobile", appMobile);
        map.put("appOrgName", appOrgName);
        map.put("appPosition", appPosition);
        addDisposable(apiServer.appointExpostion2(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSaveSuccess(o);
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
     * One callback per request. Errors arrive through showError inherited from BaseView.
     */
    public interface DataView extends BaseView {

        void onGetSuccess(ActivityBean data);

        void onGetListSuccess(List<SurveyData.QuestionListBean> data);

        void onGetAreaSuccess(List<ArticleBean> data);

        /**
         * Receives the raw BaseModel from goUpload. The String type argument is not checked at
         * runtime.
         */
        void onUploadSuccess(BaseModel<String> data);

        void onSaveSuccess(BaseModel<Object> data);
    }
}
