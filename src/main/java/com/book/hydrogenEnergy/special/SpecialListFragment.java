/*
 * Shows a paged list of companies for the companyType and optional recommendFlag kept in the
 * arguments, fetched through ExpertListPresenter.getCompanyPage, and lets each row be followed or
 * unfollowed. initData restores the arguments, wires the adapter and listeners, then marks the
 * views ready and calls lazyLoad, which asks for page 1 once the fragment is also visible. The
 * presenter answers through the ExpertListView callbacks: onCompanyPageSuccess replaces or extends
 * the held list depending on page, onCompanyPageError undoes the page step, and onActFollowSuccess
 * flips the row stored in followPos. The row layout, the follow button id and the detail screen
 * are set only in the three protected hooks, which subclasses override.
 */
package com.book.hydrogenEnergy.special;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.HotOrganAdapter;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.CompanyData;
import com.book.hydrogenEnergy.presenter.ExpertListPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Organisations or companies of one companyType (ParamContent.ORGAN, ParamContent.COMPANY), paged,
 * with follow; a recommendFlag of "1" keeps the recommended ones. A tap opens the detail. The
 * expert list is this page with its own rows and target.
 */
public class SpecialListFragment extends LazyFragment<ExpertListPresenter>
        implements ExpertListPresenter.ExpertListView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private BGARecyclerViewAdapter<CompanyBean> adapter;

    /**
     * Null until a non-empty first page arrives; the load-more step and both click handlers check
     * it before use.
     */
    private List<CompanyBean> list;

    /**
     * Pages start at 1, and page 1 replaces the list instead of appending to it.
     */
    private int page = 1;

    /**
     * -1 means no follow request is waiting for its result.
     */
    private int followPos = -1;

    private String companyType;

    private String recommendFlag;

    /**
     * Needed when the framework recreates the fragment; the fields then come back from the
     * arguments in initData.
     */
    public SpecialListFragment() {
    }

    /**
     * Keeps companyType both in the field and in the arguments so a recreated fragment still has
     * it; recommendFlag stays null and is sent as null.
     */
    public SpecialListFragment(String companyType) {
        this.companyType = companyType;
        Bundle bundle = new Bundle();
        bundle.putString("companyType", companyType);
        setArguments(bundle);
    }

    /**
     * Same as the one-argument form, also keeping recommendFlag in the arguments.
     */
    public SpecialListFragment(String companyType, String recommendFlag) {
        this.companyType = companyType;
        this.recommendFlag = recommendFlag;
        Bundle bundle = new Bundle();
        bundle.putString("companyType", companyType);
        bundle.putString("recommendFlag", recommendFlag);
        setArguments(bundle);
    }

    @Override
    protected ExpertListPresenter createPresenter() {
        return new ExpertListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // The arguments override the constructor fields, since only they survive recreation.
        Bundle bundle = getArguments();
        if (bundle != null) {
            companyType = bundle.getString("companyType");
            recommendFlag = bundle.getString("recommendFlag");
        }
        // Pull-to-refresh is off; only load-more is used, and it is switched on or off after each
        // page.
        ll_refresh.setEnableRefresh(false);
        adapter = createAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onCompanyPageError rolls it back.
                if (null != list) {
                    // With no held list the first page never arrived, so the same page is asked
                    // for again instead of skipping ahead.
                    page += 1;
                }
                getData();
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Ignores a tap on a position the held list does not cover.
                if (null != list && list.size() > position) {
                    openDetail(list.get(position).getId());
                }
            }
        });
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only taps on the follow button count; other child views of the row are ignored
                // here.
                if (childView.getId() == followButtonId() && null != list && list.size() > position) {
                    // The row flips in onActFollowSuccess, once the request has succeeded.
                    followPos = position;
                    // The second argument is 1 for a row already followed and 0 otherwise;
                    // companyType goes along with the id.
                    if (list.get(position).isHasFollow()) {
                        mPresenter.actFollow(list.get(position).getId(), 1, companyType);
                    } else {
                        mPresenter.actFollow(list.get(position).getId(), 0, companyType);
                    }
                }
            }
        });
        // isPre marks the views as ready; lazyLoad fetches only if the fragment is also visible,
        // and clears isPre so page 1 is requested once.
        isPre = true;
        lazyLoad();
    }

    /**
     * Default rows are HotOrganAdapter; subclasses return their own adapter over the same
     * CompanyBean list.
     */
    protected BGARecyclerViewAdapter<CompanyBean> createAdapter(RecyclerView list) {
        return new HotOrganAdapter(list);
    }

    protected int followButtonId() {
        return R.id.btn_follow;
    }

    protected void openDetail(String id) {
        JumpUtils.goOrganDetail(mContext, id);
    }

    private void getData() {
        // The third argument is always null from this fragment.
        mPresenter.getCompanyPage(page, companyType, null, recommendFlag);
    }

    @Override
    protected void lazyLoad() {
        if (isPre && isVisible) {
            isPre = false;
            getData();
        }
    }

    @Override
    public void onSuccess(List<CategoryData> data) {

    }

    @Override
    public void onCompanyPageSuccess(CompanyData data) {
        // A non-empty answer shows the list; an empty one on page 1 shows the empty view, and an
        // empty one on a later page only ends the load-more.
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            if (page == 1) {
                list = data.getList();
                adapter.setData(list);
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more stays on until the held list reaches the total.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > list.size());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Called after every successful answer, whatever it held, so the load-more footer stops
        // spinning.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCompanyPageError(String msg) {
        // Page 1 is never rolled back, so the page stays at 1 or above.
        if (page != 1) {
            page -= 1;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onActFollowSuccess(Object data) {
        // A success with no follow tap waiting changes nothing.
        if (-1 != followPos) {
            // Flips the local flag instead of reloading the page, then redraws only that row.
            list.get(followPos).setHasFollow(!list.get(followPos).isHasFollow());
            adapter.notifyItemChanged(followPos);
            // Reset so a later success needs a new tap before it changes a row.
            followPos = -1;
            // 关注成功刷新我的关注
            EventBus.getDefault().postSticky(Contents.UPDATEEXPERT);
        }
    }
}
