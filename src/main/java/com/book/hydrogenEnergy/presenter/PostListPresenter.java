/*
 * Builds paged list requests for a PostListView. Each method fills a fresh map with page, a limit
 * of 10 and its own filters, sends it through apiServer, and registers the call with
 * addDisposable. Every success ends in onGetArticlePageSuccess, either with an ArticleData page
 * or, for topic items, with a plain list. Most failures go to onGetArticleError, but the
 * visit-inspection search reports through showError. The presenter keeps no page state, so the
 * caller decides whether a page replaces or extends what it shows.
 */
package com.book.hydrogenEnergy.presenter;

import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.presenter.view.PostListView;

import java.util.HashMap;
import java.util.List;

/**
 * Paged article lists (notices, recommended or by type) and the visit-inspection search.
 */
public class PostListPresenter extends BasePresenter<PostListView> {

    public PostListPresenter(PostListView baseView) {
        super(baseView);
    }

    /**
     * Notices.
     */
    public void getArticlePage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        // limit is sent as the string "10" throughout this class, while PostPresenter sends the
        // integer 10; the map holds Object values, so each form is passed on as given.
        map.put("limit", "10");
        // Only the notice type is requested here, with no recommend flag.
        map.put("type", ParamContent.NOTICE);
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
     * Unlike the one-argument overload, this sets no type key and filters by recommendFlag and
     * articleType instead. HashMap accepts null values, so a null argument still leaves its key in
     * the map.
     */
    public void getArticlePage(int page, String recommendFlag, String articleType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("recommendFlag", recommendFlag);
        map.put("articleType", articleType);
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
     * This is the same request as the overload above, except that the second filter goes under the
     * key "type" rather than "articleType".
     */
    public void getArticlePage2(int page, String recommendFlag, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("recommendFlag", recommendFlag);
        map.put("type", type);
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
     * 资讯搜索：标题含 articleTitle 的文章
     */
    public void searchArticlePage(int page, String articleTitle) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        // The search is fixed to ParamContent.ARTICLE and adds the title filter; the remaining
        // keys match the notice request.
        map.put("type", ParamContent.ARTICLE);
        map.put("articleTitle", articleTitle);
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
     * Visit-inspection groups whose name matches viName.
     */
    public void getVisitInspectionPage2(int page, String viName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("viName", viName);
        // This uses the visit-inspection endpoint, but the payload is cast to ArticleData and
        // delivered through the same article callback, so the view handles both sources with one
        // page type.
        addDisposable(apiServer.getVisitInspectionPage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                baseView.onGetArticlePageSuccess((ArticleData) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Failures here reach showError rather than onGetArticleError, so the view's
                    // article-error callback does not run for this search.
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 专题条目列表：文章
     */
    public void getItemList(int page, String topicId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "10");
        map.put("topicId", topicId);
        // sourceType "article" selects the topic's article entries; VideoListPresenter.getItemList
        // sends "video" for the video entries of the same topic.
        map.put("sourceType", "article");
        addDisposable(apiServer.getItemList3(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel o) {
                // The payload is a bare list rather than a paged ArticleData, and the cast to
                // List<ArticleBean> decides which onGetArticlePageSuccess signature is called.
                baseView.onGetArticlePageSuccess((List<ArticleBean>) o.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.onGetArticleError(msg);
                }
            }
        });
    }
}
