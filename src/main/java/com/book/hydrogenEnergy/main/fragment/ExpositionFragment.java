/*
 * Shows a paged, pull-to-refresh list of exposition activities that ActivityListPresenter2
 * fetches, narrowed by three drop-down popups for appoint flag, date range and sort order. The
 * shared page counter drives every request. Popup choices and pull-to-refresh reset it to 1,
 * load-more raises it, and each request passes the same six filter fields to expositionPage.
 * onGetSuccess and onGetError then update the list, the empty view and whether load-more is
 * enabled. The first request comes from the calendar-permission callback, and a granted permission
 * lets first-page items be written to the calendar. A sticky "changeExhibition" EventBus string
 * closes any open popup.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.TimeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExpositionListAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.community.exposition.ExpositionDetailsActivity;
import com.book.hydrogenEnergy.presenter.ActivityListPresenter2;
import com.book.hydrogenEnergy.utils.CalendarReminderUtils;
import com.book.hydrogenEnergy.view.DrawableCenterTextView;
import com.book.hydrogenEnergy.view.popup.OrderPopup;
import com.book.hydrogenEnergy.view.popup.ScreenPopup2;
import com.book.hydrogenEnergy.view.popup.TimePopup;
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
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view. The presenter reports list results through onGetSuccess and
 * onGetError; the category and follow callbacks do nothing here.
 */
public class ExpositionFragment extends LazyFragment<ActivityListPresenter2> implements ActivityListPresenter2.ActivityListView {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    @BindView(R.id.tv_screen)
    DrawableCenterTextView tv_screen;
    @BindView(R.id.tv_time)
    DrawableCenterTextView tv_time;
    @BindView(R.id.tv_sort)
    DrawableCenterTextView tv_sort;
    @BindView(R.id.view_line)
    View view_line;
    /**
     * 1-based number of the last requested page. Filter changes and refresh set it to 1, load-more
     * adds 1, and onGetError steps it back when a later page fails.
     */
    private int page = 1;

    private ScreenPopup2 screenPopup2;
    private TimePopup timePopup;
    private OrderPopup orderPopup;
    /**
     * True once the combined calendar permissions are granted, and false until the permission
     * callback runs. onGetSuccess reads it to decide whether to add calendar events.
     */
    private boolean isShow;

    /**
     * Normal and pressed icons for the three filter tabs, loaded once in initData. The pressed
     * icon marks the tab whose popup is open.
     */
    private Drawable screenNormal, screenPress;
    private Drawable timeNormal, timePress;
    private Drawable orderNormal, orderPress;

    /**
     * Filter and sort values sent with every expositionPage call. They start as empty strings
     * until a popup sets them, and appointFlag is never reassigned in this class.
     */
    private String appointFlag = "";
    private String expositionAppointFlag = "";
    private String expositionStartDate = "";
    private String expositionEndDate = "";
    private String order = "";
    /**
     * Both lists are set to the latest first page only. Load-more pages go to the adapter and not
     * to these lists.
     */
    private List<ActivityBean> beanList;
    private List<ActivityBean> dataList;
    private ExpositionListAdapter adapter;

