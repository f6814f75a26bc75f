/*
 * Loads question categories and pages questions, either by category or by title, for an
 * AnswerListView. Each method builds a fresh parameter map and hands the apiServer request to
 * addDisposable with a BaseObserver bound to baseView; the observer forwards the outcome to the
 * view. Both question queries call getIssuePage and share onGetIssuePageSuccess and onGetError,
 * while category failures go to showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.IssueData;

import java.util.HashMap;
import java.util.List;

public class AnswerListPresenter extends BasePresenter<AnswerListPresenter.AnswerListView> {

    public AnswerListPresenter(AnswerListView baseView) {
        super(baseView);
    }


    /**
     * The category type comes from the caller here. The cast to List<CategoryData> is unchecked,
     * so element types are verified only when the view uses them.
     */
    public void getCategoryList(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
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
        * Pages questions within categoryId, ten per page, with page as an Integer and limit as the
        * String "10".
        */
       public void getIssuePage(int page,String categoryId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("categoryId", categoryId);
        addDisposable(apiServer.getIssuePage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetIssuePageSuccess((IssueData) baseModel.getData());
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
     * Same endpoint, filtered by title instead of categoryId. A view issuing both queries receives
     * both results through onGetIssuePageSuccess, with nothing marking which query answered.
     */
    public void getIssuePage2(int page,String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("title", title);
        addDisposable(apiServer.getIssuePage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetIssuePageSuccess((IssueData) baseModel.getData());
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
     * onGetError covers failed question pages, while category failures arrive through BaseView's
     * showError.
     */
    public interface AnswerListView extends BaseView {

        void onCategorySuccess(List<CategoryData> categoryData);

        void onGetIssuePageSuccess(IssueData issueData);

        void onGetError(String msg);
    }
}
