/*
 * Callbacks for an audio listing: categories, then either a flat list of EbookBean or an EBookData
 * page, with a string message when loading fails.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.EbookBean;

import java.util.List;

public interface AudioListView extends BaseView {

    void onCategorySuccess(List<CategoryData> data);

    /**
     * The flat list and the page result are separate methods, so an implementer must handle
     * whichever one the caller uses.
     */
    void onGetAudioListSuccess(List<EbookBean> data);
    void onGetAudioPageSuccess(EBookData data);
    void onGetAudioError(String msg);
}
