/*
 * Shows a ranked list of videos, read from RankPresenter.statisticsRead with ParamContent.VIDEO
 * and the period held in type. The first request waits for lazyLoad, after initData has built the
 * list and the tab is visible. setType asks again at once for a new period. Each answer replaces
 * the whole list, or shows the empty view when it has no rows.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.VideoRankAllAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.StatisticsReadData;
import com.book.hydrogenEnergy.presenter.RankPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The course tab of RankActivity: the most watched videos of the day, week or month (setType).
 */
public class VideoRankListFragment extends LazyFragment<RankPresenter> implements RankPresenter.RankView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private VideoRankAllAdapter adapter;

    /**
     * 0 is day, 1 week and 2 month, as RankTypePopup reports them.
     */
    private int type = 0;

    @Override
    protected RankPresenter createPresenter() {
        return new RankPresenter(this);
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
        // Both pulls are off, since the ranking arrives as a single list with no paging.
        ll_refresh.setEnableLoadMore(false);
        adapter = new VideoRankAllAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);
        isPre = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (isPre && isVisible) {
            // Cleared so only the first visible load makes a request.
            isPre = false;
            mPresenter.statisticsRead(ParamContent.VIDEO, type);
        }
    }

    public void setType(int type) {
        this.type = type;
        // Requests directly, without lazyLoad's checks, so it must be called after initData has
        // built the adapter the answer fills.
        mPresenter.statisticsRead(ParamContent.VIDEO, type);
    }

    @Override
    public void onStatisticsReadSuccess(StatisticsReadData data) {
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            adapter.setData(data.getList());
        } else {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
    }
}
