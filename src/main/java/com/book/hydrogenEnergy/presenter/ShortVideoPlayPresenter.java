/*
 * Feeds a short-video player. It loads one video, a related list of videos, and a page of
 * recommended or category videos, and it sends follow actions. Each method builds a HashMap of
 * parameters, submits it through apiServer and routes the payload to a ShortVideoPlayView
 * callback. Most failures go to showError, but getSmallVideoList2 reports through
 * onSmallVideoError. onSmallVideoSuccess is overloaded, and the payload's static type,
 * ExpertListBean or ExpertListData, selects which version runs.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.ExpertListData;

import java.util.HashMap;
import java.util.List;

public class ShortVideoPlayPresenter extends BasePresenter<ShortVideoPlayPresenter.ShortVideoPlayView> {

    public interface ShortVideoPlayView extends BaseView {
        void onSmallVideoSuccess(ExpertListBean data);
        void onSmallVideoListSuccess(List<ExpertListBean> data);
        void onSmallVideoSuccess(ExpertListData data);
        void onSmallVideoError(String message);
        void onActFollowSuccess(Object data);
    }

    public ShortVideoPlayPresenter(ShortVideoPlayView baseView) {
        super(baseView);
    }

    /**
     * The single ExpertListBean payload goes to the onSmallVideoSuccess overload that takes one
     * bean.
     */
    public void getSmallVideo(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getSmallVideo(map), new BaseObserver<ExpertListBean>(baseView) {

            @Override
            public void onSuccess(BaseModel<ExpertListBean> o) {
                baseView.onSmallVideoSuccess(o.getData());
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
     * Sends the id under the key id.
     */
    public void getListSmallVideo(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getListSmallVideo(map), new BaseObserver<List<ExpertListBean>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<ExpertListBean>> o) {
                baseView.onSmallVideoListSuccess(o.getData());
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
     * Unlike the one-argument form, this puts the id under sourceId, so the two overloads query
     * the list by different keys.
     */
    public void getListSmallVideo(String id,String sourceType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sourceId", id);
        addDisposable(apiServer.getListSmallVideo(map), new BaseObserver<List<ExpertListBean>>(baseView) {

            @Override
            public void onSuccess(BaseModel<List<ExpertListBean>> o) {
                baseView.onSmallVideoListSuccess(o.getData());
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
     * targetId, flag and targetType are sent as given, and only the response data reaches the
     * view.
     */
    public void actFollow(String targetId, int flag, String targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
        map.put("targetType", targetType);
        addDisposable(apiServer.actFollow(map), new BaseObserver<Object>(baseView) {

            @Override
            public void onSuccess(BaseModel<Object> o) {
                baseView.onActFollowSuccess(o.getData());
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
     * jumpType chooses the query. A value of 0 asks for recommended videos with recommendFlag "1"
     * and sends no category ids. Any other value sends firstCateId and lastCateId instead. For
     * example, page 3 with jumpType 1 sends page=3, limit="10", firstCateId and lastCateId.
     */
    public void getSmallVideoList2(int page, String firstCateId, String lastCateId,int jumpType){
        HashMap<String,Object> map=new HashMap<>();
        map.put("page",page);
        // limit is stored as a String, while page is an autoboxed Integer.
        map.put("limit","10");
        if(jumpType==0){
            map.put("recommendFlag","1");
        }else{
            map.put("firstCateId",firstCateId);
            map.put("lastCateId",lastCateId);
        }
        addDisposable(apiServer.getSmallVideoList(map), new BaseObserver<ExpertListData>(baseView) {
            @Override
            public void onSuccess(BaseModel<ExpertListData> o) {
                baseView.onSmallVideoSuccess(o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Failures from this paging call use onSmallVideoError rather than showError.
                    baseView.onSmallVideoError(msg);
                }
            }
        });
    }
}
