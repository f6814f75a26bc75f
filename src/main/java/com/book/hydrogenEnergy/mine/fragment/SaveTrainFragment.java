/*
 * Shows the user's followed items of the TRAIN category as a vertical list that loads page by
 * page. initData wires the views and listeners, then lazyLoad asks MyFollowPresenter for the first
 * page once the fragment is both prepared and visible. Results come back through onFollowSuccess,
 * which replaces the list on page 1, appends on later pages and turns load-more on or off against
 * the reported total, while onFollowError rolls the page counter back. Pull-to-refresh stays off,
 * so the bottom load-more gesture is the only way to fetch further pages.
 */
package com.book.hydrogenEnergy.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.FollowTrainAdapter;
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

public class SaveTrainFragment extends LazyFragment<MyFollowPresenter> implements MyFollowView{
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private FollowTrainAdapter adapter;
    /**
     * Holds the list delivered for page 1; item clicks index into it and the load-more check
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
        // Registered before any request; the class has a sticky String subscriber, so a matching
        // sticky event would be delivered during this call.
        EventBus.getDefault().register(this);
        ll_refresh.setEnableRefresh(false);
        // Load-more stays off until onFollowSuccess finds fewer items held than the reported
        // total.
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        adapter = new FollowTrainAdapter(lv_content);
        lv_content.setAdapter(adapter);
        initListener();
        // Marks the view as ready so lazyLoad may fire; if the fragment is not yet visible,
        // nothing is requested here and isPre stays true for a later lazyLoad call.
        isPre = true;
        lazyLoad();
    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so onFollowSuccess sees the page just
                // asked for, e.g. from 1 a load-more requests page 2 and appends its items.
                page ++;
                mPresenter.getMyFollowPage(ParamContent.TRAIN,page);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Bounds check keeps a position outside the held list from being looked up.
                if(list != null && list.size() > position){
                    JumpUtils.goTrainDetail(mContext,list.get(position).getTargetId());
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
            mPresenter.getMyFollowPage(ParamContent.TRAIN,page);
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
            // Example: a total of 30 with 30 held turns load-more off, while a total of 30 with 10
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
        // Both calls are made because the same callback serves the first load and load-more, so
        // whichever indicator is running gets ended.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFollowError(String errorMsg) {
        // Undoes the increment made in onLoadMore so the next load-more asks for the same page
        // again: page 3 fails, page drops to 2, the next attempt requests 3.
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

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {

    }
}
