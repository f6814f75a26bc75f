/*
 * Submits user feedback through apiServer.feedbackSave and tells a FeedbackView when it is stored,
 * or passes the failure message to showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;

import java.util.HashMap;

public class FeedbackPresenter extends BasePresenter<FeedbackPresenter.FeedbackView> {
    public FeedbackPresenter(FeedbackView baseView) {
        super(baseView);
    }

    /**
     * The type is boxed to an Integer in the map. The reply's data is never read, since
     * onSuccessSave takes no arguments.
     */
    public void feedbackSave(int type, String mobile, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("content", content);
        addDisposable(apiServer.feedbackSave(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSuccessSave();
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public interface FeedbackView extends BaseView {
        void onSuccessSave();
    }
}
