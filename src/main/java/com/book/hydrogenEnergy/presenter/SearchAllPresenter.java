/*
 * Runs search queries and follow actions for a search results screen. Every method fills a HashMap
 * with request parameters and submits it through apiServer with a BaseObserver. The payload goes
 * to SearchAllView on success, and the message goes to showError on failure while baseView is
 * non-null. indexSearch and the two- and three-argument indexSearch2 all hit the same indexSearch
 * endpoint and differ only in which parameters the caller controls. The one-argument indexSearch2
 * uses a separate endpoint whose result type is SearchData2. No state is kept between calls, so
 * paging depends entirely on the page value the caller passes.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.SearchData;
import com.book.hydrogenEnergy.bean.SearchData2;
import com.book.hydrogenEnergy.presenter.view.SearchAllView;

import java.util.HashMap;

public class SearchAllPresenter extends BasePresenter<SearchAllView> {



    public SearchAllPresenter(SearchAllView baseView) {
        super(baseView);
    }


    /**
     * All four values are passed straight through; page and size are autoboxed to Integer in the
     * map.
     */
    public void indexSearch(String searchKey, String type, int page, int size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchKey", searchKey);
        map.put("type", type);
        map.put("page", page);
        map.put("size", size);
        addDisposable(apiServer.indexSearch(map), new BaseObserver<SearchData>(baseView) {

            @Override
            public void onSuccess(BaseModel<SearchData> o) {
                baseView.onSearchSuccess(o.getData());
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
     * Size is fixed at 10 and type is a preset list, so callers choose only the page and key. For
     * example, page 2 with key x sends searchKey=x, the preset type, page=2 and size=10.
     */
    public void indexSearch2(int page, String searchKey) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchKey", searchKey);
        map.put("type", "audio,ebook,abook,,live,video,bar,post,organ,experts");
        map.put("page", page);
        map.put("size", 10);
        addDisposable(apiServer.indexSearch(map), new BaseObserver<SearchData>(baseView) {

            @Override
            public void onSuccess(BaseModel<SearchData> o) {
                baseView.onSearchSuccess(o.getData());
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
     * Same as the two-argument form, but the caller supplies type; the page size stays fixed at
     * 10.
     */
    public void indexSearch2(int page, String searchKey, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchKey", searchKey);
        map.put("type", type);
        map.put("page", page);
        map.put("size", 10);
        addDisposable(apiServer.indexSearch(map), new BaseObserver<SearchData>(baseView) {

            @Override
            public void onSuccess(BaseModel<SearchData> o) {
                baseView.onSearchSuccess(o.getData());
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
     * Sends only searchKey, with no page or size, to the indexSearch2 endpoint. The SearchData2
     * result selects the onSearchSuccess overload that accepts that type.
     */
    public void indexSearch2( String searchKey) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchKey", searchKey);
        addDisposable(apiServer.indexSearch2(map), new BaseObserver<SearchData2>(baseView) {

            @Override
            public void onSuccess(BaseModel<SearchData2> o) {
                baseView.onSearchSuccess(o.getData());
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
     * targetId, flag and targetType are sent unchanged, and flag is autoboxed without any range
     * check. Only the response data, not the BaseModel, reaches onActFollowSuccess.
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
}
