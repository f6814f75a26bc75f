/*
 * Backs a settings screen. It loads the user's profile, fetches configuration data (delivered to
 * onVersionSuccess), calls logout and the user deregistration endpoint, and downloads a file to
 * local storage. The network methods share one shape: send a request through apiServer, then
 * forward the result to a SettingView callback. Errors go to showError while baseView is non-null.
 * downFile differs: it uses the file-specific ApiRetrofit instance and addFileDisposable, and it
 * turns the response body into a saved path before its observer runs.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ConfigData;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.network.ApiRetrofit;
import com.book.hydrogenEnergy.network.file.FileObserver;
import com.book.hydrogenEnergy.network.file.FileUtil;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class SettingPresenter extends BasePresenter<SettingPresenter.SettingView> {

    /**
     * onUserSuccess, onLogoutSuccess and onUserLogoutSuccess receive the whole BaseModel.
     * onVersionSuccess and onFileSuccess receive the unwrapped result.
     */
    public interface SettingView extends BaseView {

        void onUserSuccess(BaseModel<UserData> o);

        void onVersionSuccess(ConfigData data);

        void onLogoutSuccess(BaseModel<Object> data);

        void onUserLogoutSuccess(BaseModel<Object> data);

        void onFileSuccess(File file);

    }


    public SettingPresenter(SettingView baseView) {
        super(baseView);
    }

    /**
     * The map step writes the body through FileUtil.saveFile2 using destFileDir and destFileName.
     * Saving therefore completes before the observer runs, and the observer receives only the
     * resulting path string.
     */
    public void downFile(String url, final String destFileDir, final String destFileName) {
        addFileDisposable(ApiRetrofit.getFileInstance(baseView).getApiService().downloadFile(url).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                return FileUtil.saveFile2(responseBody, destFileDir, destFileName).getPath();
            }
        }), new FileObserver<Object>(baseView) {

            @Override
            public void onSuccess(Object filePath) {
                // The observer is typed Object, so the path arrives as Object and is rebuilt into
                // a File through toString.
                baseView.onFileSuccess(new File(filePath.toString()));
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
     * The map is empty, so this request carries no parameters from this side.
     */
    public void getUserIndex() {
        HashMap<String, String> map = new HashMap<>();
        addDisposable(apiServer.userIndex(map), new BaseObserver<UserData>(baseView) {

            @Override
            public void onSuccess(BaseModel<UserData> o) {
                baseView.onUserSuccess(o);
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
     * Also sends an empty map; only the unwrapped ConfigData reaches the view.
     */
    public void getIndexConfig() {
        HashMap<String, String> map = new HashMap<>();
        addDisposable(apiServer.getIndexConfig(map), new BaseObserver<ConfigData>(baseView) {

            @Override
            public void onSuccess(BaseModel<ConfigData> o) {
                baseView.onVersionSuccess(o.getData());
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
     * logout takes no parameter map; the view receives the full BaseModel.
     */
    public void goLogout() {
        addDisposable(apiServer.logout(), new BaseObserver<Object>(baseView) {

            @Override
            public void onSuccess(BaseModel<Object> o) {
                baseView.onLogoutSuccess(o);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    //用户注销
    public void goUserLogout() {
        // Calls a separate endpoint from goLogout and reports through its own callback, so the
        // screen can tell the two outcomes apart.
        addDisposable(apiServer.userLogout(), new BaseObserver<Object>(baseView) {

            @Override
            public void onSuccess(BaseModel<Object> o) {
                baseView.onUserLogoutSuccess(o);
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
