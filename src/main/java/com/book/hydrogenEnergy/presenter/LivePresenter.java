/*
 * Loads category lists and pages of live items for a live-listing screen, and records an action on
 * a single live item. Each public method builds a request map, calls apiServer, and registers the
 * call through addDisposable with an observer tied to the LiveView. All getLivePage overloads and
 * getLivePage2 call the same endpoint and report through the same pair of callbacks,
 * onGetLivePageSuccess and onGetLiveError, so a view that fires several of them cannot tell which
 * answer came from which call. They differ only in which filter keys they put into the map; every
 * one sends "page" as the int passed in and "limit" as the string "10", asking for ten items per
 * page.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.LiveData;
import com.book.hydrogenEnergy.presenter.view.LiveView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivePresenter extends BasePresenter<LiveView> {
    public LivePresenter(LiveView baseView) {
        super(baseView);
    }

    /**
     * The type string goes under key "type"; the resulting list goes to onCategorySuccess, and
     * failures go to the generic showError rather than onGetLiveError.
     */
    public void getCategoryList(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);

        Observable<BaseModel<List<CategoryData>>> observable = apiServer.getCategoryList(map);
        addDisposable(observable, new BaseObserver<List<CategoryData>>(baseView) {
            @Override
            public void onSuccess(BaseModel<List<CategoryData>> userModel) {
                baseView.onCategorySuccess(userModel.getData());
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
     * Searches by liveName with "liveType" fixed to "0"; no status, category or recommendation
     * keys are sent.
     */
    public void getLivePage(int page,String liveName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("liveType", "0");
        map.put("liveName", liveName);

        Observable<BaseModel<LiveData>> observable = apiServer.getLivePage(map);
        addDisposable(observable, new BaseObserver<LiveData>(baseView) {
            @Override
            public void onSuccess(BaseModel<LiveData> userModel) {
                baseView.onGetLivePageSuccess(userModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetLiveError(msg);
                }
            }
        });
    }

    /**
     * 查询视频直播列表
     */
    public void getLivePage(int page, String status, String courseType, String category1Id, String category2Id, String recommendFlag,String liveName) {
        // Sends every filter it is given, including recommendFlag and liveName; an argument that
        // is null is still put into the map under its key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("status", status);
        map.put("courseType", courseType);
        map.put("category1Id", category1Id);//一级分类
        map.put("category2Id", category2Id);
        map.put("recommendFlag", recommendFlag);
        map.put("liveName", liveName);
        Observable<BaseModel<LiveData>> observable = apiServer.getLivePage(map);
        addDisposable(observable, new BaseObserver<LiveData>(baseView) {
            @Override
            public void onSuccess(BaseModel<LiveData> userModel) {
                baseView.onGetLivePageSuccess(userModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetLiveError(msg);
                }
            }
        });
    }

    /**
     * 查询视频直播列表
     */
    public void getLivePage(int page, String status, String courseType, String category1Id, String category2Id) {
        // Same as the seven-argument overload but without recommendFlag or liveName, so those
        // filters are absent from the request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("status", status);
        map.put("courseType", courseType);
        map.put("category1Id", category1Id);//一级分类
        map.put("category2Id", category2Id);
        Observable<BaseModel<LiveData>> observable = apiServer.getLivePage(map);
        addDisposable(observable, new BaseObserver<LiveData>(baseView) {
            @Override
            public void onSuccess(BaseModel<LiveData> userModel) {
                baseView.onGetLivePageSuccess(userModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetLiveError(msg);
                }
            }
        });
    }

    /**
     * 查询视频直播列表
     */
    public void getLivePage2(int page, String liveName, String videoType, String category1Id, String category2Id) {
        // The videoType argument is sent under key "liveType", so this variant lets the caller
        // choose the value that the two-argument getLivePage fixes to "0".
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("liveName", liveName);
        map.put("liveType", videoType);
        map.put("category1Id", category1Id);//一级分类
        map.put("category2Id", category2Id);
        Observable<BaseModel<LiveData>> observable = apiServer.getLivePage(map);
        addDisposable(observable, new BaseObserver<LiveData>(baseView) {
            @Override
            public void onSuccess(BaseModel<LiveData> userModel) {
                baseView.onGetLivePageSuccess(userModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetLiveError(msg);
                }
            }
        });
    }

    /**
     * 按来源ID查询直播列表，liveType 未参与查询
     */
    public void getLivePage(int page, String companyId, int liveType) {
        // The companyId argument is sent under key "sourceId"; apart from paging it is the only
        // filter in the request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("sourceId", companyId);
        Observable<BaseModel<LiveData>> observable = apiServer.getLivePage(map);
        addDisposable(observable, new BaseObserver<LiveData>(baseView) {
            @Override
            public void onSuccess(BaseModel<LiveData> userModel) {
                baseView.onGetLivePageSuccess(userModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetLiveError(msg);
                }
            }
        });
    }

    /**
     * Posts the live item's id under "liveId" and hands the payload to onSaveAppSuccess; errors
     * use showError, not onGetLiveError.
     */
    public void actSaveApp(String liveId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        Observable<BaseModel<Object>> observable = apiServer.actSaveApp(map);
        addDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel<Object> userModel) {
                baseView.onSaveAppSuccess(userModel.getData());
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
     * 查询推荐的视频直播列表
     */
    public void getLivePage(int page) {
        // Takes only a page number and always sends recommendFlag "1", the same flag the
        // seven-argument overload lets the caller choose.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("recommendFlag", "1");
        Observable<BaseModel<LiveData>> observable = apiServer.getLivePage(map);
        addDisposable(observable, new BaseObserver<LiveData>(baseView) {
            @Override
            public void onSuccess(BaseModel<LiveData> userModel) {
                baseView.onGetLivePageSuccess(userModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetLiveError(msg);
                }
            }
        });
    }
}
