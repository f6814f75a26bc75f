/*
 * Fetches two kinds of configuration for a GetConfigView: help or agreement entries of a given
 * type, and organisation settings keyed by BaseContent.orgKey. Neither request unwraps getData();
 * each passes the full BaseModel to its own view callback. Both send failures to showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.OrgConfigData;

import java.util.HashMap;
import java.util.List;

public class GetConfigPresenter extends BasePresenter<GetConfigPresenter.GetConfigView> {
    public GetConfigPresenter(GetConfigView baseView) {
        super(baseView);
    }

    /**
     * Uses the same helpList endpoint and type key as HelpPresenter.helpList. Only the callback
     * differs: it receives the whole model, leaving the view to read its list of HelpData.
     */
    public void getAgreement(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.helpList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onHelpSuccess(o);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getOrgConfig() {
        HashMap<String, Object> map = new HashMap<>();
        // The static orgKey is read when this method runs, so a later change to it affects only
        // later requests.
        map.put("org-key", BaseContent.orgKey);
        addDisposable(apiServer.getOrgConfig(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onConfigSuccess(o);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public interface GetConfigView extends BaseView {
        void onHelpSuccess(BaseModel<List<HelpData>> data);

        void onConfigSuccess(BaseModel<OrgConfigData> data);
    }
}
