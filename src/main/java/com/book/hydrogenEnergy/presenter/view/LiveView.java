/*
 * Callbacks for a live listing: categories, a LiveData page, an error message when the page fails,
 * and an untyped result from a save call.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.LiveData;

import java.util.List;

public interface LiveView extends BaseView {

    void onCategorySuccess(List<CategoryData> data);

    void onGetLivePageSuccess(LiveData data);

    void onGetLiveError(String msg);

    void onSaveAppSuccess(Object data);

}
