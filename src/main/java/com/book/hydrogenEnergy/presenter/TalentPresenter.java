/*
 * Loads one page at a time of visit inspections filtered by category for a PostListView. Each call
 * builds a new map with page, a limit of 10 and categoryId, and registers the request with
 * addDisposable. Success casts the payload to ArticleData, so the view reuses its article-page
 * handling; failures go to onGetArticleError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.presenter.view.PostListView;

import java.util.HashMap;

/**
 * Pages of visit inspections in one category, for talent.TalentFragment.
 */
public class TalentPresenter extends BasePresenter<PostListView> {
    public TalentPresenter(PostListView baseView) {
        super(baseView);
    }

    public void getVisitInspectionPage(int page, String categoryId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        // A null categoryId still puts the key in the map with a null value.
        map.put("categoryId", categoryId);
        addDisposable(apiServer.getVisitInspectionPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetArticlePageSuccess((ArticleData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetArticleError(msg);
                }
            }
        });
    }
}
