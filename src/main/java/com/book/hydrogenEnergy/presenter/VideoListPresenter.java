/*
 * Supplies a VideoListView with categories and several kinds of paged video lists. Each method
 * builds a new map, sends it through apiServer and registers the call with addDisposable. All
 * paged calls send a limit of 10, and all but the topic list report through onGetVideoSuccess with
 * a VideoData page. The topic list uses onGetVideoListSuccess with a bare list. Category failures
 * go to showError, and every video failure goes to onGetVideoError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.bean.VideoData;
import com.book.hydrogenEnergy.presenter.view.VideoListView;

import java.util.HashMap;
import java.util.List;

/**
 * Categories and paged video lists.
 */
public class VideoListPresenter extends BasePresenter<VideoListView> {

    public VideoListPresenter(VideoListView baseView) {
        super(baseView);
    }

    public void getCategoryList(String type) {
        HashMap<String, Object> map = new HashMap<>();
        // type selects which set of categories comes back; it is sent unchecked.
        map.put("type", type);
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // The payload is cast to a list of CategoryData with no paging wrapper.
                baseView.onCategorySuccess((List<CategoryData>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Both category levels and the recommend flag go into the map even when null, because HashMap
     * keeps keys whose values are null.
     */
    public void videoGetPage(int page, String firstCateId, String lastCateId, String recommendFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("firstCateId", firstCateId);
        map.put("lastCateId", lastCateId);
        map.put("recommendFlag", recommendFlag);
        addDisposable(apiServer.videoGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetVideoSuccess((VideoData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetVideoError(msg);
                }
            }
        });
    }

    /**
     * Videos related to the video with this id, from its first-level category.
     */
    public void videoGetPage3(int page, String firstCateId, String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("firstCateId", firstCateId);
        // This shares the endpoint with videoGetPage but filters by the first-level category and
        // the given video id instead of the last-level category and recommend flag.
        map.put("id", id);
        addDisposable(apiServer.videoGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetVideoSuccess((VideoData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetVideoError(msg);
                }
            }
        });
    }

    /**
     * This uses a separate endpoint with only paging keys, yet it reports through the same
     * onGetVideoSuccess as the category lists.
     */
    public void videoArticleGetPage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        addDisposable(apiServer.videoArticleGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetVideoSuccess((VideoData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetVideoError(msg);
                }
            }
        });
    }

    /**
     * 专题条目列表：视频
     */
    public void getItemList(int page, String topicId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("topicId", topicId);
        // sourceType "video" picks the topic's video entries, the counterpart of the "article"
        // request in PostListPresenter.
        map.put("sourceType", "video");
        addDisposable(apiServer.getItemList2(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // The topic endpoint returns a bare list, so it gets its own callback rather than
                // the paged onGetVideoSuccess.
                baseView.onGetVideoListSuccess((List<VideoBean>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetVideoError(msg);
                }
            }
        });
    }
}
