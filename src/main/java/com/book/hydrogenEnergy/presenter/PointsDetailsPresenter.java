/*
 * Loads pages of point records. recored builds a map, with a type included only when one is given,
 * and routes the IntegralData result or the error to the nested PointsDetailsView.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.IntegralData;

import java.util.HashMap;

public class PointsDetailsPresenter extends BasePresenter<PointsDetailsPresenter.PointsDetailsView> {
    public PointsDetailsPresenter(PointsDetailsView baseView) {
        super(baseView);
    }

    public void recored(int type, int page) {
        HashMap<String, Object> map = new HashMap<>();
        // A type of -1 leaves the key out, so recored(-1, 1) sends {page=1, limit="10"} while
        // recored(3, 1) also adds type=3.
        if (-1 != type) {
            map.put("type", type);
        }

        map.put("page", page);
        map.put("limit", "10");

        addDisposable(apiServer.recored(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onGetSuccess((IntegralData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetError(msg);
                }
            }
        });
    }
    /**
     * Adds the record-page success and error callbacks to BaseView.
     */
    public interface PointsDetailsView  extends BaseView {

        void onGetSuccess(IntegralData data);

        void onGetError(String msg);
    }
}
