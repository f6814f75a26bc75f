/*
 * Loads agreement or help entries for a given type through the helpList endpoint and hands the
 * whole response to an AgreementView.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.HelpData;

import java.util.HashMap;
import java.util.List;

public class AgreementPresenter extends BasePresenter<AgreementPresenter.AgreementView> {

    public AgreementPresenter(AgreementView baseView) {
        super(baseView);
    }

    /**
     * Sends the type key only. Unlike the list presenters, it passes the full BaseModel to
     * onConfigSuccess instead of unwrapping getData, so the view reads the List<HelpData> payload
     * itself. That payload's contents are not checked when the raw BaseModel reaches the generic
     * parameter.
     */
    public void getAgreement(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.helpList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onConfigSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public interface AgreementView extends BaseView {
        void onConfigSuccess(BaseModel<List<HelpData>> baseModel);
    }
}
