/*
 * Manages a list of subscribed keywords. subscribeKeySave adds one keyword, subscribeKeyDelete
 * removes one, and subscribeKeyGetList loads all of them as strings. Save and delete send the
 * keyword under key and pass the response data to onAddSuccess or onDelSuccess, with failures
 * going to showError. The list load reports failures to its own onGetError. No list is kept here,
 * so a fresh set comes only from subscribeKeyGetList.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;

import java.util.HashMap;
import java.util.List;

public class SubscribeKeyPresenter extends BasePresenter<SubscribeKeyPresenter.SubscribeKeyView> {

    public interface SubscribeKeyView extends BaseView {
        void onAddSuccess(Object data);
        void onDelSuccess(Object data);
        void onGetSuccess(List<String> data);
        void onGetError(String msg);
    }

    public SubscribeKeyPresenter(SubscribeKeyView baseView) {
        super(baseView);
    }
    public void subscribeKeySave(String text) {
        HashMap<String,Object> map=new HashMap<>();
        // The text is sent as given; empty or duplicate keywords are not filtered on this side.
        map.put("key",text);
        addDisposable(apiServer.subscribeKeySave(map), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> o) {
                baseView.onAddSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }
    public void subscribeKeyDelete(String text) {
        HashMap<String,Object> map=new HashMap<>();
        // Uses the same key field as subscribeKeySave to name the keyword to remove.
        map.put("key",text);
        addDisposable(apiServer.subscribeKeyDelete(map), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> o) {
                baseView.onDelSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }
    public void subscribeKeyGetList() {
        // The map is empty, so the list is requested without paging parameters.
        HashMap<String,Object> map=new HashMap<>();
        addDisposable(apiServer.subscribeKeyGetList(map), new BaseObserver<List<String>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<String>> o) {
                // The strings are handed over as returned, with no sorting or de-duplication here.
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

}
