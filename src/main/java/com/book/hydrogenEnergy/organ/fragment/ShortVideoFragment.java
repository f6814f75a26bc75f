/*
 * Shows a two-column grid of short videos for one source, loads further pages as the user pulls
 * up, and opens a player when an item is tapped. The source id and type come from the fragment
 * arguments. Type 3 selects the home adapter and the item-list request, type 1 the experts
 * request, and any other type the organisation request. The presenter calls back into
 * onSmallVideoSuccess or onSmallVideoError. Those callbacks use the shared page counter to decide
 * whether to replace or append data, and to roll back a failed page.
 */
package com.book.hydrogenEnergy.organ.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ShortVideoAdapter;
import com.book.hydrogenEnergy.adapter.ShortVideoHomeAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.ExpertListData;
import com.book.hydrogenEnergy.presenter.ShortVideoPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 小视频
 */
public class ShortVideoFragment extends LazyFragment<ShortVideoPresenter> implements ShortVideoPresenter.ShortVideoView {

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    /**
     * Only one of the two adapters is created, chosen by sourceType in initData; the other stays
     * null, so every use is guarded by the same type check.
     */
    private ShortVideoAdapter adapter;
    private ShortVideoHomeAdapter homeAdapter;

    private String sourceId;
    private int sourceType;

    /**
     * One-based page requested next; while it is 1, the next successful result replaces the grid
     * rather than appending to it.
     */
    private int page = 1;

    /**
     * Holds the list from the first page or from onGetVideoListSuccess; the click handlers and the
     * load-more listener test it for null to tell whether any data has arrived.
     */
    private List<ExpertListBean> expertList;


    public ShortVideoFragment() {
    }

    /**
     * The values are also put in the arguments bundle because Android recreates fragments through
     * the no-argument constructor and restores only the arguments; initData reads them back from
     * there.
     */
    public ShortVideoFragment(String sourceId,int sourceType){
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        Bundle bundle = new Bundle();
        bundle.putString("sourceId", sourceId);
        bundle.putInt("sourceType", sourceType);
        setArguments(bundle);
    }
    @Override
    protected ShortVideoPresenter createPresenter() {
        return new ShortVideoPresenter(this);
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
        // Reloads sourceId and sourceType from the arguments so a recreated fragment still knows
        // its source.
        Bundle bundle = getArguments();
        if (bundle != null) {
            sourceId = bundle.getString("sourceId");
            sourceType = bundle.getInt("sourceType");
        }
        // Pull-to-refresh is off; only pull-up load-more is used.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableNestedScroll(true);
        // Shared layout params; each branch below sets its own margins before applying them to the
        // grid: 15 dp on the left only for the home layout, 5 dp on both sides otherwise.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.WRAP_CONTENT);
        lv_content.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(mContext,2);
        lv_content.setLayoutManager(manager);

        if (3 == sourceType){   // 首页
            homeAdapter = new ShortVideoHomeAdapter(lv_content);
            params.setMargins(SizeUtils.dp2px(15),0,0,0);
            lv_content.setLayoutParams(params);
            lv_content.setAdapter(homeAdapter);

            homeAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    // Passes the tapped position with the source id so the player can open at that
                    // item; the home layout always uses the fixed orgCompany kind.
                    if (expertList != null && expertList.size() >= position){
                        //跳转到播放页面
                        JumpUtils.goShortVideoPlay(mContext, sourceId, "orgCompany", position);
                    }
                }
            });
        }else{
            params.setMargins(SizeUtils.dp2px(5),0,SizeUtils.dp2px(5),0);
            lv_content.setLayoutParams(params);
            adapter = new ShortVideoAdapter(lv_content,1);
            lv_content.setAdapter(adapter);

            adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
                    // Other source types pick EXPERTS for type 1 and ORGAN otherwise, the same
                    // mapping the requests use.
                    if (expertList != null && expertList.size() >= i){
                        //跳转到播放页面
                        JumpUtils.goShortVideoPlay(mContext, sourceId, sourceType == 1 ? ParamContent.EXPERTS : ParamContent.ORGAN, i);
                    }
                }
            });
        }

        lv_content.setFocusable(false);
        lv_content.setNestedScrollingEnabled(false);

        //上啦加载更多
        initListener();
        // Marks the first load as pending before calling lazyLoad, which only sends it when the
        // fragment is also visible.
        isPre = true;
        lazyLoad();
    }

    //上啦加载更多
    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number only advances once a first page has been stored; with no data
                // yet, load-more retries the current page.
                if (null != expertList) {
                    page++;
                }
                if (3 == sourceType){
                    mPresenter.getItemList(page,sourceId);
                }else {
                    mPresenter.getSmallVideoList(page, sourceId, sourceType == 1 ? ParamContent.EXPERTS : ParamContent.ORGAN);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Runs the first request only when both flags are set, then clears isPre so later calls do
        // nothing until it is set again.
        if (isPre && isVisible){
            isPre = false;
            if (3 == sourceType){
                mPresenter.getItemList(page,sourceId);
            }else {
                mPresenter.getSmallVideoList(page, sourceId, sourceType == 1 ? ParamContent.EXPERTS : ParamContent.ORGAN);
            }
        }
    }

    @Override
    public void onSmallVideoSuccess(ExpertListData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0){
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<ExpertListBean> list = data.getList();
            // Page 1 replaces the adapter data and is kept in expertList; later pages are appended
            // to the adapter only.
            if (page == 1){
                expertList = list;
                if (3 == sourceType){
                    homeAdapter.setData(list);
                }else {
                    adapter.setData(list);
                }
            }else {
                if (3 == sourceType){
                    homeAdapter.addMoreData(list);
                }else {
                    adapter.addMoreData(list);
                }
            }


            // Load-more turns off when the server's total count equals the stored list size, for
            // example totalCount 10 with 10 stored items, and turns back on otherwise.
            if (data.getTotalCount() == expertList.size()){
                ll_refresh.setEnableLoadMore(false);
            }else {
                ll_refresh.setEnableLoadMore(true);
            }
        }else if (page == 1) {
            // A null or empty first page shows the empty view and leaves the load-more setting as
            // it was.
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Both finish calls run on every path so the refresh layout is not left in its loading
        // state.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSmallVideoError(String msg) {
        // Rolls back the failed page so the next pull-up asks for it again; a failed page 3 leaves
        // page at 2, and the next load-more increments it back to 3. Page 1 is never decremented.
        if (page != 1){
            page -= 1;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetVideoError(String msg) {

    }

    @Override
    public void onCategorySuccess(List<CategoryData> data) {

    }

    @Override
    public void onGetVideoListSuccess(List<ExpertListBean> data) {
        // Replaces the whole list rather than paging, and hides the entire refresh layout instead
        // of just the grid when no items come back.
        if (data != null && data.size() > 0){
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            expertList = data;
            if (3 == sourceType){
                homeAdapter.setData(data);
            }else {
                adapter.setData(data);
            }
        }else {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
    }
}
