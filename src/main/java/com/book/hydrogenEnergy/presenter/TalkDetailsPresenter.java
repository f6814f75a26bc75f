/*
 * Backs a detail screen: it loads one item by id from either the exposition or the topic endpoint,
 * pages the articles under a topic, and downloads a file to disk. Both detail loaders deliver an
 * ActivityBean to the same onGetSuccess, so the view knows the source only from the call it made.
 * The download does not use the shared apiServer. It takes the file client from
 * ApiRetrofit.getFileInstance and is registered through addFileDisposable rather than
 * addDisposable.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.network.ApiRetrofit;
import com.book.hydrogenEnergy.network.file.FileObserver;
import com.book.hydrogenEnergy.network.file.FileUtil;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class TalkDetailsPresenter extends BasePresenter<TalkDetailsPresenter.TalkDetailsView> {

    public TalkDetailsPresenter(TalkDetailsView baseView) {
        super(baseView);
    }

    /**
     * The map step runs FileUtil.saveFile2 on the response body with the given directory and name,
     * and emits the saved file's path as a String. onSuccess then rebuilds a File from that
     * string. An exception thrown while saving fails the stream, so it never reaches onSuccess.
     */
    public void downFile(String url, final String destFileDir, final String destFileName) {
        addFileDisposable(ApiRetrofit.getFileInstance(baseView).getApiService().downloadFile(url)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        return FileUtil.saveFile2(responseBody, destFileDir, destFileName).getPath();
                    }
                }), new FileObserver(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.onFileSuccess(new File(o.toString()));
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onFileError(msg);
            }
        });
    }

    /**
     * Both detail loaders put the id under the key id, and their failures go to showError rather
     * than onGetError.
     */
    public void getExposition(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getExposition(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetSuccess((ActivityBean) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    /**
     * Same request shape as getExposition, but against the topic endpoint. The result is still
     * cast to ActivityBean.
     */
    public void getTopic(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getTopic(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetSuccess((ActivityBean) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    /**
     * The page number is passed through unchanged, and limit is sent as the string "10". For
     * example, topic "5" on page 3 sends {topicId: "5", page: 3, limit: "10"}. Failures use
     * onGetError, keeping list errors apart from detail errors.
     */
    public void getTopicArticleList(String id, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("topicId", id);
        map.put("page", page);
        map.put("limit", "10");
        addDisposable(apiServer.getTopicArticleList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetArticleSuccess((ArticleData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetError(msg);
            }
        });
    }


    /**
     * In this presenter, onGetError carries only article-list failures; download failures have
     * their own onFileError.
     */
    public interface TalkDetailsView extends BaseView {
        void onGetSuccess(ActivityBean data);

        void onFileSuccess(File data);

        void onFileError(String msg);

        void onGetError(String msg);

        void onGetArticleSuccess(ArticleData data);

    }


}
