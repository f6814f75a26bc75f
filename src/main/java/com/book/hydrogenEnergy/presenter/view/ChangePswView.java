/*
 * Callbacks for changing a password; the change result arrives as a full BaseModel, while the SMS
 * send reports either an untyped success or a string error.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseView;

public interface ChangePswView extends BaseView {

    void onChangeSuccess(BaseModel<Object> data);

    void onSendSmsSuccess(Object msg);
    void onSendSmsError(String msg);

}
