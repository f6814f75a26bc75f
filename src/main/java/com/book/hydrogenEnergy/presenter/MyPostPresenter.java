/*
 * Feeds a post list screen. getPostPage loads pages with mine set to true and like sends a like
 * action. Each sends a map through apiServer via addDisposable and routes the BaseObserver result
 * to MyPostView.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.presenter.view.MyPostView;

import java.util.HashMap;

public class MyPostPresenter extends BasePresenter<MyPostView> {
    public MyPostPresenter(MyPostView baseView) {
        super(baseView);
    }

    /**
     * Sends a fixed limit of 10 and mine=true, so page 2 becomes {page=2, limit=10, mine=true}.
     * Failures go to onGetPostError rather than showError.
     */
    public void getPostPage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 10);
        map.put("mine", true);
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
     * onLikeSuccess gets no argument, so the response payload is not used.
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
