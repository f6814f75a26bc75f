/*
 * Drives the sign-up screen. One method asks the server to text a verification code to a mobile
 * number. The other submits the number, the code and a password to register. Each builds a
 * parameter map and hands the request observable and a BaseObserver to addDisposable. The result
 * goes to the matching RegisterView callback, and failures reach the view only while baseView is
 * non-null. Nothing here ties the two calls together; register forwards whatever code the caller
 * passes.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterPresenter.RegisterView> {

    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }


    public void sendValidateSms(String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // validateType is fixed, so this presenter only requests codes of the register kind.
        map.put("validateType", "register");

        addDisposable(apiServer.sendValidateSms(map), new BaseObserver<String>(baseView) {

            @Override
            public void onSuccess(BaseModel<String> o) {
                // Only the payload string reaches the view, not the surrounding BaseModel.
                baseView.onSendSmsSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onSendSmsError(msg);
                }
            }
        });
    }

    public void register(String mobile, String code, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("code", code);

        addDisposable(apiServer.register(map), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> o) {
                // Unlike the SMS path, the whole BaseModel is passed on, so the view can read more
                // than the data field.
                baseView.onRegisterSuccess(o);
            }


            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onRegisterError(msg);
                }
            }
        });
    }

    /**
     * Success and error are split per request so the screen can react to each call separately.
     */
    public interface RegisterView extends BaseView {
        void onRegisterSuccess(BaseModel<Object> data);

        void onRegisterError(String msg);

        void onSendSmsSuccess(String data);

        void onSendSmsError(String msg);
    }
}
