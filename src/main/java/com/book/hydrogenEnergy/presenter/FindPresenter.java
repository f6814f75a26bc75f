/*
 * Loads a combined payload from apiServer.allInOne using an empty parameter map. The whole
 * BaseModel, not just its data, goes to a FindView.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.FindData;

import java.util.HashMap;

public class FindPresenter extends BasePresenter<FindPresenter.FindView> {
    public FindPresenter(FindView baseView) {
        super(baseView);
    }

    public void allInOne() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(apiServer.allInOne(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // The raw BaseModel is passed where BaseModel<FindData> is declared, an unchecked
                // conversion, so the data type is not verified here.
                baseView.onSuccess(o);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public interface FindView extends BaseView {
        void onSuccess(BaseModel<FindData> o);
    }
}
