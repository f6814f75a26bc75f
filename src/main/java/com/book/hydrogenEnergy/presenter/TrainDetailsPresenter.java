/*
 * Drives a training video detail page: it loads the video, pages its comments, and sends the
 * user's follow, like, comment and reply actions. Read requests report failures through their own
 * callbacks, onGetVideoError and onCommentError, while every write action reports failures through
 * showError. Saving a comment and sending a reply both end in onSaveSuccess with the raw response
 * data, so the view cannot tell them apart by callback alone. Each method builds a fresh map, so
 * no call order is required.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.bean.VideoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainDetailsPresenter extends BasePresenter<TrainDetailsPresenter.TrainView> {

    public TrainDetailsPresenter(TrainView baseView) {
        super(baseView);
    }

    /**
     * Loads one video by id and casts the response data to VideoBean.
     */
    public void trainGet(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.trainGet(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetVideoSuccess((VideoBean) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetVideoError(msg);
            }
        });
    }

    /**
     * Comments are addressed by linkId plus type, ten per request. For example, id "v1", type "t",
     * page 2 sends {linkId: "v1", type: "t", page: 2, limit: "10"}.
     */
    public void getCommentPage(String id, String type, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("linkId", id);
        map.put("type", type);
        map.put("page", page);
        map.put("limit", "10");
        addDisposable(apiServer.getCommentPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onCommentSuccess((CommentData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onCommentError(msg);
            }
        });
    }

    /**
     * Here flag is an int, while like takes its flag as a String, so the two toggle requests put
     * different value types under the same key name. The response data goes to onActFollowSuccess
     * uncast.
     */
    public void actFollow(String targetId, int flag, String targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
        map.put("targetType", targetType);
        addDisposable(apiServer.actFollow(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onActFollowSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    /**
     * The parameters come in the order flag, targetType, targetId, which differs from actFollow's
     * order, so callers must match positions by name. The response data is dropped, and
     * onLikeSuccess takes no argument.
     */
    public void like(String flag, String targetType, String targetId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("flag", flag);
        map.put("targetType", targetType);
        map.put("targetId", targetId);
        addDisposable(apiServer.actLike(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onLikeSuccess();
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    /**
     * The comment is attached by the same linkId and type keys as the page request. quoteId is
     * stored even when null, because HashMap accepts null values.
     */
    public void saveComment(String id, String type, String content, String quoteId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("linkId", id);
        map.put("type", type);
        map.put("content", content);
        map.put("quoteId", quoteId);
        addDisposable(apiServer.saveComment(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSaveSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }

    /**
     * The reply goes under commentId. The argument named quoteId is sent under the key
     * replyUserId, not quoteId as in saveComment.
     */
    public void actReply(String id, String content, String quoteId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", id);
        map.put("content", content);
        map.put("replyUserId", quoteId);
        addDisposable(apiServer.actReply(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSaveSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }


    /**
     * Only the video, comment, follow, like and save callbacks are called by this presenter's
     * requests.
     */
    public interface TrainView extends BaseView {
        void onSuccess(List<CategoryData> data);

        void onActFollowSuccess(Object data);

        void onLikeSuccess();

        void onSaveSuccess(Object data);

        void onGetVideoSuccess(VideoBean data);

        void onGetVideoError(String msg);

        void onCommentSuccess(CommentData data);

        void onCommentError(String msg);

    }


}
