/*
 * Drives the comprehensive tab: recommended post bars, recommended posts ten a page, and likes,
 * all reported to a ComprehensiveView. Both list requests add recommendFlag "1" to their
 * parameters. Each method builds its own map and passes the apiServer call and a BaseObserver to
 * addDisposable. The observer casts the data to BaData or ArticleData before calling the view.
 * Only post-page failures get their own callback, onGetPostError; bar and like failures go to
 * showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BaData;
import com.book.hydrogenEnergy.presenter.view.ComprehensiveView;

import java.util.HashMap;

/**
 * Presenter for the comprehensive tab: the recommended post bars, the recommended posts 10 a page,
 * and likes on them.
 */
public class ComprehensivePresenter extends BasePresenter<ComprehensiveView> {
    public ComprehensivePresenter(ComprehensiveView baseView) {
        super(baseView);
    }

    /**
     * This always asks for page 1 with limit 10 and takes no page argument, so later pages of bars
     * are never requested from here.
     */
    public void getPostBarPage() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 10);
        map.put("recommendFlag", "1");
        addDisposable(apiServer.getPostBarPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.onGetPostBarSuccess((BaData) model.getData());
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
     * This is the same endpoint as BarPostPresenter.getPostPage, but it is filtered by
     * recommendFlag instead of barId. page comes from the caller.
     */
    public void getPostPage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 10);
        map.put("recommendFlag", "1");
        addDisposable(apiServer.getPostPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.onGetPostSuccess((ArticleData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetPostError(msg);
                }
            }
        });
    }

    /**
     * The like toggle is sent with the caller's values unchanged, and onLikeSuccess gets no
     * response data.
     */
    public void like(String flag, String targetType, String targetId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("flag", flag);
        map.put("targetType", targetType);
        map.put("targetId", targetId);
        addDisposable(apiServer.actLike(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.onLikeSuccess();
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
