/*
 * Feeds a training list screen. It loads the category list for a type and pages training videos,
 * either with a two-level category filter or with a flag-only query. Both page overloads share
 * onGetVideoSuccess and onGetVideoError, while the category load succeeds into onSuccess and fails
 * through showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainPresenter extends BasePresenter<TrainPresenter.TrainView> {

    public TrainPresenter(TrainView baseView) {
        super(baseView);
    }

    /**
     * The type string is the only parameter. The data is cast to a list of CategoryData for
     * onSuccess.
     */
    public void getCategoryList(String type) {
        //参数
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSuccess((List<CategoryData>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }


    /**
     * Both category ids are stored even when null, and limit is the string "10". For example, page
     * 1 with ids "a" and "b" sends {page: 1, limit: "10", category1Id: "a", category2Id: "b"}.
     */
    public void trainGetPage(int page, String category1Id, String category2Id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("category1Id", category1Id);
        map.put("category2Id", category2Id);
        addDisposable(apiServer.trainGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetVideoSuccess((VideoData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetVideoError(msg);
            }
        });
    }

    /**
     * Sends only page and appointFlag "1", with no limit or category keys. Results reach the same
     * callbacks as the filtered overload.
     */
    public void trainGetPage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("appointFlag", "1");
        addDisposable(apiServer.trainGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetVideoSuccess((VideoData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetVideoError(msg);
            }
        });
    }


    public interface TrainView extends BaseView {
        void onSuccess(List<CategoryData> data);

        void onGetVideoSuccess(VideoData data);

        void onGetVideoError(String msg);

    }


}
