/*
 * Drives an exposition list screen. It loads two category lists, with types "exposition" and
 * "expositionTag", and pages expositions, appointments and activities with optional filters, plus
 * follow and swap actions. Each call builds a fresh parameter map and hands the apiServer request
 * to addDisposable with a BaseObserver bound to baseView; the observer forwards the outcome to the
 * view. The two category loads have separate success callbacks, so the view can tell their results
 * apart even though both are List<CategoryData>.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.bean.CategoryData;

import java.util.HashMap;
import java.util.List;

/**
 * A separate presenter on BasePresenter, not a subclass of ActivityListPresenter: it holds its own
 * copies of several of that presenter's list calls and adds exposition category and tag lists. It
 * uses its own nested ActivityListView, which adds the two category callbacks.
 */
public class ActivityListPresenter2 extends BasePresenter<ActivityListPresenter2.ActivityListView> {

    /**
     * Hands the view to BasePresenter; callbacks read it back as baseView.
     */
    public ActivityListPresenter2(ActivityListView baseView) {
        super(baseView);
    }


    /**
     * Fetches categories with the fixed type "exposition". The cast to List<CategoryData> is
     * unchecked: element types are not verified here, so a mismatch would surface only when the
     * view reads an element.
     */
    public void getCategoryList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "exposition");
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onCategorySuccess((List<CategoryData>) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                // Category load failures go to BaseView's showError, not onGetError, so they do
                // not look like a failed page load.
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
    /**
     * Same endpoint with type "expositionTag". The result goes to onCategorySuccess2, which is how
     * the view distinguishes tags from the categories loaded by getCategoryList.
     */
    public void getCategoryList2() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "expositionTag");
        addDisposable(apiServer.getCategoryList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onCategorySuccess2((List<CategoryData>) baseModel.getData());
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
     * Sends a follow change with flag boxed as an Integer. The uncast data goes to
     * onActFollowSuccess, and failure goes to showError.
     */
    public void actFollow(String targetId,int flag,String targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
        map.put("targetType", targetType);
        addDisposable(apiServer.actFollow(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
              baseView.onActFollowSuccess(baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError( msg);
                }
            }
        });

    }

    /**
     * Reuses the follow callbacks, so a view issuing both swap and follow receives identical
     * callbacks for either.
     */
    public void expositionSwap(String targetId,String expositionId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("expositionId", expositionId);
        addDisposable(apiServer.expositionSwap(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onActFollowSuccess(baseModel.getData());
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
     * Pages appointments for appTargetId, ten per page, with limit sent as the String "10".
     */
    public void appointPage(int page,String appTargetId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("appTargetId", appTargetId);
        map.put("limit", "10");
        addDisposable(apiServer.appointPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((ActivityData) baseModel.getData());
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
     * Filters by appointFlag alone; keys for the other filters are left out of the map entirely.
     */
    public void expositionPage(int page,String appointFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("appointFlag", appointFlag);
        map.put("limit", "10");
        addDisposable(apiServer.expositionPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((ActivityData) baseModel.getData());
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
     * Full filter query. Every argument is put under its own key even when null, so the map always
     * holds ten entries: nine arguments plus limit. For example, page 1 with just order set still
     * carries expositionType, firstCateId, expositionTag, both dates and dateStatus as null
     * values.
     */
    public void expositionPage(int page,String expositionType,String appointFlag,
                               String firstCateId,String expositionTag,
                               String expositionStartDate,String expositionEndDate,
                               String order,String dateStatus) {
        HashMap<String, Object> map = new HashMap<>();
        // HashMap keeps no insertion order, so the order of these puts has no effect on the
        // request.
        map.put("page", page);
        map.put("order", order);
        map.put("expositionType", expositionType);
        map.put("firstCateId", firstCateId);
        map.put("appointFlag", appointFlag);
        map.put("expositionTag", expositionTag);
        map.put("expositionEndDate", expositionEndDate);
        map.put("expositionStartDate", expositionStartDate);
        map.put("dateStatus", dateStatus);
        map.put("limit", "10");
        addDisposable(apiServer.expositionPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((ActivityData) baseModel.getData());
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
     * Takes expositionAppointFlag alongside appointFlag and has no category, tag or dateStatus
     * keys, giving eight entries. Its first three parameters match the nine-argument form in type,
     * so the argument count picks between them. The two adjacent flag Strings can be swapped
     * without a compile error.
     */
    public void expositionPage(int page,String expositionType,String appointFlag,String expositionAppointFlag,
                               String expositionStartDate,String expositionEndDate,
                               String order) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("order", order);
        map.put("expositionType", expositionType);
        map.put("expositionAppointFlag", expositionAppointFlag);
        map.put("appointFlag", appointFlag);
        map.put("expositionEndDate", expositionEndDate);
        map.put("expositionStartDate", expositionStartDate);
        map.put("limit", "10");
        addDisposable(apiServer.expositionPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((ActivityData) baseModel.getData());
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
     * Searches by name within a type; for example, ("a", "b", 2) sends expositionType a,
     * expositionName b, page 2.
     */
    public void expositionPage(String expositionType,String expositionName, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expositionName", expositionName);
        map.put("expositionType", expositionType);
        map.put("page", page);
        map.put("limit", "10");
        addDisposable(apiServer.expositionPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((ActivityData) baseModel.getData());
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
     * Name search with no type filter: just expositionName, page and limit are sent.
     */
    public void expositionPage(String expositionName, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expositionName", expositionName);
        map.put("page", page);
        map.put("limit", "10");
        addDisposable(apiServer.expositionPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((ActivityData) baseModel.getData());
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
     * Pages activities via getActivityPage filtered by type; results reach the view as
     * ActivityData.
     */
    public void getTopicPage(String type,int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("limit", "10");
        addDisposable(apiServer.getActivityPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((ActivityData) baseModel.getData());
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
     * The same request with an activityName filter added.
     */
    public void getTopicPage(String type,String activityName,int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("activityName", activityName);
        map.put("page", page);
        map.put("limit", "10");
        addDisposable(apiServer.getActivityPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((ActivityData) baseModel.getData());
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
     * A separate type from ActivityListPresenter.ActivityListView despite the shared name and
     * methods, so a screen using both presenters has to implement both interfaces.
     */
    public interface ActivityListView extends BaseView {

        void onGetSuccess(ActivityData data);
        void onCategorySuccess(List<CategoryData> categoryData);
        void onCategorySuccess2(List<CategoryData> categoryData);
        void onActFollowSuccess(Object data);

        void onGetError(String msg);
    }
}
