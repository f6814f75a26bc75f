/*
 * Callbacks for one ebook's detail screen: tag data, a saved file path, BookData, a related
 * EbookBean list, save and book results, a File or an error for file loads, comments or a comment
 * error, and like and follow results.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.BookData;
import com.book.hydrogenEnergy.bean.BookTagData;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.bean.EbookBean;

import java.io.File;
import java.util.List;

public interface BookDetailView extends BaseView {

    /**
     * Receives the whole BaseModel wrapper rather than the unwrapped BookTagData, so the
     * implementer reads the payload out of it.
     */
    void onGetEbookSuccess(BaseModel<BookTagData> data);
    void onSaveEbookSuccess(String path);

    void onBookDetailSuccess(BookData data);
    void onBookListSuccess(List<EbookBean> data);

    void onSaveSuccess(Object msg);
    void onGetBookSuccess(Object msg);

    /**
     * Paired with onFileError, so a file load ends in exactly one of these two calls for the
     * implementer to react to.
     */
    void onFileSuccess(File file);
    void onFileError(String msg);

    void onCommentSuccess(CommentData data);
    void onCommentError(String msg);

    void onLikeSuccess();

    void onActFollowSuccess(Object data);
}
