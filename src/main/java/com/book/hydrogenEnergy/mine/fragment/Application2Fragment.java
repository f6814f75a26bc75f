/*
 * Shows a paged, pull-to-refresh list of training videos fetched through TrainPresenter, with an
 * empty view when the first page brings nothing. initData sets up the adapter and listeners, then
 * lazyLoad asks for the current page once. Refresh resets the page to 1 and load-more advances it.
 * The presenter answers through onGetVideoSuccess or onGetVideoError, which read that shared page
 * counter to decide whether to replace or append rows and to stop both spinners. Tapping a row
 * opens the training detail for the video at that position in videoList.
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
import com.book.hydrogenEnergy.adapter.TrainAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.bean.VideoData;
import com.book.hydrogenEnergy.presenter.TrainPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class Application2Fragment extends LazyFragment<TrainPresenter> implements TrainPresenter.TrainView {
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;


    /**
     * Page number of the latest request, starting at 1. The result callbacks read it to tell a
     * first page from an appended one, so it must be set before each request is sent.
     */
    private int page = 1;
    private int expertPos = -1;


    private TrainAdapter adapter;

    /**
     * Holds the list delivered with page 1. Row clicks look up video ids here.
     */
    private List<VideoBean> videoList;

    @Override
    protected TrainPresenter createPresenter() {
        return new TrainPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until a response shows that more items remain.
        ll_refresh.setEnableLoadMore(false);
        adapter = new TrainAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);

        initListener();
        // Marks the view as ready so lazyLoad may fire. It is set only after the adapter and
        // listeners exist, because the response handlers touch both.
        isPre = true;
        lazyLoad();

    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.trainGetPage(page);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent. onGetVideoError steps it back on failure,
                // so the next load-more asks for the same page again.
                page+=1;
                mPresenter.trainGetPage(page);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (null != videoList && videoList.size() >= position){
                    JumpUtils.goTrainDetail(mContext, videoList.get(position).getId());
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Skips the request until the view is both prepared and visible. Clearing isPre afterwards
        // keeps later calls from requesting again.
        if(!isPre || !isVisible){
            return;
        }
        isPre=false;
        mPresenter.trainGetPage(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    public void onSuccess(List<CategoryData> categoryBeans) {

    }


    @Override
    public void onGetVideoSuccess(VideoData videoData) {
        if (videoData != null && videoData.getList() != null && videoData.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);

            List<VideoBean> list = videoData.getList();
            // Page 1 replaces every row; later pages are appended after the rows already shown.
            if (page == 1){
                videoList = list;
                adapter.setData(list);
            }else {
                adapter.addMoreData(list);
            }

            // Load-more stays on only while the server's total count differs from videoList's
            // size. For example, a total of 10 with 10 held turns it off, and a total of 25 with
            // 10 held turns it on.
            if (videoData.getTotalCount() == videoList.size()){
                ll_refresh.setEnableLoadMore(false);
            }else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            ll_refresh.setEnableLoadMore(false);
        }
        // Both finish calls run on every path, so whichever spinner the user started is stopped.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetVideoError(String msg) {
        // Undoes the increment made in onLoadMore. Page 1 is never decremented, so page stays at 1
        // or more.
        if (page != 1) {
            page -= 1;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
