/*
 * Searches articles by a typed keyword and shows the results in a paged list. A press on the
 * search button stores the trimmed keyword, resets to page 1 and asks PostListPresenter for that
 * page. Pulling up for more asks for the next page with the same stored keyword. The presenter
 * answers through onGetArticlePageSuccess or onGetArticleError, which replace or extend the
 * adapter, switch between the list and the empty view, and decide whether more pages may be
 * loaded.
 */
package com.book.hydrogenEnergy.community;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.InfoAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BannerData;
import com.book.hydrogenEnergy.presenter.PostListPresenter;
import com.book.hydrogenEnergy.presenter.view.PostListView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * @describe 资讯搜索
 */
public class SearchArticleActivity extends BaseActivity<PostListPresenter> implements PostListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    /**
     * Page last requested: 1 means the next result replaces the list, and anything higher means it
     * is appended.
     */
    private int page = 1;
    /**
     * Keyword of the last search press, reused by load more, so edits to the box take effect only
     * on the next press.
     */
    private String keyword;
    private InfoAdapter articleAdapter;

    @Override
    protected PostListPresenter createPresenter() {
        return new PostListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_search_article;
    }

    @Override
    protected void initData() {
        articleAdapter = new InfoAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setAdapter(articleAdapter);
        // Pull-to-refresh is never used, and load more stays off until a first result shows there
        // is more to fetch.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and onGetArticleError lowers it again, so
                // a failed page 3 leaves page at 2 and the next pull asks for 3 again.
                page++;
                mPresenter.searchArticlePage(page, keyword);
            }
        });
        articleAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                JumpUtils.goArticleDetail(mContext, articleAdapter.getItem(position).getId());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                keyword = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showLong("请输入搜索内容");
                    return;
                }
                // A new search always restarts at page 1, so its answer replaces the old list
                // instead of being appended to it.
                page = 1;
                mPresenter.searchArticlePage(page, keyword);
                break;
        }
    }

    @Override
    public void onBannerSuccess(List<BannerData> data) {

    }

    @Override
    public void onGetArticlePageSuccess(List<ArticleBean> data) {

    }

    @Override
    public void onGetArticlePageSuccess(ArticleData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            if (page == 1) {
                articleAdapter.setData(data.getList());
            } else {
                articleAdapter.addMoreData(data.getList());
            }
            // More pages are offered only while the adapter holds a different number of items than
            // the server's total; with a total of 25, holding 20 keeps load more on and holding 25
            // turns it off.
            ll_refresh.setEnableLoadMore(data.getTotalCount() != articleAdapter.getItemCount());
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // Called on every path so the load-more footer stops whatever the outcome.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetArticleError(String msg) {
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }
}
