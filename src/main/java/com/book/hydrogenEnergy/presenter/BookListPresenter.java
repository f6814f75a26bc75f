/*
 * Loads category lists and paged e-book, book, item and audio listings for list screens. Each
 * method puts its filters into a HashMap and passes the matching apiServer call to addDisposable
 * with a BaseObserver. The overloads differ only in which keys they add. Keys an overload leaves
 * out are absent from the map, while null arguments are still put as null values. All paged calls
 * send page as an Integer and fix limit at the string "10". Page results from the book, e-book and
 * audio endpoints all reach onGetEbookPageSuccess cast to EBookData, so that type must fit each
 * endpoint's data. Category failures go to showError, and listing failures go to onGetEbookError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.presenter.view.BookListView;

import java.util.HashMap;
import java.util.List;

/**
 * 电子书列表页、有声书列表页presenter
 */
public class BookListPresenter extends BasePresenter<BookListView> {

    public BookListPresenter(BookListView baseView) {
        super(baseView);
    }

    /**
     * Category list filtered by type and recommendFlag. It differs from the one-argument overload
     * only by the recommendFlag key.
     */
    public void getCategoryList(String type,String recommendFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("recommendFlag", recommendFlag);
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // The reply is cast to a raw List, so element types are not checked until the view
                // reads them.
                baseView.onCategorySuccess((List) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    /**
     * Here the map holds only type, so recommendFlag is missing from the request rather than sent
     * as null.
     */
    public void getCategoryList(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onCategorySuccess((List) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.showError(msg);
            }
        });
    }

    /**
     * The widest e-book page query, filtering by both category ids, recommendFlag and ebookName.
     */
    public void getEbookPage(int page, String firstCateId, String lastCateId, String recommendFlag,String ebookName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("firstCateId", firstCateId);
        map.put("lastCateId", lastCateId);
        map.put("recommendFlag", recommendFlag);
        map.put("ebookName", ebookName);
        addDisposable(apiServer.getEbookPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetEbookPageSuccess((EBookData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.onGetEbookError(msg);
            }
        });
    }

    /**
     * Same request as the five-argument overload but without ebookName.
     */
    public void getEbookPage(int page, String firstCateId, String lastCateId, String recommendFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("firstCateId", firstCateId);
        map.put("lastCateId", lastCateId);
        map.put("recommendFlag", recommendFlag);
        addDisposable(apiServer.getEbookPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetEbookPageSuccess((EBookData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.onGetEbookError(msg);
            }
        });
    }

    /**
     * 条目列表
     * */
    public void getItemList(int page,String topicId,int type,String firrstCateId,String name) {
        // Item list for a topic, with sourceType always "ebook". The firrstCateId argument is sent
        // under the key firstCateId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("topicId", topicId);
        map.put("sourceType", "ebook");
        map.put("firstCateId", firrstCateId);
        map.put("name", name);
        addDisposable(apiServer.getItemList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // Unlike the page calls, items arrive as a raw List at onGetEbookListSuccess, not
                // as EBookData.
                baseView.onGetEbookListSuccess((List) o.getData());
            }
            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.onGetEbookError(msg);
            }
        });
    }

    /**
     * 书籍列表
     * */
    public void bookGetPage(int page,  String companyId) {
        // Calls the bookGetPage endpoint and sends companyId under the key sourceId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("sourceId", companyId);
        addDisposable(apiServer.bookGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetEbookPageSuccess((EBookData) o.getData());
            }
            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.onGetEbookError(msg);
            }
        });
    }
    /**
     * 书籍列表
     * */
    public void bookGetPage2(int page,  String recommendFlag) {
        // Same bookGetPage endpoint as bookGetPage, but filters by recommendFlag instead of
        // sourceId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("recommendFlag", recommendFlag);
        addDisposable(apiServer.bookGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetEbookPageSuccess((EBookData) o.getData());
            }
            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.onGetEbookError(msg);
            }
        });
    }
    /**
     * E-book page filtered only by ebookName, with no category or recommendFlag keys.
     */
    public void getEbookPage(int page, String ebookName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("ebookName", ebookName);
        addDisposable(apiServer.getEbookPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetEbookPageSuccess((EBookData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.onGetEbookError(msg);
            }
        });
    }

    /**
     * The only e-book page overload that sends order, fixed at "0", and it carries no other
     * filter.
     */
    public void getEbookPage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("order", "0");
        addDisposable(apiServer.getEbookPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetEbookPageSuccess((EBookData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.onGetEbookError(msg);
            }
        });
    }

    /**
     * 音频列表
     * */
    public void audioGetPage(int page, String companyId) {
        // Audio page for a source: companyId goes under sourceId, and unlike both getAudioPage
        // overloads no audioCategory is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("sourceId", companyId);
        addDisposable(apiServer.getAudioPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetEbookPageSuccess((EBookData) o.getData());
            }
            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.onGetEbookError(msg);
            }
        });
    }

    /**
     * The same audio book page, narrowed to the names holding audioName.
     */
    public void getAudioPage(int page, String firstCateId, String lastCateId, String audioName) {
        // Besides the name filter, audioCategory is fixed to ParamContent.ABOOK, and both category
        // ids are sent as given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("firstCateId", firstCateId);
        map.put("lastCateId", lastCateId);
        map.put("audioName", audioName);
        map.put("audioCategory", ParamContent.ABOOK);
        addDisposable(apiServer.getAudioPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetEbookPageSuccess((EBookData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.onGetEbookError(msg);
            }
        });
    }

    /**
     * Same audio request as the four-argument overload but without audioName.
     */
    public void getAudioPage(int page, String firstCateId, String lastCateId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("firstCateId", firstCateId);
        map.put("lastCateId", lastCateId);
        map.put("audioCategory", ParamContent.ABOOK);
        addDisposable(apiServer.getAudioPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetEbookPageSuccess((EBookData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) return;
                baseView.onGetEbookError(msg);
            }
        });
    }
}
