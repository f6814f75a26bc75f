/*
 * Shows a paged, pull-to-refresh list of exposition items under three filter tabs (screen, time,
 * sort), each of which opens a drop-down popup. The popup choices are kept in fields and sent with
 * every list request. initData registers with EventBus, sets up the list and popups, and then asks
 * the presenter for page 1 and two category lists; the presenter answers through the
 * ActivityListView callbacks. Refresh, popup choices and load-more all call expositionPage with
 * the shared page counter, which the callbacks step back when a later page fails or comes back
 * empty. A follow tap stores its row in expertPos so onActFollowSuccess can flip that row's flag.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.LineExpositionListAdapter;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.community.exposition.LineExpositionDetailsActivity;
import com.book.hydrogenEnergy.presenter.ActivityListPresenter2;
import com.book.hydrogenEnergy.view.DrawableCenterTextView;
import com.book.hydrogenEnergy.view.popup.OrderPopup;
import com.book.hydrogenEnergy.view.popup.ScreenPopup;
import com.book.hydrogenEnergy.view.popup.TimePopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 在线展陈
 */
public class LineExpositionFragment extends BaseFragment<ActivityListPresenter2> implements ActivityListPresenter2.ActivityListView {
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.tv_screen)
    DrawableCenterTextView tv_screen;
    @BindView(R.id.tv_time)
    DrawableCenterTextView tv_time;
    @BindView(R.id.tv_sort)
    DrawableCenterTextView tv_sort;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    @BindView(R.id.view_line)
    View view_line;

    /**
     * One-based page number sent with each request. Refresh and every popup choice reset it to 1,
     * load-more raises it, and a failed or empty later page lowers it again.
     */
    private int page = 1;
    private LineExpositionListAdapter adapter;
    /**
     * Assigned only when page 1 arrives, and later pages go to the adapter through addMoreData. It
     * stays null until the first non-empty page, so the click handlers check it before use.
     */
    private List<ActivityBean> beanList;
    /**
     * A value of -1 means no follow request is waiting; any other value is the row index that
     * onActFollowSuccess will update.
     */
    private int expertPos = -1;//当前关注位置

    /**
     * Filter values sent with every request, each starting as an empty string. The popup callbacks
     * set all of them except appointFlag, which keeps its initial value in this class.
     */
    private String appointFlag = "";//是否预约
    private String firstCateId = ""; //分类id
    private String expositionTag = "";//筛选标签
    private String expositionStartDate = ""; //开始日期
    private String expositionEndDate = ""; //结束日期
    private String order = ""; //排序方式
    private String dateStatus = ""; //时间范围

    private ScreenPopup screenPopup;//筛选弹框
    private TimePopup timePopup;//时间弹框
    private OrderPopup orderPopup;//排序弹框

    /**
     * Normal and pressed icons for the three tabs, loaded once in initData and swapped in as the
     * left compound drawable to show which popup is open.
     */
    private Drawable screenNormal;
    private Drawable screenPress;
    private Drawable timeNormal;
    private Drawable timePress;
    private Drawable orderNormal;
    private Drawable orderPress;

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh_order;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected ActivityListPresenter2 createPresenter() {
        return new ActivityListPresenter2(this);
    }

    @Override
    protected void initData() {
        // Registration comes before the popups are created, and a sticky event can be delivered
        // during this call, which is why onEvent null-checks each popup.
        EventBus.getDefault().register(this);

        screenNormal = mContext.getResources().getDrawable(R.mipmap.icon_screen);
        screenPress = mContext.getResources().getDrawable(R.mipmap.icon_screen_press);
        timeNormal = mContext.getResources().getDrawable(R.mipmap.icon_time);
        timePress = mContext.getResources().getDrawable(R.mipmap.icon_time_press);
        orderNormal = mContext.getResources().getDrawable(R.mipmap.icon_sort);
        orderPress = mContext.getResources().getDrawable(R.mipmap.icon_sort_press);

        // Load-more stays off until onGetSuccess finds that the total count differs from the
        // number of rows held.
        ll_refresh.setEnableRefresh(true);
        ll_refresh.setEnableLoadMore(false);
        adapter = new LineExpositionListAdapter(lv_content);
        RecyclerView.ItemDecoration itemDecorationLine;
        itemDecorationLine = BGADivider.newBitmapDivider()
                .setSizeDp(1)
                .setColorResource(R.color.color_FAFAFA, false);
        lv_content.addItemDecoration(itemDecorationLine);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(adapter);
        // This must follow the adapter's creation above, because initListener attaches item
        // listeners to the adapter.
        initListener();

        screenPopup = new ScreenPopup(mContext);
        screenPopup.setOutsideCancel(false);
        screenPopup.setOnTypeListener(new ScreenPopup.OnTypeClickListener() {
            @Override
            public void onTypeClick(String c1, String ct, String dt) {
                // Applying a filter closes the popup and resets the tab icon. It then restarts at
                // page 1, so onGetSuccess replaces the list instead of appending to it.
                firstCateId = c1;
                expositionTag = ct;
                dateStatus = dt;
                tv_screen.setCompoundDrawablesWithIntrinsicBounds(screenNormal, null, null, null);
                tv_screen.setSelected(false);

                screenPopup.dismiss();
                page = 1;
                mPresenter.expositionPage(page, ParamContent.EXPOSITION, appointFlag, firstCateId, expositionTag, expositionStartDate, expositionEndDate, order,dateStatus);
            }
        });

        timePopup = new TimePopup(mContext);
        timePopup.setOutsideCancel(false);
        timePopup.setOnTypeListener(new TimePopup.OnTypeClickListener() {
            @Override
            public void onTypeClick(String startDate, String endDate) {
                // Stores the chosen date range. The popups share one request path, so the date
                // range is combined with the category, tag and order values already held.
                expositionStartDate = startDate;
                expositionEndDate = endDate;
                tv_time.setSelected(false);
                tv_time.setCompoundDrawablesWithIntrinsicBounds(timeNormal, null, null, null);

                timePopup.dismiss();
                page = 1;
                mPresenter.expositionPage(page, ParamContent.EXPOSITION, appointFlag, firstCateId, expositionTag, expositionStartDate, expositionEndDate, order,dateStatus);
            }
        });

        orderPopup = new OrderPopup(mContext);
        orderPopup.setOutsideCancel(false);
        orderPopup.setOnTypeListener(new OrderPopup.OnTypeClickListener() {
            @Override
            public void onTypeClick(String s) {
                // A new sort order also restarts at page 1, for the same reason as the other
                // popups.
                order = s;
                page = 1;
                orderPopup.dismiss();
                tv_sort.setSelected(false);
                tv_sort.setCompoundDrawablesWithIntrinsicBounds(orderNormal, null, null, null);
                mPresenter.expositionPage(page, ParamContent.EXPOSITION, appointFlag, firstCateId, expositionTag, expositionStartDate, expositionEndDate, order,dateStatus);
            }
        });

        // The first load runs with every filter empty. The two category requests fill the screen
        // popup's tag lists through onCategorySuccess and onCategorySuccess2.
        mPresenter.expositionPage(page, ParamContent.EXPOSITION, appointFlag, firstCateId, expositionTag, expositionStartDate, expositionEndDate, order,dateStatus);
        mPresenter.getCategoryList();
        mPresenter.getCategoryList2();

    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Pull-to-refresh keeps the current filters and reloads from page 1.
                page = 1;
                mPresenter.expositionPage(page, ParamContent.EXPOSITION, appointFlag, firstCateId, expositionTag, expositionStartDate, expositionEndDate, order,dateStatus);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // The page number is raised before the request. If that page fails or comes back
                // empty, the callbacks lower it so the next load-more asks for the same page
                // again.
                page++;
                mPresenter.expositionPage(page, ParamContent.EXPOSITION, appointFlag, firstCateId, expositionTag, expositionStartDate, expositionEndDate, order,dateStatus);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Skips a tap that comes before the first page arrives or whose position lies
                // beyond beanList.
                if (beanList != null && beanList.size() > position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", beanList.get(position).getId());
                    startActivity(LineExpositionDetailsActivity.class, bundle);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only the tv_go child starts a follow request. The row's current hasFollow value
                // chooses the code sent: 1 when the row is already followed, 0 when it is not.
                if (childView.getId() == R.id.tv_go && beanList != null && beanList.size() > position) {
                    // Stored so the success callback knows which row to flip. A second tap before
                    // the reply arrives replaces it.
                    expertPos = position;
                    if (beanList.get(position).isHasFollow()) {
                        mPresenter.actFollow(beanList.get(position).getId(), 1, ParamContent.EXPOSITION);
                    } else {
                        mPresenter.actFollow(beanList.get(position).getId(), 0, ParamContent.EXPOSITION);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_screen, R.id.tv_time, R.id.tv_sort})
    void onClick(View view) {
        // Maps each tab to the index that setTxtColor switches on.
        switch (view.getId()) {
            case R.id.tv_screen:
                setTxtColor(0);
                break;
            case R.id.tv_time:
                setTxtColor(1);
                break;
            case R.id.tv_sort:
                setTxtColor(2);
                break;
        }
    }

    /**
     * First resets all three tabs to unselected with normal icons, then handles the chosen tab: it
     * closes the other two popups and toggles its own. If its popup was closed, it opens below
     * view_line and the tab gets the pressed icon; otherwise it is dismissed. For example, tapping
     * time while sort is open closes sort, opens time and marks only tv_time as selected.
     */
    private void setTxtColor(int i) {
        tv_time.setSelected(false);
        tv_screen.setSelected(false);
        tv_sort.setSelected(false);
        tv_sort.setCompoundDrawablesWithIntrinsicBounds(orderNormal, null, null, null);
        tv_screen.setCompoundDrawablesWithIntrinsicBounds(screenNormal, null, null, null);
        tv_time.setCompoundDrawablesWithIntrinsicBounds(timeNormal, null, null, null);
        switch (i) {
            case 0:
                if (timePopup.isShowing()) {
                    timePopup.dismiss();
                }
                if (orderPopup.isShowing()) {
                    orderPopup.dismiss();
                }

                if (!screenPopup.isShowing()) {
                    screenPopup.showAsDropDown(view_line, 0, 0);
                    tv_screen.setSelected(true);
                    tv_screen.setCompoundDrawablesWithIntrinsicBounds(screenPress, null, null, null);
                } else {
                    screenPopup.dismiss();
                    tv_screen.setCompoundDrawablesWithIntrinsicBounds(screenNormal, null, null, null);
                }
                break;
            case 1:
                if (screenPopup.isShowing()) {
                    screenPopup.dismiss();
                }
                if (orderPopup.isShowing()) {
                    orderPopup.dismiss();
                }
                if (!timePopup.isShowing()) {
                    timePopup.showAsDropDown(view_line, 0, 0);
                    tv_time.setSelected(true);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(timePress, null, null, null);
                } else {
                    timePopup.dismiss();
                }
                break;
            case 2:
                if (screenPopup.isShowing()) {
                    screenPopup.dismiss();
                }
                if (timePopup.isShowing()) {
                    timePopup.dismiss();
                }

                if (!orderPopup.isShowing()) {
                    orderPopup.showAsDropDown(view_line, 0, 0);
                    tv_sort.setSelected(true);
                    tv_sort.setCompoundDrawablesWithIntrinsicBounds(orderPress, null, null, null);
                } else {
                    orderPopup.dismiss();
                }
                break;
        }
    }

    /**
     * The subscription is sticky, so a "changeExhibition" string posted before registration is
     * still delivered when the fragment registers. On that string, whichever popup is showing is
     * closed and its tab is reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String type) {
        if (type.equals("changeExhibition")) {
            if (null != screenPopup && screenPopup.isShowing()) {
                screenPopup.dismiss();
                tv_screen.setSelected(false);
                tv_screen.setCompoundDrawablesWithIntrinsicBounds(screenNormal, null, null, null);
            }
            if (null != timePopup && timePopup.isShowing()) {
                timePopup.dismiss();
                tv_time.setSelected(false);
                tv_time.setCompoundDrawablesWithIntrinsicBounds(timeNormal, null, null, null);
            }
            if (null != orderPopup && orderPopup.isShowing()) {
                orderPopup.dismiss();
                tv_sort.setSelected(false);
                tv_sort.setCompoundDrawablesWithIntrinsicBounds(orderNormal, null, null, null);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the bus no longer delivers events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetSuccess(ActivityData data) {
        // A null or empty first page hides the list and shows the empty view. An empty later page
        // keeps the list and steps the page back.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<ActivityBean> list = data.getList();
            if (page == 1) {
                beanList = list;
                adapter.setData(list);
            } else {
                adapter.addMoreData(list);
            }
            // Load-more turns off when totalCount equals the size of beanList; for example, a
            // totalCount of 10 with 10 rows held disables it. Any other count keeps it on.
            if (data.getTotalCount() == beanList.size()) {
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
        // Both finish calls run on every path, so whichever indicator is spinning, refresh or
        // load-more, stops.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String error) {
        // An error follows the same rule as an empty response: on page 1 it shows the empty view,
        // and on a later page it steps the page back.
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
    public void onActFollowSuccess(Object data) {
        // Flips the stored row's follow flag locally instead of reloading the page, redraws only
        // that row, and then clears the pending index.
        if (-1 != expertPos) {
            beanList.get(expertPos).setHasFollow(!beanList.get(expertPos).isHasFollow());
            adapter.notifyItemChanged(expertPos);
            expertPos = -1;
        }
    }

    @Override
    public void onCategorySuccess(List<CategoryData> data) {
        // The results cross over here: the getCategoryList result goes to setTag2Data, while the
        // getCategoryList2 result below goes to setTagData.
        if (null != screenPopup) {
            screenPopup.setTag2Data(data);
        }
    }

    @Override
    public void onCategorySuccess2(List<CategoryData> data) {
        if (null != screenPopup) {
            screenPopup.setTagData(data);
        }
    }


}
