/*
 * Fetches pages of the current user's comments and reports each page or error to MyCommentView
 * through its comment callbacks.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.presenter.view.MyCommentView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MyCommentPresenter extends BasePresenter<MyCommentView> {
    public MyCommentPresenter(MyCommentView baseView) {
        super(baseView);
    }

    /**
     * Sends "mine" as the boolean true along with the page number; unlike the other paged requests
     * here, no limit key is sent, so the client does not set the page size.
     */
    public void getCommentPage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mine", true);
        map.put("page", page);
        Observable<BaseModel<CommentData>> observable = apiServer.getCommentPage(map);
        addDisposable(observable, new BaseObserver<CommentData>(baseView) {
            @Override
            public void onSuccess(BaseModel<CommentData> userModel) {
                baseView.onCommentSuccess(userModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onCommentError(msg);
                }
            }
        });
    }
}
