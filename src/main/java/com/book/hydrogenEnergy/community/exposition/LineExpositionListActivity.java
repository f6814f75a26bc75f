/*
 * Shows a paged, pull-to-refresh list of exhibitions. It lists either the user's appointments,
 * when appointFlag is "1", or the online exhibitions, and the user can toggle follow on an item.
 * initData reads the flag, builds the list and asks the presenter for page 1. The refresh and
 * load-more listeners set page and ask again, and onGetSuccess and onGetError act on that same
 * page counter. A follow tap stores its row in expertPos, and onActFollowSuccess flips that row's
 * flag. Tapping a row opens the details screen with the row's id.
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

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.LineExpositionListAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.presenter.ActivityListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The presenter reports back through onGetSuccess, onGetError and onActFollowSuccess.
 */
public class LineExpositionListActivity extends BaseActivity<ActivityListPresenter> implements ActivityListPresenter.ActivityListView {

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

    private LineExpositionListAdapter adapter;
    /**
     * Assigned only when a page-1 result arrives. It is used for row lookups and for the
     * total-count check.
     */
    private List<ActivityBean> beanList;

    /**
     * 分页
     */
    private int page = 1;
    //"1" 我的预约，其他 线上展会
    private String appointFlag;
    //点击关注的position
    private int expertPos = -1;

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
        // The launching intent must carry extras. A missing "appointFlag" key yields null, which
        // takes the online-exhibition branch.
        appointFlag = getIntent().getExtras().getString("appointFlag");
        if ("1".equals(appointFlag)) {
            tv_top_title.setText("我的预约");
        } else {
            tv_top_title.setText("线上展会");
            iv_right.setImageResource(R.mipmap.icon_small_search);
            iv_right.setVisibility(View.VISIBLE);
        }
        ll_refresh.setEnableRefresh(true);
        // Load-more starts off; onGetSuccess turns it on only while the count is below the total.
        ll_refresh.setEnableLoadMore(false);

        adapter = new LineExpositionListAdapter(lv_content);
        lv_content.addItemDecoration(BGADivider.newBitmapDivider()
                .setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(adapter);

        // Must run after adapter is created, because initListener registers on it.
        initListener();

        mPresenter.expositionPage(page, ParamContent.EXPOSITION, appointFlag);
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onGetSuccess replace the list and beanList instead of
                // appending.
                page = 1;
                mPresenter.expositionPage(page, ParamContent.EXPOSITION, appointFlag);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onGetSuccess and onGetError step it
                // back if that page brings nothing.
                page++;
                mPresenter.expositionPage(page, ParamContent.EXPOSITION, appointFlag);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (beanList != null && beanList.size() >= position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", beanList.get(position).getId());
                    startActivity(LineExpositionDetailsActivity.class, bundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    case R.id.tv_go:
                        if (beanList != null && beanList.size() >= position) {
                            // Remembers the row for onActFollowSuccess. The second argument is the
                            // row's current state: 1 if already followed, otherwise 0.
                            expertPos = position;
                            if (beanList.get(position).isHasFollow()) {
                                mPresenter.actFollow(beanList.get(position).getId(),
                                        1, ParamContent.EXPOSITION);
                            } else {
                                mPresenter.actFollow(beanList.get(position).getId(),
                                        0, ParamContent.EXPOSITION);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Wired to iv_back and iv_right by the binding class.
     */
    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(SearchLineExpositionActivity.class);
                break;
        }
    }

    @Override
    public void onGetSuccess(ActivityData o) {
        // A null or empty first page hides the list and shows the empty view. An empty later page
        // keeps the list and steps page back.
        if (o != null && o.getList() != null && o.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<ActivityBean> list = o.getList();
            if (page == 1) {
                beanList = list;
                adapter.setData(list);
            } else {
                adapter.addMoreData(list);
            }
            // For example, if totalCount is 25 and page 1 returns 10 items, then 10 ≠ 25 and
            // load-more is enabled. If totalCount is 8 and page 1 returns 8 items, load-more is
            // disabled.
            if (o.getTotalCount() == beanList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            page--;
        }
        // Both calls run on every outcome, so whichever indicator was started stops.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String o) {
        // Mirrors an empty result: page 1 shows the empty view, and a later page undoes page++ so
        // the next load-more asks for the same page again.
        if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            page--;
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onActFollowSuccess(Object o) {
        // -1 means no follow is pending. The local flag is flipped rather than reloading the list,
        // and only that row is redrawn; resetting expertPos keeps a second success from flipping
        // the flag back.
        if (-1 != expertPos) {
            beanList.get(expertPos).setHasFollow(!beanList.get(expertPos).isHasFollow());
            adapter.notifyItemChanged(expertPos);
            expertPos = -1;
        }
    }
}
