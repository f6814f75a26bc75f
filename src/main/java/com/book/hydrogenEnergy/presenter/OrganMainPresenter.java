/*
 * Fills an organisation home screen from several independent requests: banners, recommended
 * companies, and short lists of videos, articles, small videos and audio, plus a follow action.
 * Each method builds a map and passes apiServer's request to addDisposable, and a BaseObserver
 * casts the payload for the matching OrganMainView callback. Nothing here chains the requests, so
 * each one completes on its own. Each list except the banners has its own error callback, and
 * banner and follow failures go to showError.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BannerData;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.ExpertListData;
import com.book.hydrogenEnergy.bean.VideoData;

import java.util.HashMap;
import java.util.List;

public class OrganMainPresenter extends BasePresenter<OrganMainPresenter.OrganMainView> {
    public OrganMainPresenter(OrganMainPresenter.OrganMainView baseView) {
        super(baseView);
    }

    /**
     * The map is typed String to String, because its one value, showFlag, is a string.
     */
    public void bannerList(String showFlag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("showFlag", showFlag);
        // The cast to List<BannerData> is unchecked, so the element types are not verified until
        // the view reads them.
        addDisposable(apiServer.bannerList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                ((OrganMainView) baseView).onBannerSuccess((List<BannerData>) model.getData());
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
     * recommendFlag is fixed to the string "1" while companyType goes as an int; for example,
     * getCompanyList(2) sends {recommendFlag="1", companyType=2}.
     */
    public void getCompanyList(int companyType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recommendFlag", "1");
        map.put("companyType", companyType);
        addDisposable(apiServer.getCompanyList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                ((OrganMainView) baseView).onCompanyListSuccess((List<CompanyBean>) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onCompanyListError(msg);
                }
            }
        });
    }

    /**
     * Requests three videos per page with sort fixed to "0"; only page and videoType vary.
     */
    public void videoGetPage (int page, int videoType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 3);
        map.put("videoType", videoType);
        map.put("sort", "0");

        addDisposable(apiServer.videoGetPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onGetVideoPageSuccess((VideoData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetVideoPageError(msg);
                }
            }
        });
    }

    /**
     * Always fetches page 1 with limit 3, so callers cannot page further through this method.
     */
    public void getArticlePage (int articleType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 3);
        map.put("articleType", articleType);

        addDisposable(apiServer.getArticlePage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onGetArticlePageSuccess((ArticleData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetArticlePageError(msg);
                }
            }
        });
    }

    /**
     * Sends page 1 and the source type with no limit key, and the result is cast to
     * ExpertListData.
     */
    public void getSmallVideoList (int sourceType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("sourceType", sourceType);

        addDisposable(apiServer.getSmallVideoList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onSmallVideoSuccess((ExpertListData) model.getData());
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
     * audioType is sent under the key audioCategory, and limit here is the string "3" rather than
     * an int.
     */
    public void getAudioPage (int audioType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", "3");
        map.put("audioCategory", audioType);

        addDisposable(apiServer.getAudioPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onGetAudioPageSuccess((EBookData) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetAudioError(msg);
                }
            }
        });
    }

    /**
     * targetType is an int here, so the map carries it as an Integer, whereas the follow calls in
     * the other presenters pass it as a string.
     */
    public void actFollow(String targetId, int flag, int targetType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("flag", flag);
        map.put("targetType", targetType);
        addDisposable(apiServer.actFollow(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.onActFollowSuccess(model.getData());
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
     * Each list request has a success callback, and all of them except bannerList also have a
     * matching error callback. Banner and follow errors arrive through showError, which comes from
     * BaseView.
     */
    public interface OrganMainView  extends BaseView {


        void onBannerSuccess(List<BannerData> data);

        void onCompanyListSuccess(List<CompanyBean> data);

        void onCompanyListError(String msg);

        void onGetVideoPageSuccess(VideoData data);

        void onGetVideoPageError(String msg);

        void onGetArticlePageSuccess(ArticleData data);

        void onGetArticlePageError(String msg);

        void onSmallVideoSuccess(ExpertListData data);

        void onSmallVideoError(String msg);

        void onGetAudioPageSuccess(EBookData data);

        void onGetAudioError(String msg);

        /**
         * Gets the raw follow response data, uncast.
         */
        void onActFollowSuccess(Object data);
    }
}
