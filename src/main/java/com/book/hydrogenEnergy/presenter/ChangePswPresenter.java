/*
 * Changes or resets the account password and requests the SMS used in that flow. forgetPassword
 * and forgetPassword2 both call apiServer.forgetPassword and differ only in the second field. The
 * first sends the current password, and the second sends a code. Both report the whole BaseModel
 * to onChangeSuccess and failures to showError. sendValidateSms reports through its own success
 * and error callbacks. The code does not enforce any order between these calls.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.presenter.view.ChangePswView;

import java.util.HashMap;

public class ChangePswPresenter extends BasePresenter<ChangePswView> {

    public ChangePswPresenter(ChangePswView baseView) {
        super(baseView);
    }

    /**
     * mobile, password and newPassword go to the forgetPassword endpoint as given, and the full
     * reply, not just its data, reaches onChangeSuccess.
     */
    public void forgetPassword(String mobile, String password,String newPassword) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("password",password);
        map.put("newPassword",newPassword);
        addDisposable(apiServer.forgetPassword(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onChangeSuccess(o);
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }
    /**
     * Same endpoint and callback as forgetPassword, but code replaces password in the request.
     */
    public void forgetPassword2(String mobile, String code, String newPassword) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("code",code);
        map.put("newPassword",newPassword);
        addDisposable(apiServer.forgetPassword(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onChangeSuccess(o);
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    /**
     * validateType is fixed to "forgetPassword". Failures go to onSendSmsError instead of
     * showError, so the view can handle a failed SMS request apart from a failed password change.
     */
    public void sendValidateSms(String mobile) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("validateType","forgetPassword");
        addDisposable(apiServer.sendValidateSms(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSendSmsSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.onSendSmsError(msg);
            }
        });
    }
}
