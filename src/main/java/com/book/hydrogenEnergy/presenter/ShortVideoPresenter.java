/*
 * Supplies a short-video listing screen with categories and pages of videos. getCategoryList loads
 * the categories for a type. getItemList loads a topic's videos through getItemList4. The two
 * getSmallVideoList methods page through the getSmallVideoList endpoint, filtered either by source
 * or by a pair of category ids. Category failures go to showError, while the list methods use
 * onGetVideoError or onSmallVideoError, so the view can tell which list request failed.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.ExpertListData;

import java.util.HashMap;
import java.util.List;

public class ShortVideoPresenter extends BasePresenter<ShortVideoPresenter.ShortVideoView> {

    public interface ShortVideoView extends BaseView {
        void onCategorySuccess(List<CategoryData> data);
        void onGetVideoListSuccess(List<ExpertListBean> data);
        void onGetVideoError(String msg);
        void onSmallVideoSuccess(ExpertListData data);
        void onSmallVideoError(String msg);
    }

    public ShortVideoPresenter(ShortVideoView baseView) {
        super(baseView);
    }

    /**
     * type is passed through unchanged, and the list goes to onCategorySuccess as returned.
     */
    public void getCategoryList(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.getCategoryList(map), new BaseObserver<List<CategoryData>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<CategoryData>> o) {
                baseView.onCategorySuccess(o.getData());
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
     * sourceType is fixed to shortVideo, so this lists only that kind of item for the topic. page
     * is an autoboxed Integer, and no page size is sent.
     */
    public void getItemList(int page, String topicId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("topicId", topicId);
        map.put("sourceType", "shortVideo");
        addDisposable(apiServer.getItemList4(map), new BaseObserver<List<ExpertListBean>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<ExpertListBean>> o) {
                baseView.onGetVideoListSuccess(o.getData());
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
     * Filters by source id and type. Both getSmallVideoList methods report through
     * onSmallVideoSuccess, so the view cannot tell from the callback which filter produced a page.
     */
    public void getSmallVideoList(int page, String sourceId, String sourceType){
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("sourceId", sourceId);
        map.put("sourceType", sourceType);
        addDisposable(apiServer.getSmallVideoList(map), new BaseObserver<ExpertListData>(baseView) {
            @Override
            public void onSuccess(BaseModel<ExpertListData> o) {
                baseView.onSmallVideoSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onSmallVideoError(msg);
                }
            }
        });
    }

    /**
     * Filters by the category pair instead. Unlike the player presenter's getSmallVideoList2, it
     * sends no limit and has no recommend option.
     */
    public void getSmallVideoList2(int page, String firstCateId, String lastCateId){
        HashMap<String,Object> map=new HashMap<>();
        map.put("page",page);
        map.put("firstCateId",firstCateId);
        map.put("lastCateId",lastCateId);
        addDisposable(apiServer.getSmallVideoList(map), new BaseObserver<ExpertListData>(baseView) {
            @Override
            public void onSuccess(BaseModel<ExpertListData> o) {
                baseView.onSmallVideoSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onSmallVideoError(msg);
                }
            }
        });
    }
}
