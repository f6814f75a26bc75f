/*
 * Requests a ranking of reads or views for a RankView and defines that view's single callback. The
 * observer is typed with StatisticsReadData, so the payload reaches onStatisticsReadSuccess
 * without a cast. Failures go to showError, but only while a view is still attached.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.StatisticsReadData;

import java.util.HashMap;

/**
 * Loads a reading or viewing ranking for a RankView.
 */
public class RankPresenter extends BasePresenter<RankPresenter.RankView> {

    public RankPresenter(RankView baseView) {
        super(baseView);
    }

    /**
     * type is the kind ranked (ParamContent.EBOOK, ParamContent.VIDEO); dateType 0 is day, 1 week
     * and 2 month.
     */
    public void statisticsRead(String type, int dateType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        // dateType is sent as an int, unchecked; a value outside 0 to 2 is passed to the server as
        // given.
        map.put("dateType", dateType);
        addDisposable(apiServer.statisticsRead(map), new BaseObserver<StatisticsReadData>(baseView) {
            @Override
            public void onSuccess(BaseModel<StatisticsReadData> o) {
                baseView.onStatisticsReadSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                // If the view has already been detached, the error is dropped without notice.
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    public interface RankView extends BaseView {
        void onStatisticsReadSuccess(StatisticsReadData data);
    }
}
