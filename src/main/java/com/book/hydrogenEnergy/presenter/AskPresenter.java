/*
 * Supports posting a question. getCategoryList fetches the categories for a type, and issueSave
 * posts a title and content under a categoryId. Results reach AskView, and failures reach its
 * showError while baseView is non-null.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;

import java.util.HashMap;
import java.util.List;

/**
 * Asking a question: the question categories and saving the question.
 */
public class AskPresenter extends BasePresenter<AskPresenter.AskView> {

    public AskPresenter(AskView baseView) {
        super(baseView);
    }

    public void getCategoryList(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The cast is unchecked. Element types are only checked when the view reads them
                // as CategoryData.
                baseView.onCategorySuccess((List<CategoryData>) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * All three values go into the map as given, with no local check for empty or null text.
     */
    public void issueSave(String categoryId, String title, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("title", title);
        map.put("content", content);
        addDisposable(apiServer.issueSave(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onSaveSuccess(baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public interface AskView extends BaseView {

        void onCategorySuccess(List<CategoryData> data);

        /**
         * Receives the save response's data without a cast.
         */
        void onSaveSuccess(Object data);
    }
}
