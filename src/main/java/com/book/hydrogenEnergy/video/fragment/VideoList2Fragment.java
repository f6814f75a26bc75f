/*
 * A lazily loaded list that asks LivePresenter for pages of live rows and shows them in a
 * RecyclerView inside a SmartRefreshLayout that can only load more. initData restores the
 * arguments, wires the adapter and both listeners, then calls lazyLoad, which makes the first
 * request once the fragment is visible; after that, requests come from load-more and setVideoName.
 * The page counter, the search text and the first-page list are shared by the requests and the
 * presenter callbacks, which replace the rows on page 1, append them on later pages, and roll the
 * page back when a request fails.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.LiveAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.LiveBean;
import com.book.hydrogenEnergy.bean.LiveData;
import com.book.hydrogenEnergy.presenter.LivePresenter;
import com.book.hydrogenEnergy.presenter.view.LiveView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.utils.StaticUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * Videos (live rows of one liveType) of one first-level category, paged; an empty category lists
 * them all. setVideoName narrows them to the names holding the text. A tap opens the video.
 */
public class VideoList2Fragment extends LazyFragment<LivePresenter> implements LiveView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private LiveAdapter adapter;

    /**
     * Rows of the last page-1 answer that had rows; it stays null until such an answer arrives,
     * and taps look rows up in it by position.
     */
    private List<LiveBean> list;

    /**
     * Sent with every request; kept in the arguments bundle as well, so initData can restore it
     * when the system recreates the fragment through the empty constructor.
     */
    private String firstCateId;

    private String videoType;

    /**
     * Name filter for requests; null until setVideoName is called.
     */
    private String videoName;

    /**
     * 1-based number of the page last asked for; onGetLiveError lowers it again when a later page
     * fails.
     */
    private int page = 1;

    /**
     * Used when the system recreates the fragment; the fields are then filled from the arguments
     * in initData.
     */
    public VideoList2Fragment() {
    }

    public VideoList2Fragment(String firstCateId, String videoType) {
        this.firstCateId = firstCateId;
        this.videoType = videoType;
        // The arguments outlive the instance fields, so a recreated fragment still knows its
        // category and type.
        Bundle bundle = new Bundle();
        bundle.putString("firstCateId", firstCateId);
        bundle.putString("videoType", videoType);
        setArguments(bundle);
    }

    @Override
    protected LivePresenter createPresenter() {
        return new LivePresenter(this);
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
        // Restoring here covers both construction paths; with no bundle, the fields keep what the
        // constructor set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            firstCateId = bundle.getString("firstCateId");
            videoType = bundle.getString("videoType");
        }
        // Only pull-up paging is used; the list is never refreshed from the top.
        ll_refresh.setEnableRefresh(false);
        adapter = new LiveAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Until a first page with rows has arrived, load-more repeats the current page
                // instead of asking for page 2.
                if (null != list) {
                    page += 1;
                }
                getData();
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Positions past the end of list are ignored.
                if (null != list && list.size() > position) {
                    LiveBean liveBean = list.get(position);
                    // Course rows open the live detail by id; any other row is routed by its
                    // status and view URL.
                    if ("course".equals(liveBean.getCourseType())) {
                        JumpUtils.goLiveDetail(mContext, liveBean.getLiveId());
                        return;
                    }
                    StaticUtil.setLiveJump(mContext, liveBean.getStatus(), liveBean.getViewUrl(), liveBean.getLiveId());
                }
            }
        });
        // isPre marks the views as ready, so lazyLoad makes the first request now if the fragment
        // is already visible, and otherwise waits for a later call.
        isPre = true;
        lazyLoad();
    }

    private void getData() {
        mPresenter.getLivePage2(page, videoName, videoType, firstCateId, null);
    }

    @Override
    protected void lazyLoad() {
        // Clearing isPre means lazyLoad requests only once, however often it runs afterwards.
        if (isPre && isVisible) {
            isPre = false;
            getData();
        }
    }

    /**
     * Lists the videos whose names hold the text, from the first page.
     */
    public void setVideoName(String videoName) {
        this.videoName = videoName;
        // With page back at 1, the answer replaces the rows instead of being appended to the old
        // search's results.
        page = 1;
        getData();
    }

    @Override
    public void onGetLivePageSuccess(LiveData data) {
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            // A first page replaces the rows and becomes list; later pages are appended through
            // the adapter.
            if (page == 1) {
                list = data.getList();
                adapter.setData(list);
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more stays on while the total is larger than list's size: a total of 14 with 10
            // rows leaves it on, a total of 10 turns it off.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > list.size());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Called on both branches so the load-more indicator always stops.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetLiveError(String msg) {
        // Undoes the page advance, so the next pull-up asks for the same page again; page 1 is
        // never lowered.
        if (page != 1) {
            page -= 1;
        }
        showError(msg);
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCategorySuccess(List<CategoryData> data) {

    }

    @Override
    public void onSaveAppSuccess(Object data) {

    }
}
