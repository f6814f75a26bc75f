/*
 * Lists the videos of one topic, fetched page by page through VideoListPresenter.getItemList into
 * a load-more-only list. initData restores topicId from the arguments, wires the adapter and
 * listeners, then calls lazyLoad, which asks for page 1 once the fragment is both ready and
 * visible. onGetVideoListSuccess replaces the held list on page 1 and appends afterwards, while
 * onGetVideoError undoes the page step. The category and single-video callbacks of VideoListView
 * are left empty.
 */
package com.book.hydrogenEnergy.special;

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
import com.book.hydrogenEnergy.adapter.VideoAdapter;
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

/**
 * The videos of a special topic (getItemList2). A tap opens the video.
 */
public class SpecialVideoFragment extends LazyFragment<VideoListPresenter> implements VideoListView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private VideoAdapter adapter;

    /**
     * Null until a non-empty first page arrives; the item click checks it.
     */
    private List<VideoBean> list;

    /**
     * Pages start at 1, and page 1 replaces the list instead of appending to it.
     */
    private int page = 1;

    private String topicId;

    /**
     * Used when the framework recreates the fragment; topicId then comes from the arguments in
     * initData.
     */
    public SpecialVideoFragment() {
    }

    /**
     * Keeps topicId in the arguments so it survives recreation.
     */
    public SpecialVideoFragment(String topicId) {
        this.topicId = topicId;
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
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
            topicId = bundle.getString("topicId");
        }
        ll_refresh.setEnableRefresh(false);
        // Load-more starts off and is switched on only after a full page arrives.
        ll_refresh.setEnableLoadMore(false);
        adapter = new VideoAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onGetVideoError rolls it back.
                page += 1;
                // Load-more is enabled only by a full answer, and on page 1 that answer also sets
                // list, so stepping the page without a check is fine here.
                getData();
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Ignores a tap on a position the held list does not cover.
                if (null != list && list.size() > position) {
                    JumpUtils.goVideoDetail(mContext, list.get(position).getId(), 1);
                }
            }
        });
        // isPre marks the views as ready; lazyLoad fetches only if the fragment is also visible,
        // and clears isPre so page 1 is requested once.
        isPre = true;
        lazyLoad();
    }

    private void getData() {
        // Only the page number and the topic id go to the presenter.
        mPresenter.getItemList(page, topicId);
    }

    @Override
    protected void lazyLoad() {
        if (isPre && isVisible) {
            isPre = false;
            getData();
        }
    }

    @Override
    public void onCategorySuccess(List<CategoryData> data) {

    }

    @Override
    public void onGetVideoSuccess(VideoData data) {

    }

    /**
     * The answer is a plain list of one page. A full page (the limit of 10 the presenter sends)
     * may have more after it, so load-more stays on.
     */
    @Override
    public void onGetVideoListSuccess(List<VideoBean> data) {
        if (null != data && data.size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            if (page == 1) {
                list = data;
                adapter.setData(list);
            } else {
                adapter.addMoreData(data);
            }
            // For example, 10 rows keep load-more on and 7 rows switch it off.
            ll_refresh.setEnableLoadMore(data.size() == 10);
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            // An empty later page means the previous full page was the last one.
            ll_refresh.setEnableLoadMore(false);
        }
        // Called after every successful answer so the load-more footer stops spinning.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetVideoError(String msg) {
        // Rolled back so the next load-more retries the page that failed; for example, a failure
        // on page 3 leaves page at 2.
        if (page != 1) {
            page -= 1;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }
}
