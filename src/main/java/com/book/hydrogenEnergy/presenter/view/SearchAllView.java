/*
 * Callbacks for a search screen; onSearchSuccess is overloaded for two result types, SearchData
 * and SearchData2, chosen by the argument type at the call site.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.SearchData;
import com.book.hydrogenEnergy.bean.SearchData2;

public interface SearchAllView extends BaseView {

    void onSearchSuccess(SearchData data);
    void onSearchSuccess(SearchData2 data);

    void onActFollowSuccess(Object data);
}
