/*
 * Callback contract for login: the presenter reports an SDK login token, a login result, and
 * whether sending an SMS succeeded or failed.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.LoginData;

public interface LoginView extends BaseView {

    void onSDKLoginSuccess(String token);
    void onLoginSuccess(BaseModel<LoginData> o);
    void onSendSmsSuccess(Object o);
    void onSendSmsError(String msg);
}
