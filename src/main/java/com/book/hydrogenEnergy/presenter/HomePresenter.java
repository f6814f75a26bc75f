/*
 * Feeds the home page. Each method requests one section and forwards the cast response data to its
 * own HomeFView callback, so sections load independently and in whatever order the view calls
 * them. Each builds a fresh parameter map, passes the apiServer call and a BaseObserver to
 * addDisposable, and keeps no result in the presenter. Article-page and subscribed-article
 * failures have their own callbacks, onGetArticleError and onFollowError; every other failure goes
 * to showError behind a null check on the view. The three article methods share one endpoint but
 * differ in their parameters and in which callback receives the result.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BannerData;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.FollowData;
import com.book.hydrogenEnergy.bean.SourceCountData;
import com.book.hydrogenEnergy.bean.TopicData;
import com.book.hydrogenEnergy.bean.VideoData;
import com.book.hydrogenEnergy.presenter.view.HomeFView;

import java.util.HashMap;
import java.util.List;

/**
 * The home page sections: banner, notices, articles, videos, experts, organisations, counts,
 * topics, short videos and the subscribed articles, and following from those lists.
 */
public class HomePresenter extends BasePresenter<HomeFView> {

    public HomePresenter(HomeFView baseView) {
        super(baseView);
    }

    /**
     * This is the only map here typed String to String, since showFlag is its single value. The
     * data is cast to a List of BannerData.
     */
    public void bannerList(String showFlag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("showFlag", showFlag);
        addDisposable(apiServer.bannerList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onBannerSuccess((List<BannerData>) o.getData());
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
     * page, limit and recommendFlag all come from the caller. Here the limit is an int, while
     * getArticlePage2 and the notice request send the string "10".
     */
    public void getArticlePage(int page, int limit, String recommendFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("recommendFlag", recommendFlag);
        addDisposable(apiServer.getArticlePage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetArticlePageSuccess((ArticleData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetArticleError(msg);
                }
            }
        });
    }

    /**
     * One filter: the value goes under the given key, e.g. ("1", "recommendFlag") or
     * ("viewNum", "order").
     */
    public void getArticlePage2(int page, String value, String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        // The key is chosen by the caller, so a key of "page" or "limit" would overwrite the
        // values put above. For example, ("viewNum", "order") yields the map page, limit "10" and
        // order "viewNum".
        map.put(key, value);
        addDisposable(apiServer.getArticlePage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetArticlePageSuccess((ArticleData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetArticleError(msg);
                }
            }
        });
    }

    /**
     * The notices that roll in the notice strip.
     */
    public void getArticlePage() {
        // This is fixed to page 1 and type ParamContent.NOTICE. The result goes to
        // onGetNoticeSuccess rather than onGetArticlePageSuccess, so notices from here never land
        // in the article list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", "10");
        map.put("type", ParamContent.NOTICE);
        addDisposable(apiServer.getArticlePage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetNoticeSuccess((ArticleData) o.getData());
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
     * The parameters have the same page, limit and recommendFlag shape as getArticlePage, but go
     * to the video endpoint. Failures go to showError, not to the article error callback.
     */
    public void videoGetPage(int page, int limit, String recommendFlag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("recommendFlag", recommendFlag);
        addDisposable(apiServer.videoGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetVideoPageSuccess((VideoData) o.getData());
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
     * getCompanyList and getOrganList call the same endpoint. They differ only in companyType,
     * which is ParamContent.EXPERTS here and ParamContent.ORGAN there, and in which callback
     * receives the list.
     */
    public void getCompanyList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recommendFlag", "1");
        map.put("companyType", ParamContent.EXPERTS);
        addDisposable(apiServer.getCompanyList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onCompanyListSuccess((List<CompanyBean>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getOrganList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recommendFlag", "1");
        map.put("companyType", ParamContent.ORGAN);
        addDisposable(apiServer.getCompanyList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onOrganListSuccess((List<CompanyBean>) o.getData());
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
     * This sends an empty map, so the counts are not narrowed by any parameter from this side.
     */
    public void totalSourceCount() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(apiServer.totalSourceCount(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSourceCountSuccess((SourceCountData) o.getData());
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
     * This is fixed to the first page of ten with type 1. The TopicData result goes to the view's
     * generic onSuccess callback.
     */
    public void bookTopicGetPage() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", "10");
        map.put("type", 1);
        addDisposable(apiServer.bookTopicGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSuccess((TopicData) o.getData());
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
     * Only recommendFlag "1" is sent, with no paging. The result is cast to a List of
     * ExpertListBean.
     */
    public void getListSmallVideo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recommendFlag", "1");
        addDisposable(apiServer.getListSmallVideo(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onSmallVideoListSuccess((List<ExpertListBean>) o.getData());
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
     * This endpoint takes its page size under "size" instead of "limit", fixed at 10. page comes
     * from the caller.
     */
    public void getSubscribeArticlePage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 10);
        addDisposable(apiServer.getSubscribeArticlePage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onFollowSuccess((FollowData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onFollowError(msg);
                }
            }
        });
    }

    /**
     * Here targetType is a String, while LibraryDetailPresenter.actFollow takes an int; both land
     * in an Object-valued map. The response data reaches onActFollowSuccess uncast.
     */
    public void actFollow(String targetId, int flag, String targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
        map.put("targetType", targetType);
        addDisposable(apiServer.actFollow(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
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
