/*
 * One list and one load-more control serve two tabs. type and the list's adapter switch together
 * on a tab change, and page always counts pages of the current type. messageGetPage sends both to
 * NoticePresenter, and onMessageSuccess fills whichever adapter type points to. Answering a swap
 * request calls expositionDisSwap, and its success reloads the current tab from page 1.
 */
package com.book.hydrogenEnergy.main;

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

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.NoticeAdapter;
import com.book.hydrogenEnergy.adapter.NoticeCommentAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.NoticeData;
import com.book.hydrogenEnergy.presenter.NoticePresenter;
import com.book.hydrogenEnergy.presenter.view.NoticeView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;

/**
 * 我的消息: system notices in the first tab, replies and card-swap requests in the second. A
 * swap request is answered with its yes / no buttons, and the list is read again.
 */
public class MessageActivity extends BaseActivity<NoticePresenter> implements NoticeView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private NoticeAdapter noticeAdapter;
    private NoticeCommentAdapter commentAdapter;
    /**
     * Starts as SYSTEM to match the first tab, which is selected before any tab listener is
     * registered.
     */
    private String type = ParamContent.SYSTEM;
    /**
     * 1-based page of the last request for type.
     */
    private int page = 1;

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_message;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("我的消息");
        ll_refresh.setEnableRefresh(false);
        // Load-more starts off and is turned on only once a reply shows that the server has more
        // rows.
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        noticeAdapter = new NoticeAdapter(lv_content);
        commentAdapter = new NoticeCommentAdapter(lv_content);
        lv_content.setAdapter(noticeAdapter);
        // Only commentAdapter gets this listener, so the yes and no buttons act only on the second
        // tab.
        commentAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                String id = commentAdapter.getItem(position).getId();
                if (childView.getId() == R.id.tv_yes) {
                    // "1" answers yes and "2" answers no. The list is reloaded in onSaveSuccess,
                    // not here.
                    mPresenter.expositionDisSwap(id, "1");
                } else if (childView.getId() == R.id.tv_no) {
                    mPresenter.expositionDisSwap(id, "2");
                }
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request and lowered again in onMessageError if the
                // request fails.
                page++;
                mPresenter.messageGetPage(type, page);
            }
        });

        ll_tab.addTab(ll_tab.newTab().setText("系统通知"));
        ll_tab.addTab(ll_tab.newTab().setText("互动消息"));
        ll_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // type and the adapter must change together, because onMessageSuccess picks the
                // adapter from type while load-more counts the adapter on screen.
                type = tab.getPosition() == 0 ? ParamContent.SYSTEM : ParamContent.COMMENT;
                lv_content.setAdapter(tab.getPosition() == 0 ? noticeAdapter : commentAdapter);
                page = 1;
                mPresenter.messageGetPage(type, page);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab was selected when it was added, which happened before the listener
        // existed, so no onTabSelected ran for it; this call loads that tab.
        mPresenter.messageGetPage(type, page);
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onMessageSuccess(NoticeData data) {
        boolean system = ParamContent.SYSTEM.equals(type);
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            if (page == 1) {
                if (system) {
                    noticeAdapter.setData(data.getList());
                } else {
                    commentAdapter.setData(data.getList());
                }
            } else if (system) {
                noticeAdapter.addMoreData(data.getList());
            } else {
                commentAdapter.addMoreData(data.getList());
            }
            // Compares the rows on screen with the server total: 20 shown of 23 keeps load-more
            // on, and 23 of 23 turns it off.
            ll_refresh.setEnableLoadMore(lv_content.getAdapter().getItemCount() < data.getTotalCount());
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onMessageError(String msg) {
        // Undoes onLoadMore's increment, so the same page is asked for next time. A failed page 1
        // stays at 1.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }

    /** A swap request was answered: the list is read again from the first page. */
    @Override
    public void onSaveSuccess(Object msg) {
        // Reloading from page 1 replaces the rows, so the answered request shows its new state.
        page = 1;
        mPresenter.messageGetPage(type, page);
    }

    @Override
    public void onFileSuccess(File file) {

    }

    @Override
    public void onFileError(String msg) {

    }
}
