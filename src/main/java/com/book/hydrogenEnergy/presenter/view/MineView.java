/*
 * Callbacks for a profile screen; both the user data and the logout result arrive as full
 * BaseModel wrappers rather than bare payloads.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.UserData;

public interface MineView extends BaseView {

    void onUserSuccess(BaseModel<UserData> data);

    void onLogoutSuccess(BaseModel<Object> data);
}
