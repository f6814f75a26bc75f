/*
 * Sends login-related requests for a LoginView. The three requests are a login with mobile,
 * password and code, a login SMS code request, and a userId-based login whose string result goes
 * to onSDKLoginSuccess. Each method builds a parameter map, subscribes with addDisposable, and
 * reports a failure to the view only if the view is not null.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.presenter.view.LoginView;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    /**
     * All three keys are always put, even when a value is empty or null, since HashMap accepts
     * null values.
     */
    public void goLogin(String mobile,String password, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", code);
        addDisposable(apiServer.goLogin(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onLoginSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void sendValidateSms(String mobile) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // validateType is always "login" for this request.
        params.put("validateType", "login");
        addDisposable(apiServer.sendValidateSms(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onSendSmsSuccess(baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // SMS failures go to onSendSmsError rather than showError, so the view can
                    // handle them apart from login failures.
                    baseView.onSendSmsError(msg);
                }
            }
        });
    }

    public void login(String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId",userId);
            addDisposable(apiServer.login(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The cast assumes the response data is a String; any other type throws a
                // ClassCastException.
                baseView.onSDKLoginSuccess((String) baseModel.getData());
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
