/*
 * Callbacks for a notice list: NoticeData or an error message, an untyped save result, and a File
 * or an error for file loads.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.NoticeData;

import java.io.File;

public interface NoticeView extends BaseView {

    void onMessageError(String msg);

    void onMessageSuccess(NoticeData data);

    void onSaveSuccess(Object msg);

    void onFileSuccess(File file);
    void onFileError(String msg);
}
