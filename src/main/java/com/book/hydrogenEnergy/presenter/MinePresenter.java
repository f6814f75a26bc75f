package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.UserBean;
import com.book.hydrogenEnergy.presenter.view.MineView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MinePresenter extends BasePresenter<MineView> {
    public MinePresenter(MineView baseView) {
        super(baseView);
    }

    public void getUserIndex() {
        Map<String, String> map = new HashMap<>();
        Observable<BaseModel<Object>> observable = apiServer.userIndex(map);
        addDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> userModel) {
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

    public void getUserIndex(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Observable<BaseModel<Object>> observable = apiServer.userIndex(map);
        addDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> userModel) {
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
        Observable<BaseModel<UserBean>> observable = apiServer.logout();
        addDisposable(observable, new BaseObserver<UserBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserBean> userModel) {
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
