/*
 * Shows one topic with a paged list of its articles. initData fires two requests: getTopic for the
 * header (title, image and HTML body) and getTopicArticleList for page 1. Pull-to-refresh restarts
 * at page 1, and load-more asks for the next page. The listeners and the reply handlers share
 * page: it changes before each request, onGetArticleSuccess reads it to choose between replacing
 * and appending, and onGetError steps it back. Tapping an article opens TalkArticleActivity with
 * that article's id.
 */
package com.book.hydrogenEnergy.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TalkArticleAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.presenter.TalkDetailsPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.List;

/**
 * A topic (extra "id") with its articles; an article opens TalkArticleActivity.
 */
public class TalkDetailsActivity extends BaseActivity<TalkDetailsPresenter> implements TalkDetailsPresenter.TalkDetailsView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.wb_content)
    WebView wb_content;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    private TalkArticleAdapter adapter;
    /**
     * Holds the list from the latest page-1 reply; item clicks and the load-more check read it.
     */
    private List<ArticleBean> articleList;
    private String id;
    /**
     * One-based number of the last page requested.
     */
    private int page = 1;

    @Override
    protected TalkDetailsPresenter createPresenter() {
        return new TalkDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_talk_details;
    }

    @Override
    protected void initData() {
        id = getIntent().getExtras().getString("id");
        tv_top_title.setText("建言详情");
        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until a reply shows that more articles exist.
        ll_refresh.setEnableLoadMore(false);

        adapter = new TalkArticleAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(adapter);

        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, and that reply replaces the list.
                page = 1;
                mPresenter.getTopicArticleList(id, page);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onGetError takes it back if the page fails.
                page++;
                mPresenter.getTopicArticleList(id, page);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                Bundle bundle = new Bundle();
                // The position indexes articleList, and the id goes under the "id" key that
                // TalkArticleActivity reads.
                bundle.putString("id", articleList.get(position).getId());
                startActivity(TalkArticleActivity.class, bundle);
            }
        });

        mPresenter.getTopic(id);
        mPresenter.getTopicArticleList(id, page);
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onGetSuccess(ActivityBean data) {
        tv_title.setText(data.getTitle());
        ImageUtil.loadImage(data.getImage(), iv_img);
        String html = "<html><header>" + Contents.css + "</header>" + data.getContent() + "</html>";
        wb_content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onGetArticleSuccess(ArticleData data) {
        List<ArticleBean> list = data.getList();
        // Page 1 replaces what the adapter shows; later pages are appended.
        if (page == 1) {
            articleList = list;
            adapter.setData(list);
        } else {
            adapter.addMoreData(list);
        }
        // Load-more stays on only while the reported total exceeds articleList's size. For
        // example, a total of 25 with 10 held leaves it on, and 25 held turns it off. A null list
        // also turns it off.
        if (articleList == null || data.getTotalCount() <= articleList.size()) {
            ll_refresh.setEnableLoadMore(false);
        } else {
            ll_refresh.setEnableLoadMore(true);
        }
        // Both are finished because the reply may answer either a refresh or a load-more.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String msg) {
        // Rolling back keeps the next load-more on the failed page. If page 3 fails, page returns
        // to 2, and the next pull asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFileSuccess(File data) {

    }

    @Override
    public void onFileError(String msg) {

    }
}
