/*
 * Drives the book detail screen over the network. Each public method packs its arguments into a
 * HashMap of request fields and passes the matching apiServer call, with a BaseObserver, to the
 * inherited addDisposable. The reply then goes to one BookDetailView callback, with getData() cast
 * to the type that callback expects or passed through raw. Errors are dropped when baseView is
 * null and otherwise go to showError, except for the comment page, which reports through
 * onCommentError. The methods share only the inherited apiServer and baseView, so they can be
 * called in any order. downFile instead uses the file Retrofit instance and a FileObserver, and
 * hands the view a File.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.BookData;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.network.ApiRetrofit;
import com.book.hydrogenEnergy.network.file.FileObserver;
import com.book.hydrogenEnergy.network.file.FileUtil;
import com.book.hydrogenEnergy.presenter.view.BookDetailView;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class BookDetailPresenter extends BasePresenter<BookDetailView> {

    public BookDetailPresenter(BookDetailView baseView) {
        super(baseView);
    }

    /**
     * Fetches one e-book by id. onSuccess casts the reply data to BookData, so a payload of any
     * other type fails at that cast instead of reaching the view.
     */
    public void getEbook(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getEbook(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onBookDetailSuccess((BookData) o.getData());
            }

            @Override
            public void onError(String msg) {
                // When baseView is null the error is dropped rather than reported; the same guard
                // appears in every error handler in these presenters.
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    /**
     * Asks for books linked to this one, sending both id and firstCateId as given. The reply
     * arrives as a raw, unchecked List, so element types are not checked until the view reads
     * them.
     */
    public void getAssociatedEbooks(String id, String firstCateId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("firstCateId", firstCateId);
        addDisposable(apiServer.getAssociatedEbooks(map), new BaseObserver(baseView) {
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

    /**
     * flag, targetType and targetId are sent unchanged. The reply data is ignored, so the view
     * learns only that the call succeeded.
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

    /**
     * Requests one page of comments for linkId. page goes in as an Integer, while the page size is
     * the fixed string "10".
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
                if (baseView == null) return;
                // List failures go to onCommentError instead of showError, so the view can treat a
                // failed comment load apart from other errors.
                baseView.onCommentError(msg);
            }
        });
    }


    /**
     * Unlike like, flag here is an int and is boxed into the map. The reply data is passed uncast
     * to onActFollowSuccess.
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
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    /**
     * Downloads url through the file-specific Retrofit instance, which is built with the view,
     * rather than through apiServer.
     */
    public void downFile(String url, String destFileDir, final String destFileName) {
        addFileDisposable(ApiRetrofit.getFileInstance(baseView).getApiService().downloadFile(url)
                .map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                // Inside map, FileUtil.saveFile2 writes the body under destFileDir as
                // destFileName, and the saved path becomes the emitted String. A failure thrown
                // here reaches the FileObserver's onError.
                return FileUtil.saveFile2(responseBody,destFileDir,destFileName).getPath();
            }
        }), new FileObserver(baseView) {
                    @Override
                    public void onSuccess(Object file) {
                        // The emitted path arrives typed as Object, and toString turns it back
                        // into the path used to build the File.
                        baseView.onFileSuccess(new File(file.toString()));
                    }

                    @Override
                    public void onError(String msg) {
                        if (baseView == null) return;
                        baseView.showError(msg);
                    }
                });
    }

    /**
     * Stores marks for an e-book. type is always the string "1", and the reply data is cast to
     * String for onSaveEbookSuccess.
     */
    public void saveEbookTag(String ebookId,String android_marks){
        HashMap<String, Object> map = new HashMap<>();
        map.put("ebookId", ebookId);
        map.put("android_marks", android_marks);
        map.put("type","1");
        addDisposable(apiServer.saveEbookTag(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSaveEbookSuccess((String) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }
    /**
     * Reads marks back. The book id goes under sourceId rather than ebookId as in saveEbookTag,
     * type is ParamContent.EBOOK, and the whole BaseModel, not just its data, reaches
     * onGetEbookSuccess.
     */
    public void getEbookTag(String ebookId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("sourceId", ebookId);
        map.put("type",ParamContent.EBOOK);
        addDisposable(apiServer.getEbookTag(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetEbookSuccess(o);
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    //发布评论
    public void saveComment(String id ,String type,String content,String quoteId){
        // linkId and type pick the item being commented on. quoteId is put as passed, null
        // included, since HashMap accepts null values.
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

    //评论回复
    public void actReply(String id,  String content,String quoteId){
        // The id is sent as commentId and quoteId as replyUserId. This uses the same onSaveSuccess
        // callback as saveComment, so the callback alone does not tell the view which call
        // finished.
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", id);
        map.put("content",content);
        map.put("replyUserId",quoteId);
        addDisposable(apiServer.actReply(map), new BaseObserver(baseView) {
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

    /**
     * Sends bookId, type, content and sourceName for a paper book. The reply data goes uncast to
     * onGetBookSuccess.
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
