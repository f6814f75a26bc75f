/*
 * Sends paged list queries for companies, expositions, appointments and activities, plus follow
 * and swap actions, and reports the results to an ActivityListView. Each public method fills a
 * fresh HashMap of request parameters and passes the matching apiServer call to addDisposable,
 * together with a BaseObserver bound to baseView. That observer's onSuccess or onError then
 * forwards to the view. Every list query delivers through onGetSuccess and onGetError, so the view
 * receives the ActivityData but not which query produced it. Follow and swap report through
 * onActFollowSuccess and showError instead.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ActivityData;

import java.util.HashMap;

/**
 * Typed on its own nested ActivityListView; baseView and apiServer are inherited from
 * BasePresenter.
 */
public class ActivityListPresenter extends BasePresenter<ActivityListPresenter.ActivityListView> {

    /**
     * Hands the view to BasePresenter; the callbacks below read it back as baseView.
     */
    public ActivityListPresenter(ActivityListView baseView) {
        super(baseView);
    }


    /**
     * Requests one page of companies, ten per page: page goes into the map as an Integer, but
     * limit goes in as the String "10". appointFlag is passed through unchanged, and HashMap
     * accepts a null value here.
     */
    public void companyPage(int page,String appointFlag) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("appointFlag", appointFlag);
        map.put("limit", "10");
        // On success, data is cast to ActivityData, which throws ClassCastException if the
        // response carries another type.
        addDisposable(apiServer.companyPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetSuccess((ActivityData) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                // Checks baseView for null before forwarding the message.
                if (baseView != null) {
                    baseView.onGetError(msg);
                }
            }
        });
    }

    /**
     * Sends a follow change for one target, with flag boxed as an Integer. Success hands the
     * uncast data object to onActFollowSuccess. Failure goes to showError, inherited from
     * BaseView, rather than onGetError, which keeps action errors apart from list-load errors.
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
     * Sends targetId and expositionId and reuses onActFollowSuccess and showError, so a view that
     * issues both this and actFollow sees the same callbacks for each.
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
     * Pages appointments filtered by appTargetId, ten per page, through the shared list callbacks.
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
     * First of four expositionPage overloads that call the same endpoint and differ in which keys
     * they put. Keys an overload does not take are absent from the map, not present as null. This
     * one filters by appointFlag.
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
     * Adds expositionType. The int comes first here, while the overload below takes (String,
     * String, int) with a name in place of appointFlag, so argument order selects which filters
     * are sent.
     */
    public void expositionPage(int page,String expositionType,String appointFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("expositionType", expositionType);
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
     * Searches by name within a type, without appointFlag. For example, ("a", "b", 2) sends
     * expositionType a, expositionName b, page 2, limit "10".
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
     * Name search with no type filter: the map carries just expositionName, page and limit.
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
     * Pages activities through apiServer.getActivityPage filtered by type, ten per page. The
     * results arrive as ActivityData through the same callbacks as the exposition lists.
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
     * onGetSuccess and onGetError serve every list query, and onActFollowSuccess receives untyped
     * data for follow and swap. showError comes from BaseView.
     */
    public interface ActivityListView extends BaseView {

        void onGetSuccess(ActivityData data);

        void onActFollowSuccess(Object data);

        void onGetError(String msg);
    }
}
