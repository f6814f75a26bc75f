/*
 * Drives a question's detail screen through an AskDetailsView. It loads the question, pages
 * through its replies, saves a reply and sends likes. Each method fills a map, gives the api call
 * and a BaseObserver to addDisposable, and forwards getData() to one callback. Reply-page failures
 * go to onGetError and the rest to showError, both only while baseView is non-null.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.IssueBean;
import com.book.hydrogenEnergy.bean.IssueData;

import java.util.HashMap;

/**
 * A question with its replies, 10 per page, replying to it and liking a reply.
 */
public class AskDetailsPresenter extends BasePresenter<AskDetailsPresenter.AskDetailsView> {

    public AskDetailsPresenter(AskDetailsView baseView) {
        super(baseView);
    }

    public void issueGet(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.issueGet(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Cast to IssueBean; a payload of another type fails here.
                baseView.onGetIssueSuccess((IssueBean) baseModel.getData());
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
     * page comes from the caller. limit is fixed at the string "10" while page goes as an int.
     */
    public void getIssueReplyPage(int page, String issueId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("issueId", issueId);
        addDisposable(apiServer.getIssueReplyPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetReplyPageSuccess((IssueData) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Reply-page failures have their own callback, separate from showError.
                    baseView.onGetError(msg);
                }
            }
        });
    }

    /**
     * The reply is tied to the question by issueId. The response's data is passed on as an untyped
     * Object.
     */
    public void issueReplySave(String issueId, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("issueId", issueId);
        map.put("content", content);
        addDisposable(apiServer.issueReplySave(map), new BaseObserver(baseView) {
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

    /**
     * Uses the same keys as the like requests of the other detail presenters: flag, targetType and
     * targetId.
     */
    public void like(String flag, String targetType, String targetId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("flag", flag);
        map.put("targetType", targetType);
        map.put("targetId", targetId);
        addDisposable(apiServer.actLike(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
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

    public interface AskDetailsView extends BaseView {

        void onGetIssueSuccess(IssueBean data);

        void onGetReplyPageSuccess(IssueData data);

        /**
         * Only getIssueReplyPage reports here.
         */
        void onGetError(String msg);

        /**
         * Receives getData() from issueReplySave without a cast.
         */
        void onSaveSuccess(Object data);

        void onLikeSuccess();
    }
}
