/*
 * Callbacks for a video listing: categories, then either a VideoData page or a flat VideoBean
 * list, with an error message when loading fails.
 */
package com.book.hydrogenEnergy.presenter.view;

import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.bean.VideoData;

import java.util.List;

public interface VideoListView extends BaseView {

    void onCategorySuccess(List<CategoryData> data);

    void onGetVideoSuccess(VideoData data);

    void onGetVideoListSuccess(List<VideoBean> data);

    void onGetVideoError(String msg);
}
