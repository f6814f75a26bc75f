/*
 * Backs a follow-list screen. Each public method packs its arguments into a string-keyed map and
 * passes the matching request from the inherited apiServer to addDisposable, and a BaseObserver
 * forwards the outcome to the MyFollowView. Page loads report failure through onFollowError, while
 * like, follow and download failures go to showError. Downloads use a separate file Retrofit
 * instance, and the file is written to disk before the view is told.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.FollowData;
import com.book.hydrogenEnergy.network.ApiRetrofit;
import com.book.hydrogenEnergy.network.file.FileObserver;
import com.book.hydrogenEnergy.network.file.FileUtil;
import com.book.hydrogenEnergy.presenter.view.MyFollowView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class MyFollowPresenter extends BasePresenter<MyFollowView> {
    public MyFollowPresenter(MyFollowView baseView) {
        super(baseView);
    }

    /**
     * onLikeSuccess takes no argument, so any data in the response is dropped here.
     */
    public void like(String flag, String targetType, String targetId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("flag", flag);
        map.put("targetType", targetType);
        map.put("targetId", targetId);
        addDisposable(apiServer.actLike(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onLikeSuccess();
            }

            @Override
            public void onError(String msg) {
                // The message is reported only while a view is set.
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });

    }

    /**
     * This method and getSubscribeArticlePage both end in onFollowSuccess, so the callback alone
     * does not say which list a page belongs to. No size key is sent here.
     */
    public void getMyFollowPage(String type, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetType", type);
        map.put("page", page);
        addDisposable(apiServer.getMyFollowPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                // The cast expects FollowData; a payload of any other type throws
                // ClassCastException inside this callback.
                baseView.onFollowSuccess((FollowData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onFollowError(msg);
                }
            }
        });
    }

    /**
     * Always asks for 10 items, so page 3 sends {page=3, size=10}.
     */
    public void getSubscribeArticlePage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 10);
        addDisposable(apiServer.getSubscribeArticlePage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onFollowSuccess((FollowData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onFollowError(msg);
                }
            }
        });
    }

    /**
     * flag goes as an int, unlike the string flag in like, and the response data reaches the view
     * uncast.
     */
    public void actFollow(String targetId, int flag, String targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
        map.put("targetType", targetType);
        addDisposable(apiServer.actFollow(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onActFollowSuccess(model.getData());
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
     * The map step saves the body with FileUtil.saveFile2 under the given directory and name, so
     * the observer receives a path string and never the body itself.
     */
    public void downFile(String url, final String destFileDir, final String destFileName) {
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
                // response is typed Object; its string form is the saved path, which is rebuilt
                // into a File for the view.
                baseView.onFileSuccess(new File(response.toString()));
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
