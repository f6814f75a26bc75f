/*
 * Loads user profile data for a personal-page screen and logs the user out. Each method calls
 * apiServer and registers the call with addDisposable. It then passes the whole BaseModel
 * envelope, not just its data, to the MineView. Failures are sent to showError while a view is
 * attached.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.presenter.view.MineView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MinePresenter extends BasePresenter<MineView> {
    public MinePresenter(MineView baseView) {
        super(baseView);
    }

    /**
     * Sends an empty map, so no id is given; the overload below is the one that names a user.
     */
    public void getUserIndex() {
        HashMap<String, String> map = new HashMap<>();
        Observable<BaseModel<UserData>> observable = apiServer.userIndex(map);
        addDisposable(observable, new BaseObserver<UserData>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserData> userModel) {
                baseView.onUserSuccess(userModel);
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
     * Same endpoint and callback as the no-argument version, with the id added under "id"; both
     * land in onUserSuccess, so the view cannot tell which request answered.
     */
    public void getUserIndex(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        Observable<BaseModel<UserData>> observable = apiServer.userIndex(map);
        addDisposable(observable, new BaseObserver<UserData>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserData> userModel) {
                baseView.onUserSuccess(userModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void goLogout() {
        // logout takes no parameters; the envelope goes to onLogoutSuccess.
        Observable<BaseModel<Object>> observable = apiServer.logout();
        addDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> userModel) {
                baseView.onLogoutSuccess(userModel);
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
