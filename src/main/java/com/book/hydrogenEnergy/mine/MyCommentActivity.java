/*
 * Pages through the user's comments, starting from page 1. initData requests the first page. Each
 * load-more gesture raises page and requests the next one. onCommentSuccess replaces the adapter's
 * data for page 1 and appends it for later pages. It keeps load-more on while the adapter holds
 * fewer items than the reported total. onCommentError steps page back after a failed later page,
 * so the next gesture asks for the same page again. Row taps and child-view taps both go through
 * open(position).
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
import com.book.hydrogenEnergy.adapter.MyCommentAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.presenter.MyCommentPresenter;
import com.book.hydrogenEnergy.presenter.view.MyCommentView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 我的评论: the user's own comments page by page, each with the item it is on and the comment it
 * quotes. A row, or its reply button, opens the item (JumpUtils.goMyComment).
 */
public class MyCommentActivity extends BaseActivity<MyCommentPresenter> implements MyCommentView {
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

    private MyCommentAdapter adapter;
    /**
     * 1-based number of the page last requested; the response handlers use it to tell the first
     * load from an append.
     */
    private int page = 1;

    @Override
    protected MyCommentPresenter createPresenter() {
        return new MyCommentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("我的评论");
        ll_refresh.setEnableRefresh(false);
        // Load-more starts off and is turned on only by a successful response that leaves items
        // still to fetch.
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(10).setColorResource(R.color.color_FAFAFA, false));
        adapter = new MyCommentAdapter(lv_content);
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so onCommentSuccess sees a page above 1 and appends
                // instead of replacing.
                page++;
                mPresenter.getCommentPage(page);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                open(position);
            }
        });
        // Child-view clicks go to the same open() as row taps, whichever child was tapped.
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                open(position);
            }
        });
        mPresenter.getCommentPage(page);
    }

    private void open(int position) {
        // The item is taken from the adapter, which holds every page loaded so far, so the
        // position matches what is on screen.
        CommentBean comment = adapter.getItem(position);
        JumpUtils.goMyComment(mContext, comment.getLinkId(), comment.getType());
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onCommentSuccess(CommentData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            if (page == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addMoreData(data.getList());
            }
            // For example, with a total of 25 and pages of 10, load-more stays on at 10 and 20
            // items and turns off at 25.
            ll_refresh.setEnableLoadMore(adapter.getItemCount() < data.getTotalCount());
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // Called on every response so the footer leaves its loading state even when nothing was
        // added.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCommentError(String msg) {
        // Page 1 is never decremented, so page stays at least 1; for a later page the step back
        // makes the next pull ask for the same page again.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }
}
