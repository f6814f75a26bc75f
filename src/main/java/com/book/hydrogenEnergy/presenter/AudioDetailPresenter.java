/*
 * Backs an audio book's detail screen through an AudioDetailView. It covers the audio itself,
 * related audios, paged comments, likes, follows, comments, replies and paper-copy requests. Each
 * method puts its arguments in a map, then hands the api call and a BaseObserver to addDisposable.
 * It passes getData() to one callback, casting where the callback expects a type. onError returns
 * early when baseView is null. Comment-page failures go to onCommentError and all others to
 * showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.AudioDetailData;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.presenter.view.AudioDetailView;

import java.util.HashMap;
import java.util.List;

/**
 * An audio book with its related audios, comments, likes, collect and paper-copy requests.
 */
public class AudioDetailPresenter extends BasePresenter<AudioDetailView> {

    public AudioDetailPresenter(AudioDetailView baseView) {
        super(baseView);
    }

    public void getAudio(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getAudio(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // Cast to AudioDetailData; a payload of another type fails here.
                baseView.onGetAudioSuccess((AudioDetailData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    /**
     * firstCateId is sent along with id. The result reaches onBookListSuccess as a raw List, so
     * its elements are only checked when read.
     */
    public void getAssociatedAudios(String id, String firstCateId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("firstCateId", firstCateId);
        addDisposable(apiServer.getAssociatedAudios(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onBookListSuccess((List) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    public void getCommentPage(String id, String type, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("linkId", id);
        map.put("type", type);
        map.put("page", page);
        // limit is fixed at the string "10", while page is the caller's int.
        map.put("limit", "10");
        addDisposable(apiServer.getCommentPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onCommentSuccess((CommentData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                // A failed comment page has its own callback, separate from showError.
                baseView.onCommentError(msg);
            }
        });
    }

    /**
     * flag is a String here, while actFollow's flag is an int.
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
                if (baseView == null) return;
                baseView.showError(msg);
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
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    /**
     * There is no three-argument overload here, so callers always pass quoteId, and a null value
     * is put in the map as is.
     */
    public void saveComment(String id ,String type,String content,String quoteId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("linkId", id);
        map.put("type",type);
        map.put("content", content);
        map.put("quoteId",quoteId);
        addDisposable(apiServer.saveComment(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSaveSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    public void actReply(String id,  String content,String quoteId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", id);
        map.put("content",content);
        // quoteId is sent under replyUserId, and the comment's id under commentId.
        map.put("replyUserId",quoteId);
        addDisposable(apiServer.actReply(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // Shares onSaveSuccess with saveComment, so the callback does not say which
                // request succeeded.
                baseView.onSaveSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    /**
     * Sends bookId, type, content and sourceName as given. The response's data reaches
     * onGetBookSuccess without a cast.
     */
    public void paperBookSave(String bookId,String type,String content,String sourceName){
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId",bookId);
        map.put("type",type);
        map.put("content",content);
        map.put("sourceName",sourceName);
        addDisposable(apiServer.paperBookSave(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetBookSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }
}
