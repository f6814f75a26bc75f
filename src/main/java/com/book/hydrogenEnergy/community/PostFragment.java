/*
 * Shows the top posts in lv_top, loaded once, above a paged list of all posts in lv_content.
 * initData requests both, and the results come back through separate PostView callbacks that each
 * fill their own adapter. The page field ties the load-more listener to onGetPostSuccess and
 * onGetPostError: it is raised before a request, stepped back on failure and reset to 1 after a
 * like, and it decides whether a result replaces or extends the list. A failure of the top list
 * only shows a toast and leaves paging alone.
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
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ArticleAdapter;
import com.book.hydrogenEnergy.adapter.TopArticleAdapter;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.presenter.PostPresenter;
import com.book.hydrogenEnergy.presenter.view.PostView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 帖子: the top posts' titles above all posts 10 a page, each with its bar. A post opens its
 * details, its bar opens the bar; the like button likes it or takes the like back, and the list is
 * read again.
 */
public class PostFragment extends BaseFragment<PostPresenter> implements PostView {

    @BindView(R.id.lv_top)
    RecyclerView lv_top;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private TopArticleAdapter topAdapter;
    private ArticleAdapter adapter;
    /**
     * Page of posts last requested; 1 makes the next result replace the list.
     */
    private int page = 1;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Pull-to-refresh is never enabled, and load-more waits until a page shows there are more
        // posts.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        lv_top.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        topAdapter = new TopArticleAdapter(lv_top);
        lv_top.setAdapter(topAdapter);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(10).setColorResource(R.color.color_FAFAFA, false));
        adapter = new ArticleAdapter(lv_content);
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so onGetPostSuccess appends the result; onGetPostError
                // lowers it again on failure.
                page++;
                mPresenter.getPostPage(page);
            }
        });
        topAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Top posts and regular posts open the same detail screen by id.
                JumpUtils.goPostDetail(mContext, topAdapter.getItem(position).getId());
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                JumpUtils.goPostDetail(mContext, adapter.getItem(position).getId());
            }
        });
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                ArticleBean post = adapter.getItem(position);
                if (childView.getId() == R.id.ll_zan) {
                    // The current like state is sent as "1" when liked and "0" when not; the row
                    // updates only after onLikeSuccess reloads the list.
                    mPresenter.like(post.isHasLike() ? "1" : "0", ParamContent.POST, post.getId());
                } else if (childView.getId() == R.id.rl_bar) {
                    // Tapping the bar area opens that bar's post list instead of the post.
                    JumpUtils.goBarPostList(mContext, post.getBarId());
                }
            }
        });
        mPresenter.getPostTop();
        mPresenter.getPostPage(page);
    }

    @Override
    public void onGetPostSuccess(ArticleData data) {
        // Posts on any page hide the empty view; no posts on page 1 show it, and no posts on a
        // later page leave the list as it was.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            if (page == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addMoreData(data.getList());
            }
            // Example: with a total of 25, twenty shown keeps load-more on and 25 shown turns it
            // off.
            ll_refresh.setEnableLoadMore(adapter.getItemCount() < data.getTotalCount());
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // Runs on every path so the load-more footer always stops.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetPostTopSuccess(ArticleData data) {
        // A null result leaves the top list unchanged, while an empty list clears it.
        if (data != null && data.getList() != null) {
            topAdapter.setData(data.getList());
        }
    }

    @Override
    public void onGetPostError(String msg) {
        // Undoes the increment so the next load-more retries the failed page; page never drops
        // below 1.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetPostTopError(String msg) {
        // Only a toast: the top list keeps whatever it showed before, and page is left untouched.
        ToastUtils.showLong(msg);
    }

    /** The like changed: the list is read again from the first page, with the new count. */
    @Override
    public void onLikeSuccess() {
        // page = 1 makes onGetPostSuccess replace the list, so the reloaded first page drops any
        // later pages already shown.
        page = 1;
        mPresenter.getPostPage(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_post;
    }

    @Override
    protected PostPresenter createPresenter() {
        return new PostPresenter(this);
    }
}
