/*
 * Fetches pages of gallery and position data and hands each page to a GalleryView. Each method
 * builds a map with the page number, a fixed limit of "10" and one or two filter keys, then
 * subscribes the request with addDisposable and a BaseObserver. On success it casts the response
 * data to GalleryData for onGetSuccess; on failure it passes the message to onGetError if the view
 * is not null. All six requests report through the same two callbacks, so a view that issues more
 * than one cannot tell from the callback which request answered.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.GalleryData;

import java.util.HashMap;

public class GalleryPresenter extends BasePresenter<GalleryPresenter.GalleryView> {

    public GalleryPresenter(GalleryView baseView) {
        super(baseView);
    }

    /**
     * Filters the case-page endpoint by the "category1_id" key.
     */
    public void eduPicCaseGetPage(int page,String category1_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("limit","10");
        params.put("category1_id",category1_id);
        addDisposable(apiServer.eduPicCaseGetPage(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The cast assumes the response data is a GalleryData. Any other type throws a
                // ClassCastException here.
                baseView.onGetSuccess((GalleryData) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetError(msg);
                }
            }
        });
    }
    /**
     * The category value is sent under the key "categoryId", not "category1_id".
     */
    public void positionGetPage(int page,String category1_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("limit","10");
        params.put("categoryId",category1_id);
        addDisposable(apiServer.positionGetPage(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((GalleryData) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetError(msg);
                }
            }
        });
    }

    /**
     * Uses the same position endpoint but filters by "name" instead of category.
     */
    public void positionGetPage2(int page,String caseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("limit","10");
        params.put("name",caseName);
        addDisposable(apiServer.positionGetPage(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((GalleryData) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetError(msg);
                }
            }
        });
    }

    /**
     * A separate endpoint, filtered by the caseId of a single case.
     */
    public void eduPicGetPage(int page,String caseId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("limit","10");
        params.put("caseId",caseId);
        addDisposable(apiServer.eduPicGetPage(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((GalleryData) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetError(msg);
                }
            }
        });
    }

    /**
     * Adds a "caseName" filter on top of the category filter of the two-argument version.
     */
    public void eduPicCaseGetPage(int page,String category1_id,String caseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("limit","10");
        params.put("category1_id",category1_id);
        params.put("caseName",caseName);
        addDisposable(apiServer.eduPicCaseGetPage(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((GalleryData) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetError(msg);
                }
            }
        });
    }

    /**
     * Calls the case-page endpoint, the same one eduPicCaseGetPage uses, with only "caseName" as a
     * filter and no category.
     */
    public void eduPicGetPage2(int page, String caseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("limit","10");
        params.put("caseName",caseName);
        addDisposable(apiServer.eduPicCaseGetPage(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((GalleryData) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetError(msg);
                }
            }
        });
    }

    /**
     * Each of the six requests above answers through these two callbacks.
     */
    public interface GalleryView extends BaseView {
        void onGetSuccess(GalleryData data);

        void onGetError(String message);
    }
}
