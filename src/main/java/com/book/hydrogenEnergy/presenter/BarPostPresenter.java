/*
 * Loads one post bar by id, pages its posts ten per request filtered by barId, and sends likes,
 * reporting each outcome to a BarPostView. Every method builds a fresh parameter map and passes
 * the apiServer call and a BaseObserver to addDisposable. The observer then forwards the cast data
 * to a view callback. Bar and like failures go to showError, while post-page failures go to
 * onGetPostError, so the post list has its own error path. The presenter keeps no state of its own
 * between calls beyond the view and apiServer it inherits.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BaBean;
import com.book.hydrogenEnergy.presenter.view.BarPostView;

import java.util.HashMap;

/**
 * Presenter for one post bar and its posts, 10 a page, and likes on those posts.
 */
public class BarPostPresenter extends BasePresenter<BarPostView> {
    public BarPostPresenter(BarPostView baseView) {
        super(baseView);
    }

    public void getPostBar(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getPostBar(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.onGetPostBarSuccess((BaBean) model.getData());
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
     * page is passed through unchanged, so the caller keeps the page counter, and the limit is
     * fixed at the int 10. barId narrows the posts to one bar.
     */
    public void getPostPage(int page, String barId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 10);
        map.put("barId", barId);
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
     * flag, targetType and targetId are sent exactly as given, so the same call serves any target
     * the caller names. onLikeSuccess receives no data, so any change shown after a like has to
     * come from the view itself.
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
