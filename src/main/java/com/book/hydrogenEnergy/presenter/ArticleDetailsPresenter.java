/*
 * Loads a post's content and its comment pages, and sends the user's likes, follows, comments and
 * replies, reporting each result to a PostDetailsView. Three loaders fetch the post from different
 * endpoints and all land in onPostSuccess with an ArticleBean, so the view handles them alike.
 * Each call builds a map and hands the request and a BaseObserver to addDisposable. It casts
 * getData() where the callback expects a type. Comment-page failures go to onCommentError and all
 * other failures to showError, each only while baseView is non-null.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.presenter.view.PostDetailsView;

import java.util.HashMap;

/**
 * An article (or a visit-inspection group) with its comments, likes and collect.
 */
public class ArticleDetailsPresenter extends BasePresenter<PostDetailsView> {

    public ArticleDetailsPresenter(PostDetailsView baseView) {
        super(baseView);
    }

    /**
     * Sends only the post's id. getTopicArticle and getVisitInspection send the same map and
     * differ only in the endpoint.
     */
    public void getArticle(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getArticle(map), new BaseObserver(baseView) {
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

    public void getTopicArticle(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getTopicArticle(map), new BaseObserver(baseView) {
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

    public void getVisitInspection(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getVisitInspection(map), new BaseObserver(baseView) {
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

    /**
     * linkId names the post the comments belong to. limit is fixed at the string "10", while page
     * is the caller's int.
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
                // Comment-page failures use their own callback, so the view can treat them apart
                // from other errors.
                if (baseView != null) {
                    baseView.onCommentError(msg);
                }
            }
        });
    }

    /**
     * flag travels as a String here, while actFollow takes an int flag.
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
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void actFollow(String targetId, int flag, String targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
        map.put("targetType", targetType);
        addDisposable(apiServer.actFollow(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // getData() is forwarded without a cast.
                baseView.onActFollowSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void saveComment(String id, String type, String content) {
        // Without a quote the map still carries a quoteId key with a null value, which HashMap
        // accepts.
        saveComment(id, type, content, null);
    }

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
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void actReply(String id, String content, String quoteId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", id);
        map.put("content", content);
        // The comment's id goes as commentId rather than linkId, and the argument named quoteId is
        // sent as replyUserId.
        map.put("replyUserId", quoteId);
        addDisposable(apiServer.actReply(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // Shares onSaveSuccess with saveComment, so the callback alone does not say which
                // request succeeded.
                baseView.onSaveSuccess(o.getData());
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
