/*
 * Shows the user's subscribed articles as a vertical list with 1dp dividers, loaded page by page
 * through getSubscribeArticlePage. initData wires the views and listeners, then lazyLoad requests
 * the first page once the fragment is both prepared and visible. onFollowSuccess replaces the list
 * on page 1, appends on later pages and turns load-more on or off against the reported total, and
 * onFollowError rolls the page counter back. Here the whole refresh layout, not only the list,
 * swaps with the empty view, and articles with status 1 are not opened.
 */
package com.book.hydrogenEnergy.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.FollowInfoAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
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

public class SubscribeInfoFragment extends LazyFragment<MyFollowPresenter> implements MyFollowView{
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private FollowInfoAdapter infoAdapter;
    /**
     * 1-based number of the page last requested; raised before each load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;

    /**
     * Holds the list delivered for page 1; item clicks read from it and the load-more check
     * compares its size with the server total.
     */
    private List<FollowBean> list;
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
        ll_refresh.setEnableRefresh(false);
        // Load-more stays off until onFollowSuccess finds fewer items held than the reported
        // total.
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        // Draws a 1dp divider in the color_FAFAFA resource between rows.
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA,false));
        infoAdapter = new FollowInfoAdapter(lv_content,2);
        // Clears any padding the shared layout gives the refresh layout, so the list reaches its
        // edges.
        ll_refresh.setPadding(0,0,0,0);
        lv_content.setAdapter(infoAdapter);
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
                mPresenter.getSubscribeArticlePage(page);
            }
        });
        infoAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if(list != null && list.size() >= position){
                    // Status 1 marks an article as off the shelf and shows a short toast; any
                    // other status opens the article detail by the item's own id.
                    if(list.get(position).getStatus() != 1){
                        JumpUtils.goArticleDetail(mContext,list.get(position).getId());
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
            mPresenter.getSubscribeArticlePage(page);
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
            // The refresh layout is shown again here, undoing an earlier switch to the empty view.
            ll_refresh.setVisibility(View.VISIBLE);
            List<FollowBean> dataList = track.getList();
            // Page 1 replaces the adapter's data and keeps the reference for clicks; later pages
            // only append.
            if(page == 1){
                this.list = dataList;
                infoAdapter.setData(list);
            }else{
                infoAdapter.addMoreData(dataList);
            }
            // Example: a total of 20 with 20 held turns load-more off, while a total of 20 with 10
            // held leaves it on.
            if(track.getTotalCount() == list.size()){
                ll_refresh.setEnableLoadMore(false);
            }else{
                ll_refresh.setEnableLoadMore(true);
            }
        }else if(page == 1){
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFollowError(String errorMsg) {
        if(page != 1) {
            // Undoes the increment from onLoadMore so the next load-more retries the same page.
            page--;
        } else {
            // A failure on the first page switches to the empty view and hides the
            // refresh layout.
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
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
}
