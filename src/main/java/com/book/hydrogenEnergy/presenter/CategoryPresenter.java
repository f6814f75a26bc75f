/*
 * Fetches category lists for the CategoryView declared inside this class. Both requests put their
 * single filter into a HashMap and report to the same onSuccess(List<CategoryData>). Because of
 * that, a view that issues both cannot tell from the callback alone which list arrived. Errors go
 * to showError when a view is present.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;

import java.util.HashMap;
import java.util.List;

public class CategoryPresenter extends BasePresenter<CategoryPresenter.CategoryView> {

    public CategoryPresenter(CategoryView baseView) {
        super(baseView);
    }

    /**
     * General category list for the given type, sent as the only key.
     */
    public void getCategoryList(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSuccess((List<CategoryData>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }


    /**
     * Categories scoped to a topic, sent under topicId to the separate getItemCateList endpoint.
     */
    public void getItemCateList(String topicId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("topicId", topicId);
        addDisposable(apiServer.getItemCateList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSuccess((List<CategoryData>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }


    /**
     * The one extra callback this presenter needs beyond BaseView, and it receives the list from
     * either request.
     */
    public interface CategoryView extends BaseView {
        void onSuccess(List<CategoryData> data);
    }
}
