/*
 * Shows a two-column grid of videos related to one item, loaded page by page through
 * VideoListPresenter, which reports back through the VideoListView callbacks. initData reads the
 * ids from the arguments, sets up the grid and listeners, then calls lazyLoad. lazyLoad requests
 * the current page only once the views are ready and the fragment is visible. Later pages come
 * from the load-more gesture, which onGetVideoSuccess turns on only while the held count is below
 * the server total. The page field is shared by the request paths and the callbacks: it is raised
 * before a request and lowered again if that request fails.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.VideoHAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.bean.VideoData;
import com.book.hydrogenEnergy.presenter.VideoListPresenter;
import com.book.hydrogenEnergy.presenter.view.VideoListView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class RelevantVideoFragment extends LazyFragment<VideoListPresenter> implements VideoListView{

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    /**
     * Starts at 1. Load-more raises it and onGetVideoError lowers it again. While it is 1, a
     * response replaces the list instead of being appended.
     */
    private int page = 1;
    private String id;
    private String category1Id;
    /**
     * Not sent with the list request; it is forwarded to the detail screen when an item is tapped.
     */
    private int type;
    /**
     * Assigned only from a page-1 response; later pages reach the adapter through addMoreData and
     * do not reassign this field.
     */
    private List<VideoBean> videoList;
    private VideoHAdapter videoAdapter;

    public RelevantVideoFragment() {
    }

    /**
     * These values are also kept in the arguments, so a fragment the system recreates through
     * the no-arg constructor reads them back in initData.
     */
    public RelevantVideoFragment(String category1Id, String id,int type) {
        this.id = id;
        this.category1Id = category1Id;
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("category1Id", category1Id);
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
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
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            category1Id = bundle.getString("category1Id");
            type = bundle.getInt("type");
        }
        // Pull-to-refresh stays off. Load-more starts off and is switched on by onGetVideoSuccess
        // when more rows remain.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(SizeUtils.dp2px(0), SizeUtils.dp2px(15), 0, 0);
        lv_content.setLayoutParams(params);
        // RecyclerView keeps only the last layout manager set, so the two-column grid set below is
        // the one in use.
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        videoAdapter = new VideoHAdapter(lv_content);
        lv_content.setLayoutManager(new GridLayoutManager(mContext, 2));
        lv_content.setAdapter(videoAdapter);

        initListener();
        isPre = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold. Clearing isPre means later calls send no repeat first request.
        if (isPre && isVisible) {
            isPre = false;
            mPresenter.videoGetPage3(page, category1Id,id);
        }
    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. onGetVideoError lowers it again, so a
                // retry asks for the same page.
                page += 1;
                mPresenter.videoGetPage3(page, category1Id,id);
            }
        });

        videoAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (videoList != null && videoList.size() >= position ) {
                    JumpUtils.goVideoDetail(mContext, videoList.get(position).getId(),type);
                }
            }
        });
    }

    @Override
    public void onCategorySuccess(List<CategoryData> list) {

    }

    @Override
    public void onGetVideoSuccess(VideoData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<VideoBean> list = data.getList();
            // Page 1 replaces both the adapter data and videoList; any other page only appends to
            // what is shown.
            if (page == 1) {
                videoList = list;
                videoAdapter.setData(list);
            } else {
                videoAdapter.addMoreData(list);
            }
            int totalCount = data.getTotalCount();
            int size = videoList.size();
            LogUtils.e(totalCount + "---" + size);
            // Load-more stays on until the held count equals the server total. For example, total
            // 25 with 10 held leaves it on, and total 10 with 10 held turns it off.
            if (totalCount == size) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            // A null or empty first page shows the empty view; a later one leaves the list shown.
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Both indicators are closed because this callback can answer either a first load or a
        // load-more.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetVideoListSuccess(List<VideoBean> list) {
        // Replaces the whole list with no paging; a null or empty list shows the empty view
        // instead.
        if (list != null && list.size()>0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            videoList = list;
            videoAdapter.setData(list);
        }else {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetVideoError(String s) {
        // Page 1 is never lowered, so page stays at least 1. A failed request for page 3 sets it
        // back to 2, and the next load-more asks for 3 again.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(s);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
