/*
 * Fetches one group's details. getGroupInfo sends appTargetId and appGroupId through apiServer and
 * delivers the OfferedData result to the nested DataView, the view type this presenter is built
 * on.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.OfferedData;

import java.util.HashMap;

public class OfferedPresenter extends BasePresenter<OfferedPresenter.DataView> {
    public OfferedPresenter(OfferedPresenter.DataView baseView) {
        super(baseView);
    }

    public void getGroupInfo(String appTargetId,String appGroupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appTargetId", appTargetId);
        map.put("appGroupId", appGroupId);

        addDisposable(apiServer.getGroupInfo(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onGetSuccess((OfferedData) model.getData());
            }

            @Override
            public void onError(String msg) {
                // Failures go to showError, which DataView inherits from BaseView.
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
    /**
     * The view contract is nested in the presenter, so screens implement
     * OfferedPresenter.DataView; it adds a success and an error callback to BaseView.
     */
    public interface DataView extends BaseView {

        void onGetSuccess(OfferedData data);

        void onGetError(String msg);
    }
}
