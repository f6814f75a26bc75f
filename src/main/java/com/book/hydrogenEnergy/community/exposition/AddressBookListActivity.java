/*
 * Shows a paged contact list for the id passed in the intent, loaded page by page through
 * ActivityListPresenter.appointPage. Pull-to-refresh resets to page 1, and load-more moves to the
 * next page. onGetSuccess then replaces or appends rows, switches between the list and the empty
 * view, and turns load-more on or off against the total count. Tapping a row opens
 * UserDetailsActivity for that user. Tapping tv_change on a row not yet swapped sends
 * expositionSwap and remembers the row, so onActFollowSuccess can mark it swapped. The page field
 * is shared by the listeners and callbacks: it changes before each request and is rolled back when
 * a later page fails or comes back empty.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.os.Bundle;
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

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.AddressBookAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.presenter.ActivityListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 通讯录列表
 */
public class AddressBookListActivity extends BaseActivity<ActivityListPresenter> implements ActivityListPresenter.ActivityListView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    private AddressBookAdapter adapter;

    /**
     * A 1-based page number. A failed or empty later page decrements it, so the next load-more
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * Adapter position of the row whose card swap is waiting for a reply; -1 means no request is
     * pending.
     */
    private int expertPos = -1;
    private String id;

    /**
     * Holds the first page's list and is used to look up rows by adapter position in the click
     * handlers and in onActFollowSuccess.
     */
    private List<ActivityBean> beanList;

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected ActivityListPresenter createPresenter() {
        return new ActivityListPresenter(this);
    }

    @Override
    protected void initData() {
        // Assumes the intent has extras; a missing "id" becomes "" and is still sent with every
        // page request.
        id = getIntent().getExtras().getString("id", "");
        tv_top_title.setText("通讯录");
        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until onGetSuccess finds that fewer rows are held than the server's
        // total.
        ll_refresh.setEnableLoadMore(false);
        adapter = new AddressBookAdapter(lv_content);
        lv_content.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(adapter);
        initListener();
        //获取数据
        mPresenter.appointPage(page, id);
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onGetSuccess replace the rows instead of appending
                // them.
                page = 1;
                //获取数据
                mPresenter.appointPage(page, id);
            }
        });

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request because the callbacks read it to choose
                // between appending and rolling back.
                page++;
                //获取数据
                mPresenter.appointPage(page, id);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Ignores taps that arrive before any data has been loaded.
                if (beanList == null || beanList.size() < position)
                    return;

                //查看用户详情
                Bundle bundle = new Bundle();
                bundle.putString("id", beanList.get(position).getUserId());
                startActivity(UserDetailsActivity.class, bundle);
            }
        });

        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if (childView.getId() == R.id.tv_change) {
                    if (beanList == null || beanList.size() < position){
                        return;
                    }

                    ActivityBean bean = beanList.get(position);
                    // Stored before the asynchronous swap call so the success callback knows which
                    // row to update.
                    expertPos = position;
                    //未交换时发起交换名片
                    if (bean.getSwapStatus() == 0) {
                        // Only rows with swapStatus 0 send a request; taps on rows with any other
                        // status do nothing.
                        mPresenter.expositionSwap(bean.getUserId(), bean.getAppTargetId());
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 获取数据成功
     */
    @Override
    public void onGetSuccess(ActivityData bean) {
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<ActivityBean> list = bean.getList();

            // For example, page 1 replaces the adapter's data and becomes beanList, while page 2
            // is handed to addMoreData.
            if (page == 1) {
                beanList = list;
                adapter.setData(list);
            } else {
                adapter.addMoreData(list);
            }

            // If the total count is 20 and beanList holds 20, load-more is disabled; any other
            // count keeps it enabled.
            if (bean.getTotalCount() == beanList.size())
                ll_refresh.setEnableLoadMore(false);
            else
                ll_refresh.setEnableLoadMore(true);
        } else {
            // An empty or null first page shows the empty view. An empty later page keeps the
            // list and rolls the page back.
            if (page == 1) {
                ll_refresh.setVisibility(View.GONE);
                view_empty.setVisibility(View.VISIBLE);
            } else
                page--;
        }
        // Both indicators are stopped whichever gesture started the request, so neither spinner is
        // left running.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    /**
     * 获取数据失败
     */
    @Override
    public void onGetError(String msg) {
        // An error is handled like an empty response: the first page shows the empty view, and a
        // later page rolls back.
        if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else
            page--;

        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    /**
     * 交换名片成功
     */
    @Override
    public void onActFollowSuccess(Object obj) {
        // With -1 there is nothing to update. Otherwise the row is set to swapStatus 1 and only
        // that item is redrawn.
        if (-1 != expertPos) {
            beanList.get(expertPos).setSwapStatus(1);
            adapter.notifyItemChanged(expertPos);
            expertPos = -1;
        }
    }
}