    /**
     * 获取资源文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh_order;
    }

    @Override
    protected ActivityListPresenter2 createPresenter() {
        return new ActivityListPresenter2(this);
    }

    @Override
    protected void initData() {
        // Registering first means a sticky "changeExhibition" posted earlier is delivered right
        // here, before initListener has created the popups. onDestroy unregisters.
        EventBus.getDefault().register(this);
        screenNormal = mContext.getResources().getDrawable(R.mipmap.icon_screen);
        screenPress = mContext.getResources().getDrawable(R.mipmap.icon_screen_press);
        timeNormal = mContext.getResources().getDrawable(R.mipmap.icon_time);
        timePress = mContext.getResources().getDrawable(R.mipmap.icon_time_press);
        orderNormal = mContext.getResources().getDrawable(R.mipmap.icon_sort);
        orderPress = mContext.getResources().getDrawable(R.mipmap.icon_sort_press);

        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until onGetSuccess finds that more items remain than are loaded.
        ll_refresh.setEnableLoadMore(false);
        adapter = new ExpositionListAdapter(lv_content);
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(adapter);

        // Must follow the adapter's creation, because initListener sets the adapter's item click
        // listener.
        initListener();
        // lazyLoad only clears isPre, so no request starts here; the first page is requested from
        // the permission callback.
        isPre = true;
        lazyLoad();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Starting the permission request here makes the first data load wait for the user's
        // answer.
        requestPermissions();
        super.onViewCreated(view, savedInstanceState);
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        Snackbar snackbar = SnackbarUtil.IndefiniteSnackbar(ll_root, "权限说明：用于会议日程通知场景", 1000000, 3);
        // The explanatory snackbar appears only while READ_CALENDAR is not granted, and the
        // callback dismisses it whatever the answer is.
        if (!rxPermissions.isGranted(Manifest.permission.READ_CALENDAR)) {
            snackbar.show();
        }
        rxPermissions
                .requestEachCombined(Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // requestEachCombined emits one Permission for both requested permissions,
                        // so this runs once. isShow holds the combined result, and the current page
                        // is requested once.
                        snackbar.dismiss();
                        if (permission.granted) {
                            isShow = true;
                        } else {
                            isShow = false;
                        }
                        // The page loads even when permission is denied; only calendar writing
                        // depends on isShow.
                        mPresenter.expositionPage(page, ParamContent.MEET, appointFlag, expositionAppointFlag, expositionStartDate, expositionEndDate, order);
                    }
                });
    }

    /**
     * Each popup callback stores its choice, sets its tab back to the normal icon, closes the
     * popup and reloads from page 1. The values set by the other popups are kept in the request.
     */
    private void initListener() {
        screenPopup2 = new ScreenPopup2(mContext);
        screenPopup2.setOutsideCancel(false);
        screenPopup2.setOnTypeListener(new ScreenPopup2.OnTypeClickListener() {
            @Override
            public void onTypeClick(String s, String a) {
                // The second argument a is not used.
                expositionAppointFlag = s;

                ExpositionFragment.this.tv_screen.setCompoundDrawablesWithIntrinsicBounds(screenNormal, null, null, null);
                tv_screen.setSelected(false);
                screenPopup2.dismiss();

                page = 1;
                mPresenter.expositionPage(page, ParamContent.MEET, appointFlag, expositionAppointFlag, expositionStartDate, expositionEndDate, order);
            }
        });

        timePopup = new TimePopup(mContext);
        timePopup.setOutsideCancel(false);
        timePopup.setOnTypeListener(new TimePopup.OnTypeClickListener() {
            @Override
            public void onTypeClick(String s, String e) {
                expositionStartDate = s;
                expositionEndDate = e;

                ExpositionFragment.this.tv_time.setSelected(false);
                ExpositionFragment.this.tv_time.setCompoundDrawablesWithIntrinsicBounds(timeNormal, null, null, null);
                timePopup.dismiss();

                page = 1;
                mPresenter.expositionPage(page, ParamContent.MEET, appointFlag, expositionAppointFlag, expositionStartDate, expositionEndDate, order);
            }
        });

        orderPopup = new OrderPopup(mContext);
        orderPopup.setOutsideCancel(false);
        orderPopup.setOnTypeListener(new OrderPopup.OnTypeClickListener() {
            @Override
            public void onTypeClick(String s) {
                order = s;
                page = 1;
                orderPopup.dismiss();
                ExpositionFragment.this.tv_sort.setSelected(false);
                ExpositionFragment.this.tv_sort.setCompoundDrawablesWithIntrinsicBounds(orderNormal, null, null, null);
                mPresenter.expositionPage(page, ParamContent.MEET, appointFlag, expositionAppointFlag, expositionStartDate, expositionEndDate, order);
            }
        });

        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads page 1 with the current filters.
                page = 1;
                mPresenter.expositionPage(page, ParamContent.MEET, appointFlag, expositionAppointFlag, expositionStartDate, expositionEndDate, order);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests the next page. If that request fails, onGetError undoes this increment.
                page += 1;
                mPresenter.expositionPage(page, ParamContent.MEET, appointFlag, expositionAppointFlag, expositionStartDate, expositionEndDate, order);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Ignores clicks before any first page has loaded.
                if (beanList == null || beanList.size() < position) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The details screen receives the item's id under the key "id".
                bundle.putString("id", beanList.get(position).getId());
                startActivity(ExpositionDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Maps each tab to a setTxtColor type: screen is 0, time is 1 and sort is 2.
     */
    @OnClick({R.id.tv_screen, R.id.tv_time, R.id.tv_sort})
    void onClick(View view) {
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
     * Sets all three tabs to unselected with normal icons first. The chosen type then closes the
     * other two popups and toggles its own: a closed popup drops below view_line and its tab is
     * marked pressed, while an open one closes and its tab stays normal. For example, tapping the
     * screen tab twice opens and then closes its popup.
     */
    private void setTxtColor(int type) {
        tv_time.setSelected(false);
        tv_screen.setSelected(false);
        tv_sort.setSelected(false);

        tv_sort.setCompoundDrawablesWithIntrinsicBounds(orderNormal, null, null, null);
        tv_screen.setCompoundDrawablesWithIntrinsicBounds(screenNormal, null, null, null);
        tv_time.setCompoundDrawablesWithIntrinsicBounds(timeNormal, null, null, null);

        switch (type) {
            case 0:
                if (timePopup.isShowing()) {
                    timePopup.dismiss();
                }
                if (orderPopup.isShowing()) {
                    orderPopup.dismiss();
                }

                if (!screenPopup2.isShowing()) {
                    screenPopup2.showAsDropDown(view_line, 0, 0);
                    tv_screen.setSelected(true);
                    tv_screen.setCompoundDrawablesWithIntrinsicBounds(screenPress, null, null, null);
                } else {
                    screenPopup2.dismiss();
                    tv_screen.setCompoundDrawablesWithIntrinsicBounds(screenNormal, null, null, null);
                }

                break;
            case 1:
                if (screenPopup2.isShowing()) {
                    screenPopup2.dismiss();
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
                if (screenPopup2.isShowing()) {
                    screenPopup2.dismiss();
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

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * The body runs only when isPre is set and the base class's isVisible is true, and all it does
     * is clear isPre.
     */
    @Override
    protected void lazyLoad() {
        if (!isPre || !isVisible) {
            return;
        }
        isPre = false;
    }

    /**
     * Because the subscription is sticky, an event posted before registration arrives while the
     * popups may still be null, and the null checks cover that. Strings other than
     * "changeExhibition" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String event) {
        if (event.equals("changeExhibition")) {

            if (screenPopup2 != null && screenPopup2.isShowing()) {
                screenPopup2.dismiss();
                tv_screen.setSelected(false);
                tv_screen.setCompoundDrawablesWithIntrinsicBounds(screenNormal, null, null, null);
            }
            if (timePopup != null && timePopup.isShowing()) {
                timePopup.dismiss();
                tv_time.setSelected(false);
                tv_time.setCompoundDrawablesWithIntrinsicBounds(timeNormal, null, null, null);
            }
            if (orderPopup != null && orderPopup.isShowing()) {
                orderPopup.dismiss();
                tv_sort.setSelected(false);
                tv_sort.setCompoundDrawablesWithIntrinsicBounds(orderNormal, null, null, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the fragment stops receiving events after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetSuccess(ActivityData data) {
        // A null, missing or empty first page shows the empty view; an empty load-more page leaves
        // the list as it is.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            lv_content.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<ActivityBean> list = data.getList();
            // Page 1 replaces the adapter's data, and later pages are appended to it.
            if (page == 1) {
                beanList = list;
                dataList = list;
                adapter.setData(list);
                // Calendar events are added only when a first page arrives, calendar permission
                // was granted, and appointFlag is not "1". appointFlag is only ever "" in this
                // class. An item the calendar already holds gets no second event. The start time
                // comes from the item's start date string.
                if (isShow && !"1".equals(appointFlag)) {  //添加日程
                    for (int i = 0; i < list.size(); i++) {
                        ActivityBean bean = list.get(i);
                        CalendarReminderUtils.addCalendarEvent(getActivity(), bean.getTitle(), bean.getDateTime() + "会议开始", TimeUtils.string2Millis(bean.getStartDate()), 1);
                    }
                }
            } else {
                adapter.addMoreData(list);
            }
            // Load-more turns off when beanList's size equals the total count. For example, a
            // total of 10 with a first page of 10 items disables it, and a total of 25 enables it.
            if (data.getTotalCount() == beanList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Both finish calls run on every response, so the refresh or load-more spinner stops
        // whichever one started the request.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();

    }

    @Override
    public void onGetError(String msg) {
        // A failed first page shows the empty view. A failed later page steps page back, so the
        // next load-more asks for the same page again. For example, if page 3 fails, page becomes
        // 2 and the next load-more requests 3 again.
        if (page == 1) {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            page = page - 1;
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    /**
     * Category and follow results belong to the view interface and are not used by this list.
     */
    @Override
    public void onCategorySuccess(List<CategoryData> data) {

    }

    @Override
    public void onCategorySuccess2(List<CategoryData> data) {

    }

    @Override
    public void onActFollowSuccess(Object data) {

    }
}
