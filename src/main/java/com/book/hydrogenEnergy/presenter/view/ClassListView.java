/*
 * Callbacks for loading a ClassListData source list, reporting either the data or an error
 * message.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ClassListData;

public interface ClassListView extends BaseView {

    void onSourceSuccess(ClassListData data);

    void onSourceError(String msg);
}
