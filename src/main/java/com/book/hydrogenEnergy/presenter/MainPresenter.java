/*
 * Serves the main screen: it downloads files, reads index and organisation configuration, loads
 * agreement or help entries, toggles a follow on a target, and fetches a short list of recommended
 * audio items. Ordinary requests go through the shared apiServer and addDisposable, while the
 * download goes through a file client from ApiRetrofit and addFileDisposable. Each result is
 * routed to its own MainView callback. Every failure, including a failed download, goes to
 * showError when a view is attached.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.ConfigData;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.OrgConfigData;
import com.book.hydrogenEnergy.network.ApiRetrofit;
import com.book.hydrogenEnergy.network.file.FileObserver;
import com.book.hydrogenEnergy.network.file.FileUtil;
import com.book.hydrogenEnergy.presenter.view.MainView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView baseView) {
        super(baseView);
    }

    /**
     * The map step saves the response body with FileUtil.saveFile2 under the given directory and
     * name and passes on the saved path; an exception while saving ends the stream with an error,
     * which here surfaces through showError rather than a file-specific callback.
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
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Sends an empty String map; the ConfigData answer is delivered to onVersionSuccess.
     */
    public void getIndexConfig() {
        HashMap<String, String> map = new HashMap<>();
        Observable<BaseModel<ConfigData>> observable = apiServer.getIndexConfig(map);
        addDisposable(observable, new BaseObserver<ConfigData>(baseView) {
            @Override
            public void onSuccess(BaseModel<ConfigData> userModel) {
                baseView.onVersionSuccess(userModel.getData());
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
     * The type selects which entries helpList returns; unlike most calls here, the whole BaseModel
     * envelope, not just its data, is passed to onConfigSuccess.
     */
    public void getAgreement(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        Observable<BaseModel<List<HelpData>>> observable = apiServer.helpList(map);
        addDisposable(observable, new BaseObserver<List<HelpData>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<HelpData>> userModel) {
                baseView.onConfigSuccess(userModel);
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
     * targetId, flag and targetType are sent under keys of the same names, with flag as an int;
     * the payload goes to onActFollowSuccess.
     */
    public void actFollow(String targetId, int flag, String targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
        map.put("targetType", targetType);
        Observable<BaseModel<Object>> observable = apiServer.actFollow(map);
        addDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> userModel) {
                baseView.onActFollowSuccess(userModel.getData());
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
     * Asks for page 1 with limit 2, both as ints, and recommendFlag "1", so the request covers
     * only the first two recommended audio items.
     */
    public void getAudioPage() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 2);
        map.put("recommendFlag", "1");
        Observable<BaseModel<EBookData>> observable = apiServer.getAudioPage(map);
        addDisposable(observable, new BaseObserver<EBookData>(baseView) {
            @Override
            public void onSuccess(BaseModel<EBookData> userModel) {
                baseView.onGetAudioPageSuccess(userModel.getData());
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
     * Sends the organisation key from BaseContent.orgKey under "org-key" and passes the full
     * envelope to onOrgConfigSuccess.
     */
    public void getOrgConfig() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("org-key", BaseContent.orgKey);
        Observable<BaseModel<OrgConfigData>> observable = apiServer.getOrgConfig(map);
        addDisposable(observable, new BaseObserver<OrgConfigData>(baseView) {
            @Override
            public void onSuccess(BaseModel<OrgConfigData> userModel) {
                baseView.onOrgConfigSuccess(userModel);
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
