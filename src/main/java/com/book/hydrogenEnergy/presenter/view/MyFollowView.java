/*
 * Callbacks for a followed-items list: FollowData or an error, a File or an error for file loads,
 * plus untyped follow and no-argument like results.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.FollowData;

import java.io.File;

public interface MyFollowView extends BaseView {

    void onFollowSuccess(FollowData data);
    void onFollowError(String msg);

    void onFileSuccess(File file);
    void onFileError(String msg);

    void onActFollowSuccess(Object data);

    void onLikeSuccess();
}
