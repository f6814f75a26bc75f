/*
 * Fetches one post by id for a PostDetailsView and adds this to the article calls it inherits from
 * ArticleDetailsPresenter. The request is tracked with addDisposable like the inherited ones. A
 * success casts the payload to ArticleBean and passes it to onPostSuccess, and a failure reaches
 * showError only while a view is still attached.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.presenter.view.PostDetailsView;

import java.util.HashMap;

/**
 * A post with its comments, likes and collect: the article presenter's calls, reading a post.
 */
public class PostDetailsPresenter extends ArticleDetailsPresenter {

    public PostDetailsPresenter(PostDetailsView baseView) {
        super(baseView);
    }

    public void getPost(String id) {
        // The id is the only parameter; no paging keys are sent, because this reads a single item.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getPost(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onPostSuccess((ArticleBean) o.getData());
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
