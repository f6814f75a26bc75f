/*
 * Loads both sections with one allInOne request, both on start and on each pull-to-refresh.
 * onSuccess then shows, hides and fills the two lists from its FindData. liveList and videoList
 * keep the last reply so that taps can map positions to items. Live items of the course type open
 * the live detail, other live items go through StaticUtil.setLiveJump, and videos open
 * JumpUtils.goVideoDetail with 1 as the last argument.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.LiveAdapter;
import com.book.hydrogenEnergy.adapter.VideoAdapter;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.FindData;
import com.book.hydrogenEnergy.bean.LiveBean;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.presenter.FindPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.utils.StaticUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The college tab of NewMainActivity: the live talks and the courses of allInOne. A tap opens the
 * live talk or the course.
 */
public class CollegeFragment extends BaseFragment<FindPresenter> implements FindPresenter.FindView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.ll_live)
    LinearLayout ll_live;

    @BindView(R.id.lv_live)
    RecyclerView lv_live;

    @BindView(R.id.ll_video)
    LinearLayout ll_video;

    @BindView(R.id.lv_video)
    RecyclerView lv_video;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private LiveAdapter liveAdapter;
    /**
     * Rows of the last reply, or null when that reply had no data. The tap handlers read positions
     * against them.
     */
    private List<LiveBean> liveList;
    private VideoAdapter videoAdapter;
    private List<VideoBean> videoList;

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_college;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // Everything arrives in one request, so only pull-to-refresh is used and load-more is off.
        ll_refresh.setEnableLoadMore(false);
        liveAdapter = new LiveAdapter(lv_live);
        lv_live.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_live.setAdapter(liveAdapter);
        videoAdapter = new VideoAdapter(lv_video);
        lv_video.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_video.setAdapter(videoAdapter);
        liveAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Taps before the first reply, or past the stored rows, do nothing.
                if (null != liveList && liveList.size() > position) {
                    LiveBean liveBean = liveList.get(position);
                    // Course-type items go to the live detail screen and return early. All other
                    // items pass status, view URL and id to StaticUtil.setLiveJump.
                    if ("course".equals(liveBean.getCourseType())) {
                        JumpUtils.goLiveDetail(mContext, liveBean.getLiveId());
                        return;
                    }
                    StaticUtil.setLiveJump(mContext, liveBean.getStatus(), liveBean.getViewUrl(), liveBean.getLiveId());
                }
            }
        });
        videoAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (null != videoList && videoList.size() > position) {
                    JumpUtils.goVideoDetail(mContext, videoList.get(position).getId(), 1);
                }
            }
        });
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads both sections, and onSuccess ends the refresh spinner.
                mPresenter.allInOne();
            }
        });
        mPresenter.allInOne();
    }

    /**
     * A section with no rows is hidden; the empty view shows when both are.
     */
    @Override
    public void onSuccess(BaseModel<FindData> o) {
        FindData data = o.getData();
        // A null data clears both lists, so both sections hide and the empty view shows.
        liveList = data == null ? null : data.getLiveList();
        videoList = data == null ? null : data.getVideoList();
        boolean hasLive = liveList != null && liveList.size() > 0;
        boolean hasVideo = videoList != null && videoList.size() > 0;
        ll_live.setVisibility(hasLive ? View.VISIBLE : View.GONE);
        ll_video.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        // For example, with 0 live talks and 3 videos, the live section hides, the video section
        // shows its rows, and the empty view stays hidden.
        view_empty.setVisibility(hasLive || hasVideo ? View.GONE : View.VISIBLE);
        // Adapters are filled only for non-empty lists, so a hidden section keeps its old rows out
        // of sight.
        if (hasLive) {
            liveAdapter.setData(liveList);
        }
        if (hasVideo) {
            videoAdapter.setData(videoList);
        }
        // Ends the pull-to-refresh spinner that onRefresh started.
        ll_refresh.finishRefresh();
    }
}
