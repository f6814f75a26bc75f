/*
 * Shows a vote: its theme at the top and two switchable tabs, one holding a paged list of items to
 * vote for and one holding a ranking. showType records the open tab. setShowView switches
 * visibility and loads the tab, reloading page 1 of items or the whole ranking each time a tab is
 * opened. The refresh listeners, onGetItemPageSuccess and onGetError share page. A vote remembers
 * its row in votePos until onVoteSuccess marks that row voted and raises its count locally.
 */
package com.book.hydrogenEnergy.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.VoteListAdapter;
import com.book.hydrogenEnergy.adapter.VoteRankAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.VoteBean;
import com.book.hydrogenEnergy.bean.WorksBean;
import com.book.hydrogenEnergy.bean.WorksData;
import com.book.hydrogenEnergy.presenter.VotePresenter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * A vote (extra "id"): its theme, the items to vote for and the ranking.
 */
public class VoteActivity extends BaseActivity<VotePresenter> implements VotePresenter.VoteView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.wb_content)
    WebView wb_content;
    @BindView(R.id.tv_list)
    TextView tv_list;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.lv_rank)
    RecyclerView lv_rank;

    private VoteListAdapter adapter;
    private VoteRankAdapter rankAdapter;
    /**
     * Holds the items from the latest page-1 reply; vote clicks and the load-more check index it.
     */
    private List<WorksBean> itemList;
    private String id;
    private int page = 1;
    //查看的类型 1：投票 2：排行榜
    private int showType;
    /**
     * The row awaiting a vote reply, or -1 when none is pending.
     */
    private int votePos = -1;

    @Override
    protected VotePresenter createPresenter() {
        return new VotePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_vote;
    }

    @Override
    protected void initData() {
        id = getIntent().getExtras().getString("id");
        tv_top_title.setText("投票详情");
        ll_refresh.setEnableRefresh(true);
        // Load-more is off until a reply shows that more items exist.
        ll_refresh.setEnableLoadMore(false);

        adapter = new VoteListAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(adapter);

        rankAdapter = new VoteRankAdapter(lv_rank);
        lv_rank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_rank.setAdapter(rankAdapter);

        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and that reply replaces the list.
                page = 1;
                mPresenter.getVoteItemPage(page, id);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request and stepped back in onGetError if that page fails.
                page++;
                mPresenter.getVoteItemPage(page, id);
            }
        });
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only the vote button in a row reacts; clicks on other children of the row are
                // ignored here.
                if (childView.getId() == R.id.tv_vote) {
                    WorksBean bean = itemList.get(position);
                    // A row already marked voted gets a toast and sends no request.
                    if (bean.isVoted()) {
                        ToastUtils.show("您已投过票");
                        return;
                    }
                    // Recorded before the request so onVoteSuccess knows which row to update.
                    votePos = position;
                    mPresenter.saveVoteMember(bean.getId());
                }
            }
        });

        mPresenter.getVoteTheme(id);
        // showType starts at 0, so this first call passes the guard in setShowView and makes the
        // first page-1 request; initData doesn't request items itself.
        setShowView(1);
    }

    @OnClick({R.id.iv_back, R.id.tv_list, R.id.tv_rank})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_list:
                setShowView(1);
                break;
            case R.id.tv_rank:
                setShowView(2);
                break;
        }
    }

    private void setShowView(int showType) {
        // Opening the tab already shown does nothing, so it neither refetches nor resets page.
        if (this.showType == showType) {
            return;
        }
        this.showType = showType;
        // The selected state of the two tab labels follows showType.
        tv_list.setSelected(1 == showType);
        tv_rank.setSelected(2 == showType);
        if (1 == showType) {
            ll_refresh.setVisibility(View.VISIBLE);
            lv_rank.setVisibility(View.GONE);
            // Each return to the item tab starts over at page 1.
            page = 1;
            mPresenter.getVoteItemPage(page, id);
        } else {
            // The refresh layout is hidden with the list, so pull gestures work only on the item
            // tab.
            ll_refresh.setVisibility(View.GONE);
            lv_rank.setVisibility(View.VISIBLE);
            // The ranking is fetched on every visit, so votes cast meanwhile show.
            mPresenter.getVoteRanking(id);
        }
    }

    @Override
    public void onGetThemeSuccess(VoteBean data) {
        tv_title.setText(data.getActivityName());
        String html = "<html><header>" + Contents.css + "</header>" + data.getActivityContent() + "</html>";
        wb_content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onGetItemPageSuccess(WorksData data) {
        List<WorksBean> list = data.getList();
        if (page == 1) {
            itemList = list;
            adapter.setData(list);
        } else {
            adapter.addMoreData(list);
        }
        if (itemList == null || data.getTotalCount() <= itemList.size()) {
            ll_refresh.setEnableLoadMore(false);
        } else {
            ll_refresh.setEnableLoadMore(true);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetRankSuccess(WorksData data) {
        // The ranking is replaced whole, not paged.
        rankAdapter.setData(data.getTotalRanking());
    }

    @Override
    public void onVoteSuccess(Object data) {
        ToastUtils.show("投票成功");
        // A reply with no pending row only shows the toast.
        if (-1 != votePos) {
            WorksBean bean = itemList.get(votePos);
            bean.setVoted(true);
            // The count is raised locally by one instead of refetched: a row with 41 votes shows
            // 42.
            bean.setVotes(bean.getVotes() + 1);
            adapter.setVote(votePos);
            // Cleared so that a later reply can't update the same row twice.
            votePos = -1;
        }
    }

    @Override
    public void onGetError(String msg) {
        // If page 3 fails, page goes back to 2, so the next load-more asks for 3 again; page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
