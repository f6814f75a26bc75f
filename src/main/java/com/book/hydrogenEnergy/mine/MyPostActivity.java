/*
 * Shows the user's own posts as a paged list, fetched through MyPostPresenter, which reports back
 * through this activity's MyPostView callbacks. page decides whether a result replaces or extends
 * the rows, is rolled back when a page fails, and is reset to 1 after a like changes. A row click
 * opens the post; the ll_zan child sends a like or unlike request, and its success reloads from
 * the first page.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ArticleAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.presenter.MyPostPresenter;
import com.book.hydrogenEnergy.presenter.view.MyPostView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 我的帖子: the user's own posts page by page, each with its bar. A row opens the post; the like
 * button likes it or takes the like back, and the list is read again.
 */
public class MyPostActivity extends BaseActivity<MyPostPresenter> implements MyPostView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private ArticleAdapter adapter;
    /**
     * Last page requested, starting at 1; onGetPostSuccess replaces the rows on 1 and appends on
     * any other page.
     */
    private int page = 1;

    @Override
    protected MyPostPresenter createPresenter() {
        return new MyPostPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("我的帖子");
        ll_refresh.setEnableRefresh(false);
        // Load-more starts off and is turned on only once a result shows that more posts exist
        // than are listed.
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // A 10dp gap separates post cards, wider than the 1dp lines used by the other lists.
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(10).setColorResource(R.color.color_FAFAFA, false));
        adapter = new ArticleAdapter(lv_content);
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so the result is appended; a failure lowers it
                // again.
                page++;
                mPresenter.getPostPage(page);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Opens the post by its own id.
                JumpUtils.goPostDetail(mContext, adapter.getItem(position).getId());
            }
        });
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only the ll_zan child sends a request; clicks the adapter reports from other
                // children do nothing here.
                if (childView.getId() == R.id.ll_zan) {
                    ArticleBean post = adapter.getItem(position);
                    // Passes "1" when the post is currently liked and "0" otherwise, as a string,
                    // together with the POST type and the post id.
                    mPresenter.like(post.isHasLike() ? "1" : "0", ParamContent.POST, post.getId());
                }
            }
        });
        // First request, made with page 1, so the rows are replaced.
        mPresenter.getPostPage(page);
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onGetPostSuccess(ArticleData data) {
        // A null response, a null list or an empty list all count as no posts.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            if (page == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addMoreData(data.getList());
            }
            // With 10 posts a page and a total of 12, load-more is on after page 1 (10 < 12) and
            // off after page 2 (12 is not < 12).
            ll_refresh.setEnableLoadMore(adapter.getItemCount() < data.getTotalCount());
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // Called on every path so the load-more footer always stops.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetPostError(String msg) {
        // Only pages above 1 are rolled back, so a retry asks for the same page that failed.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }

    /** The like changed: the list is read again from the first page, with the new count. */
    @Override
    public void onLikeSuccess() {
        // Going back to page 1 replaces the rows, so the post's new like state and count appear;
        // rows that were loaded past page 1 are dropped until load-more is used again.
        page = 1;
        mPresenter.getPostPage(page);
    }
}
