/*
 * Shows one page at a time of an article list, fetched through PostListPresenter with the
 * recommendFlag and type given at construction and shown by InfoAdapter. Loading starts lazily:
 * initData marks the views ready and lazyLoad asks for page 1 only once the fragment is also
 * visible. After that, the owner of the shared SmartRefreshLayout drives paging by calling
 * setOnRefresh or setOnLoadMore. The page counter is shared by these calls and the result
 * callbacks, which move it back on failure, turn load-more on or off, and finish both refresh and
 * load-more on the layout.
 */
package com.book.hydrogenEnergy.community;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.InfoAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BannerData;
import com.book.hydrogenEnergy.presenter.PostListPresenter;
import com.book.hydrogenEnergy.presenter.view.PostListView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * @describe 热点文章列表
 */
public class HotArticleFragment extends LazyFragment<PostListPresenter> implements PostListView {

    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    /**
     * One-based page number; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Set only from a page-1 result and used for click lookups and for the total-count check.
     */
    private List<ArticleBean> articleList;
    private InfoAdapter articleAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private String recommendFlag;
    private String type;
    /**
     * The refresh layout belongs to the parent screen; this fragment only finishes its animations
     * and toggles load-more on it.
     */
    public HotArticleFragment(SmartRefreshLayout smartRefreshLayout, String recommendFlag,String type) {
        this.smartRefreshLayout=smartRefreshLayout;
        this.recommendFlag=recommendFlag;
        this.type=type;
    }
    @Override
    protected PostListPresenter createPresenter() {
        return new PostListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_hot_article;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        articleAdapter = new InfoAdapter(lv_content);
        lv_content.setNestedScrollingEnabled(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider
                .newBitmapDivider()
                .setSizeDp(1)
                .setColorResource(R.color.color_FAFAFA,false));
        lv_content.setAdapter(articleAdapter);
        initListener();
        // Marks the views as ready; lazyLoad requires this flag and visibility together, so the
        // first request waits for both.
        isPre = true;
        lazyLoad();
    }

    /**
     * Raises the page first so the request asks for the next page; onGetArticleError rolls it back
     * if the call fails.
     */
    public void setOnLoadMore() {
        page++;
        mPresenter.getArticlePage2(page,recommendFlag,type);
    }

    /**
     * Resetting to page 1 makes the success callback replace the adapter data instead of
     * appending.
     */
    public void setOnRefresh() {
        page = 1;
        mPresenter.getArticlePage2(page,recommendFlag,type);
    }

    /**
     * Returns its argument unchanged and does not touch the refresh layout.
     */
    public boolean setEnableLoadMore(boolean isLoad){
        return isLoad;
    }
    private void initListener() {
        articleAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Taps before any page-1 result are ignored because articleList is still null.
                if (articleList != null && articleList.size() >= position) {
                    articleAdapter.setRead(position);//更新已读列表数据
                    JumpUtils.goArticleDetail(mContext, articleList.get(position).getId());
                }
            }
        });
    }

    @Override
    public void onBannerSuccess(List<BannerData> banners) {

    }

    @Override
    public void onGetArticlePageSuccess(List<ArticleBean> articles) {

    }

    @Override
    protected void lazyLoad() {
        // Clearing isPre means the initial request is sent once, even if the fragment becomes
        // visible again.
        if (isPre && isVisible) {
            isPre = false;
            mPresenter.getArticlePage2(page,recommendFlag,type);
        }
    }

    @Override
    public void onGetArticlePageSuccess(ArticleData articleData) {
        // A null or empty result shows the empty view, on any page, including one requested by
        // load-more.
        if (articleData != null && articleData.getList() != null && articleData.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<ArticleBean> list = articleData.getList();
            // Page 1 replaces the list; any later page is appended through addMoreData.
            if (page == 1) {
                articleList = list;
                articleAdapter.setData(articleList);
            } else {
                articleAdapter.addMoreData(list);
            }
            // For example, with a total count of 25 and 25 items counted in articleList, load-more
            // is turned off; with 20 it stays on.
            if (articleData.getTotalCount() == articleList.size()) {
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
            }
        } else {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Both finish calls always run, since the callback cannot tell whether a refresh or a
        // load-more started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetArticleError(String msg) {
        // If page 3 fails the counter returns to 2, so the next load-more asks for 3 again; page 1
        // is never lowered.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }
}
