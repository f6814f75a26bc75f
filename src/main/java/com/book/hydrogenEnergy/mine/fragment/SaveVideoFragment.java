/*
 * Shows the user's followed items of the VIDEO category in a two-column grid that loads page by
 * page. initData wires the grid, its margins and the listeners, then lazyLoad asks
 * MyFollowPresenter for the first page once the fragment is both prepared and visible.
 * onFollowSuccess replaces the list on page 1, appends on later pages and turns load-more on or
 * off against the reported total, and onFollowError rolls the page counter back. A sticky
 * UPDATEVIDEO event restarts loading from page 1, and items with status 1 are not opened.
 */
package com.book.hydrogenEnergy.mine.fragment;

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
import com.book.hydrogenEnergy.adapter.FollowVideoAdapter;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.bean.FollowData;
import com.book.hydrogenEnergy.presenter.MyFollowPresenter;
import com.book.hydrogenEnergy.presenter.view.MyFollowView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveVideoFragment extends LazyFragment<MyFollowPresenter> implements MyFollowView{
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private FollowVideoAdapter adapter;
    /**
     * Holds the list delivered for page 1; item clicks read from it and the load-more check
     * compares its size with the server total.
     */
    private List<FollowBean> list;
    /**
     * 1-based number of the page last requested; raised before each load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    @Override
    protected MyFollowPresenter createPresenter() {
        return new MyFollowPresenter(this);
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
        // Registered before the first request, so a sticky UPDATEVIDEO event already posted is
        // delivered here and starts its own page-1 load.
        EventBus.getDefault().register(this);
        ll_refresh.setEnableRefresh(false);
        // Load-more stays off until onFollowSuccess finds fewer items held than the reported
        // total.
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        // New layout params replace the grid's own: full width, height wrapping its content, 8dp
        // margins on the sides and bottom and 15dp on top; the cast gives access to setMargins.
        ViewGroup.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int dp8 = SizeUtils.dp2px(8);
        ((SmartRefreshLayout.LayoutParams) layoutParams).setMargins(dp8, SizeUtils.dp2px(15), dp8, dp8);
        lv_content.setLayoutParams(layoutParams);
        adapter = new FollowVideoAdapter(lv_content);
        lv_content.setAdapter(adapter);
        initListener();
        // Marks the view as ready so lazyLoad may fire; if the fragment is not yet visible,
        // nothing is requested here and isPre stays true.
        isPre = true;
        lazyLoad();
    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so onFollowSuccess sees the page just asked for, e.g.
                // from 1 a load-more requests page 2.
                page ++;
                mPresenter.getMyFollowPage(ParamContent.VIDEO,page);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if(list != null && list.size() >= position){
                    list.get(position).getTargetType();
                    // Status 1 marks an item as off the shelf: it shows a short toast instead of
                    // opening the video detail.
                    if(list.get(position).getStatus() != 1){
                        JumpUtils.goVideoDetail(mContext,list.get(position).getTargetId(),1);
                    }else{
                        ToastUtils.showShort(R.string.of_the_shelf);
                    }

                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold; clearing isPre makes the first-page request fire at most once
        // after each initData.
        if (isPre && isVisible) {
            isPre = false;
            mPresenter.getMyFollowPage(ParamContent.VIDEO,page);
        }
    }

    @Override
    public void onActFollowSuccess(Object track) {

    }

    @Override
    public void onFollowSuccess(FollowData track) {
        // A null result, a null list and an empty list all count as no data.
        if(track != null && track.getList() != null && track.getList().size() > 0){
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<FollowBean> dataList = track.getList();
            // Page 1 replaces the adapter's data and keeps the reference for clicks; later pages
            // only append.
            if(page == 1){
                this.list = dataList;
                adapter.setData(list);
            }else{
                adapter.addMoreData(dataList);
            }
            // Example: a total of 12 with 12 held turns load-more off, while a total of 12 with 6
            // held leaves it on.
            if(track.getTotalCount() == list.size()){
                ll_refresh.setEnableLoadMore(false);
            }else{
                ll_refresh.setEnableLoadMore(true);
            }
        }else if(page == 1){
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFollowError(String errorMsg) {
        // Undoes the increment from onLoadMore so the next load-more retries the same page: page 3
        // fails, page drops to 2, the next attempt asks for 3.
        if(page != 1)
            page--;
        ToastUtils.showLong(errorMsg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onLikeSuccess() {

    }

    @Override
    public void onFileSuccess(File file) {

    }

    @Override
    public void onFileError(String errorMsg) {

    }

    /**
     * Sticky and run on the main thread; for UPDATEVIDEO, resetting page to 1 makes
     * onFollowSuccess replace the grid's data instead of appending, and every other string is
     * ignored.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(String aboutOfBean) {
        if(aboutOfBean.equals(Contents.UPDATEVIDEO)){
            page = 1;
            mPresenter.getMyFollowPage(ParamContent.VIDEO,page);
        }
    }
}
