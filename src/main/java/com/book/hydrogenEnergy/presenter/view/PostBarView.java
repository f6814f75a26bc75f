/*
 * Callbacks for a bar list: BaData or an error message, plus an untyped follow result.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.BaData;

public interface PostBarView extends BaseView {

    void onGetPostBarSuccess(BaData data);

    void onActFollowSuccess(Object data);

    void onGetPostBarError(String msg);
}
