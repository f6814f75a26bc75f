/*
 * Drives the posts tab of a PostView with two reads from the same post-page endpoint and one
 * write. The first read is a normal page; the second is the pinned set marked with topFlag. Each
 * read has its own success and error callbacks, so the view can fill the two areas separately. A
 * like is sent as a flag on a target, and success carries no data, so the view refreshes from its
 * own state.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.presenter.view.PostView;

import java.util.HashMap;

/**
 * Presenter for the posts tab: the top posts, all posts 10 a page, and likes on them.
 */
public class PostPresenter extends BasePresenter<PostView> {
    public PostPresenter(PostView baseView) {
        super(baseView);
    }

    public void getPostPage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The limit here is an integer 10, not the string used by the list presenters.
        map.put("limit", 10);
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

    public void getPostTop() {
        HashMap<String, Object> map = new HashMap<>();
        // Top posts are always read from page 1 with at most 10 entries; there is no paging for
        // them.
        map.put("page", 1);
        map.put("limit", 10);
        // topFlag "1" is the only thing that sets this request apart from getPostPage on the same
        // endpoint.
        map.put("topFlag", "1");
        addDisposable(apiServer.getPostPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.onGetPostTopSuccess((ArticleData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetPostTopError(msg);
                }
            }
        });
    }

    public void like(String flag, String targetType, String targetId) {
        HashMap<String, Object> map = new HashMap<>();
        // flag, targetType and targetId are passed through unchanged, so the caller chooses
        // between liking and unliking.
        map.put("flag", flag);
        map.put("targetType", targetType);
        map.put("targetId", targetId);
        addDisposable(apiServer.actLike(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // No payload is forwarded on success, so the view has to update the liked row
                // itself.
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
