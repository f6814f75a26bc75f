/*
 * Drives a live-play screen: it asks the server to count a view, loads gateway and video-article
 * details, and downloads a file to local storage. Every request is built as a key-value map and
 * sent either through the shared apiServer or through a separate file client from ApiRetrofit. It
 * is then registered through addDisposable or addFileDisposable with an observer bound to the same
 * view. Results come back only through LivePlayView callbacks, and the methods do not depend on
 * each other, so they may be called in any order.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.network.ApiRetrofit;
import com.book.hydrogenEnergy.network.file.FileObserver;
import com.book.hydrogenEnergy.network.file.FileUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class LivePlayPresenter extends BasePresenter<LivePlayPresenter.LivePlayView> {
    public LivePlayPresenter(LivePlayView baseView) {
        super(baseView);
    }

    /**
     * Sends the id under key "id" and passes the payload, typed only as Object, to onSaveSuccess;
     * failures go to showError only while a view is attached.
     */
    public void updateViewNum(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        Observable<BaseModel<Object>> observable = apiServer.updateViewNum(map);
        addDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> userModel) {
                baseView.onSaveSuccess(userModel.getData());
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
     * Sends an empty map, so the request carries no parameters; the ActivityBean answer arrives
     * through onSuccess, the same callback videoArticleGet uses, so the view cannot tell the two
     * apart by callback alone.
     */
    public void getGateway() {
        HashMap<String, Object> map = new HashMap<>();
        Observable<BaseModel<ActivityBean>> observable = apiServer.getGateway(map);
        addDisposable(observable, new BaseObserver<ActivityBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<ActivityBean> userModel) {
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
     * Fetches one video article by its id and, like getGateway, reports it through onSuccess with
     * an ActivityBean.
     */
    public void videoArticleGet(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        Observable<BaseModel<ActivityBean>> observable = apiServer.videoArticleGet(map);
        addDisposable(observable, new BaseObserver<ActivityBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<ActivityBean> userModel) {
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
     * The map step writes the response body through FileUtil.saveFile2 with the given directory
     * and name, and replaces the stream's value with the saved file's path, so the observer
     * receives a String rather than the body; an exception thrown while saving ends the stream
     * with an error instead of a path.
     */
    public void downFile(String url, final String destFileDir, final String destFileName) {
        Observable<String> observable = ApiRetrofit.getFileInstance(baseView).getApiService()
                .downloadFile(url).
                        map(new Function<ResponseBody, String>() {
                            @Override
                            public String apply(ResponseBody responseBody) throws Exception {
                                File file = FileUtil.saveFile2(responseBody, destFileDir, destFileName);
                                return file.getPath();
                            }
                        });
        addFileDisposable(observable, new FileObserver<String>(baseView){
            @Override
            public void onSuccess(String o) {
                baseView.onFileSuccess(new File(o.toString()));
            }
            @Override
            public void onError(String msg) {
                // Download failures go to onFileError, not showError, so the view can handle them
                // apart from ordinary request errors.
                if (baseView != null) {
                    baseView.onFileError(msg);
                }
            }
        });
    }

    /**
     * onSaveSuccess serves updateViewNum, onSuccess serves both getGateway and videoArticleGet,
     * and the two file callbacks serve downFile.
     */
    public interface LivePlayView extends BaseView {
        void onSuccess(ActivityBean activityData);
        void onSaveSuccess(Object o);
        void onFileSuccess(File file);
        void onFileError(String msg);
    }
}
