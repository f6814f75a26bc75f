/*
 * Handles check-in. getSignList loads SignData, sign posts a check-in with an empty parameter map,
 * and receive posts an id under the key keyword. All three submit through apiServer with a
 * BaseObserver. onSign and onReceive take no arguments, so updated SignData can only come from
 * another getSignList call.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.SignData;

import java.util.HashMap;

public class SignPresenter extends BasePresenter<SignPresenter.SignView> {
    public interface SignView extends BaseView {
        void onGetSuccess(SignData data);
        void onGetError(String msg);
        void onSign();
        void onReceive();
    }

    public SignPresenter(SignView baseView) {
        super(baseView);
    }

    /**
     * Sends an empty map; failures go to onGetError rather than the generic showError.
     */
    public void getSignList() {
        HashMap<String,Object> map=new HashMap<>();
        addDisposable(apiServer.getSignList(map), new BaseObserver<SignData>(baseView) {
            @Override
            public void onSuccess(BaseModel<SignData> o) {
                baseView.onGetSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.onGetError(msg);
                }
            }
        });
    }
    /**
     * The map is empty and the response data is not passed to the view.
     */
    public void sign() {
        HashMap<String,Object> map=new HashMap<>();
        addDisposable(apiServer.sign(map), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> o) {
                baseView.onSign();
            }
            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.onSign();
                }
            }
        });
    }
    public void receive(String id) {
        HashMap<String,Object> map=new HashMap<>();
        // The id is sent under the key keyword, not under id.
        map.put("keyword",id);
        addDisposable(apiServer.receive(map), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> o) {
                baseView.onReceive();
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    // Failures go to the generic showError, unlike getSignList, which uses
                    // onGetError.
                    baseView.showError(msg);
                }
            }
        });
    }



}
