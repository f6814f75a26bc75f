/*
 * Loads message pages and exposition-source pages into a NoticeView, downloads files, saves
 * comments and calls expositionDisSwap. Each call builds a string-keyed map and passes apiServer's
 * request to addDisposable, and a BaseObserver hands the result to the view. Message and
 * exposition pages both arrive through onMessageSuccess as NoticeData, so the view takes them
 * through one list path. Downloads use a file Retrofit instance and report failure through
 * onFileError, while comment and swap failures go to showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.NoticeData;
import com.book.hydrogenEnergy.network.ApiRetrofit;
import com.book.hydrogenEnergy.network.file.FileObserver;
import com.book.hydrogenEnergy.network.file.FileUtil;
import com.book.hydrogenEnergy.presenter.view.NoticeView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class NoticePresenter extends BasePresenter<NoticeView> {
    public NoticePresenter(NoticeView baseView) {
        super(baseView);
    }

    /**
     * type is sent under the key msgType, and failures go to onMessageError.
     */
    public void messageGetPage(String type, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msgType", type);
        map.put("page", page);
        addDisposable(apiServer.messageGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onMessageSuccess((NoticeData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onMessageError(msg);
                }
            }
        });
    }

    /**
     * 文件下载
     */
    public void downFile(String url, final String destFileDir, final String destFileName) {
        // The body is written by FileUtil.saveFile2 inside the map step, so the observer gets the
        // saved path string and rebuilds it into a File on success.
        Observable<String> observable = ApiRetrofit.getFileInstance(baseView).getApiService()
                .downloadFile(url)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        //返回的是保存的文件的路径
                        return FileUtil.saveFile2(responseBody, destFileDir, destFileName).getPath();
                    }
                });

        addFileDisposable(observable, new FileObserver(baseView) {
            @Override
            public void onSuccess(Object response) {
                baseView.onFileSuccess(new File(response.toString()));
            }

            @Override
            public void onError(String msg) {
                // A failed download has its own callback, onFileError, separate from the message
                // and showError paths.
                if (baseView != null) {
                    baseView.onFileError(msg);
                }
            }
        });
    }

    /**
     * id is sent as expositionId and type as expositionSourceType. The result shares
     * onMessageSuccess with messageGetPage and is cast to NoticeData.
     */
    public void expositionGetSourcePage(String id, String type, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expositionSourceType", type);
        map.put("expositionId", id);
        map.put("page", page);
        addDisposable(apiServer.expositionGetSourcePage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onMessageSuccess((NoticeData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onMessageError(msg);
                }
            }
        });
    }

    /**
     * Uses the same endpoint and callbacks as expositionGetSourcePage but adds an
     * expositionSourceName key, so this map carries four keys where the other carries three.
     */
    public void expositionGetSourcePage2(String id, String expositionSourceName,String type, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expositionSourceType", type);
        map.put("expositionId", id);
        map.put("expositionSourceName", expositionSourceName);
        map.put("page", page);
        addDisposable(apiServer.expositionGetSourcePage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onMessageSuccess((NoticeData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onMessageError(msg);
                }
            }
        });
    }

    /**
     * id is sent as linkId, and quoteId is put in the map as given, even when it is null.
     */
    public void saveComment(String id, String type, String content, String quoteId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("linkId", id);
        map.put("type", type);
        map.put("content", content);
        map.put("quoteId", quoteId);
        addDisposable(apiServer.saveComment(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                // Comment saving and expositionDisSwap both report success through onSaveSuccess
                // with the raw response data.
                baseView.onSaveSuccess(model.getData());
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
     * agreeFlag is passed as a string, exactly as received.
     */
    public void expositionDisSwap(String messageId, String agreeFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("messageId", messageId);
        map.put("agreeFlag", agreeFlag);
        addDisposable(apiServer.expositionDisSwap(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onSaveSuccess(model.getData());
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
