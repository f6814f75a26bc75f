/*
 * Shows a paged list of meetings with pull-to-refresh and load-more. The "appointFlag" extra picks
 * the mode: "1" is "my meetings"; any other value is the notice list, which also gets a search
 * button. initData sets up the list and asks for calendar permissions, and the first page is
 * requested only from that permission callback. onGetSuccess replaces or appends rows, turns
 * load-more on or off by comparing the total count, and may add calendar reminders. onGetError
 * rolls the page number back, and a row tap opens the detail screen with that row's id.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.TimeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExpositionListAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.presenter.ActivityListPresenter;
import com.book.hydrogenEnergy.utils.CalendarReminderUtils;
import com.google.android.material.snackbar.Snackbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.devio.takephoto.uitl.SnackbarUtil;

public class ExpositionListActivity extends BaseActivity<ActivityListPresenter> implements ActivityListPresenter.ActivityListView {
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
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


    private ExpositionListAdapter adapter;
    /**
     * One-based page number: reset to 1 on refresh, raised before load-more, lowered again on a
     * failed load-more.
     */
    private int page = 1;
    /**
     * The page-1 list; the row-click handler and the total-count check read it.
     */
    private List<ActivityBean> beanList;
    private List<ActivityBean> dataList;
    /**
     * Whether calendar access was granted; onGetSuccess writes reminders only when it is true.
     */
    private boolean isShow;
    private String appointFlag;


    @Override
    protected ActivityListPresenter createPresenter() {
        return new ActivityListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        appointFlag = getIntent().getExtras().getString("appointFlag");
        if ("1".equals(appointFlag)) {
            tv_top_title.setText("我的会议");
        } else {
            tv_top_title.setText("会议通知");
            iv_right.setImageResource(R.mipmap.icon_small_search);
            iv_right.setVisibility(View.VISIBLE);
        }
        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until a response shows more rows remain.
        ll_refresh.setEnableLoadMore(false);
        adapter = new ExpositionListAdapter(lv_content);
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(adapter);
        initListener();
        // Without this call no page is ever requested, because the first fetch runs inside its
        // callback.
        requestPermissions();
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        Snackbar snackbar = SnackbarUtil.IndefiniteSnackbar(ll_root, "权限说明：用于会议日程通知场景", 1000000, 3);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            snackbar.show();
        }
        // requestEachCombined emits once for both permissions. That emission sends the page request,
        // and isShow holds whether both were granted.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                snackbar.dismiss();
                if (permission.granted) {
                    isShow = true;
                } else {
                    isShow = false;
                }
                mPresenter.expositionPage(page, ParamContent.MEET, appointFlag);
            }
        });
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onGetSuccess replace the list instead of appending.
                page = 1;
                mPresenter.expositionPage(page, ParamContent.MEET, appointFlag);
            }
        });

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onGetError undoes it so the same page is asked
                // for again.
                page++;
                mPresenter.expositionPage(page, ParamContent.MEET, appointFlag);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
                if (beanList != null && beanList.size() >= i) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", beanList.get(i).getId());
                    startActivity(ExpositionDetailsActivity.class, bundle);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(SearchExpositionActivity.class);
                break;
        }
    }

    @Override
    public void onGetSuccess(ActivityData result) {
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            lv_content.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<ActivityBean> list = result.getList();
            // Page 1 replaces the list and is the only page that writes calendar reminders, one per
            // meeting (a meeting the calendar already holds is skipped). That happens when calendar
            // access is granted outside "my meetings".
            if (page == 1) {
                beanList = list;
                dataList = list;
                adapter.setData(list);
                if (isShow) {
                    if (!"1".equals(appointFlag)) {
                        for (int i = 0; i < list.size(); i++) {
                            ActivityBean bean = list.get(i);
                            CalendarReminderUtils.addCalendarEvent(mContext, bean.getTitle(), bean.getDateTime() + "会议开始", TimeUtils.string2Millis(bean.getStartDate()), 1);
                        }
                    }

                }
            } else {
                adapter.addMoreData(list);
            }
            // Example: totalCount 25 with 10 rows in beanList turns load-more on; when totalCount
            // equals the size, it is turned off.
            if (result.getTotalCount() == beanList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Both finish calls run on every response, so whichever gesture started the request stops
        // its spinner.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String result) {
        // A first-page failure shows the empty view. A later failure, say on page 3, sets page
        // back to 2, so the next load-more asks for 3 again.
        if (page == 1) {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            page--;
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onActFollowSuccess(Object result) {

    }
}
