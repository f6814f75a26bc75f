/*
 * Callbacks for an ebook listing: categories, then either a flat list of EbookBean or an EBookData
 * page, with a string message when loading fails.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.EbookBean;

import java.util.List;

public interface BookListView extends BaseView {

    void onCategorySuccess(List<CategoryData> data);

    void onGetEbookListSuccess(List<EbookBean> data);
    void onGetEbookPageSuccess(EBookData data);
    void onGetEbookError(String msg);
}
