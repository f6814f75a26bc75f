/*
 * Requests pages of book topics and the detail of a single topic for a TopicListView. Each page
 * request sends the page number and a limit of the string "10", adds its own filter keys, and
 * delivers the result as TopicData to onGetPageSuccess, with failures going to onGetError. The
 * single-topic load reports success through onGetTopicSuccess and failure through showError.
 * Because all page requests share one success callback, a view that switches filters must track
 * which request each result belongs to.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.TopicBean;
import com.book.hydrogenEnergy.bean.TopicData;

import java.util.HashMap;
import java.util.Map;

/**
 * All four page requests hit the same bookTopicGetPage endpoint. The overloads differ only in
 * which keys they put, and an omitted key is absent from the map, not null. getBookTopic loads one
 * topic with its books.
 */
public class TopicListPresenter extends BasePresenter<TopicListPresenter.TopicListView> {

    public TopicListPresenter(TopicListView baseView) {
        super(baseView);
    }

    /**
     * Fixes type to the integer 1 and sends no topicName. For page 2 the map is {page: 2, limit:
     * "10", type: 1}.
     */
    public void bookTopicGetPage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("type", 1);
        addDisposable(apiServer.bookTopicGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetPageSuccess((TopicData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetError(msg);
            }
        });
    }

    /**
     * Filters by name only, with no type key. For example, topicName "hydrogen" on page 1 sends
     * {page: 1, limit: "10", topicName: "hydrogen"}.
     */
    public void bookTopicGetPage2(int page, String topicName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("topicName", topicName);
        addDisposable(apiServer.bookTopicGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetPageSuccess((TopicData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetError(msg);
            }
        });
    }

    /**
     * Combines a caller-chosen type with a name. The int type is boxed to an Integer, the same
     * value type that bookTopicGetPage puts for its fixed 1.
     */
    public void bookTopicGetPage2(int page, int type, String topicName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("type", type);
        map.put("topicName", topicName);
        addDisposable(apiServer.bookTopicGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetPageSuccess((TopicData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetError(msg);
            }
        });
    }

    /**
     * Filters by type only. Called with type 1, it sends exactly the map that
     * bookTopicGetPage(page) builds.
     */
    public void bookTopicGetPage2(int page, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("type", type);
        addDisposable(apiServer.bookTopicGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetPageSuccess((TopicData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.onGetError(msg);
            }
        });
    }


    /**
     * Loads one topic keyed by id and casts the data to TopicBean. Its failure goes to showError,
     * so in this presenter onGetError reports only page requests.
     */
    public void getBookTopic(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.getBookTopic(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetTopicSuccess((TopicBean) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) baseView.showError(msg);
            }
        });
    }


    /**
     * A single onGetPageSuccess serves all four page methods, and onGetError serves their
     * failures.
     */
    public interface TopicListView extends BaseView {
        void onGetPageSuccess(TopicData data);

        void onGetTopicSuccess(TopicBean data);

        void onGetError(String msg);

    }


}
