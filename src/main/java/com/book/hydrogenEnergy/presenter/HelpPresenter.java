/*
 * Loads help entries of a given type from apiServer.helpList and delivers the unwrapped list to a
 * HelpView, or the failure message to showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.HelpData;

import java.util.HashMap;
import java.util.List;

public class HelpPresenter extends BasePresenter<HelpPresenter.HelpView> {
    public HelpPresenter(HelpView baseView) {
        super(baseView);
    }

    /**
     * GetConfigPresenter.getAgreement uses the same endpoint and type key. This method instead
     * unwraps getData() and casts it to List<HelpData>, and only the List part of that cast is
     * checked at run time.
     */
    public void helpList(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.helpList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onHelpListSuccess((List<HelpData>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public interface HelpView extends BaseView {
        void onHelpListSuccess(List<HelpData> data);
    }
}
