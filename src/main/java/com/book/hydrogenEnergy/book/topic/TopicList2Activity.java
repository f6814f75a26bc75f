/*
 * Shows paged topic lists of one type at a time. setShowTab is the single place the type changes:
 * it marks the tab, resets page and requests the first page. It is reached from initData, the two
 * tab buttons and CommEvent posts. Refresh and load-more reuse showIndex + 1 as the type, with
 * page 1 or the next page. onGetPageSuccess replaces or appends the topics and sets load-more;
 * onGetError steps page back. The screen stays registered on EventBus from the end of initData
 * until onDestroy.
 */
package com.book.hydrogenEnergy.book.topic;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TopicAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.TopicBean;
import com.book.hydrogenEnergy.bean.TopicData;
import com.book.hydrogenEnergy.bean.event.CommEvent;
import com.book.hydrogenEnergy.presenter.TopicListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Book topics in two tabs (topic types 1 and 2); a CommEvent SHOWTOPICTAB picks the tab. A topic
 * opens TopicDetailsActivity.
 */
public class TopicList2Activity extends BaseActivity<TopicListPresenter> implements TopicListPresenter.TopicListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;
    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private TopicAdapter adapter;
    /**
     * The list from the last first-page reply. Taps read a topic's id and title from it, and the
     * load-more check compares the total against its size.
     */
    private List<TopicBean> topicList;
    /**
     * A 1-based page number, reset to 1 whenever the tab changes or a refresh starts.
     */
    private int page = 1;
    // -1 until the first tab is shown; the topic type is the tab index plus 1
    private int showIndex = -1;

    @Override
    protected TopicListPresenter createPresenter() {
        return new TopicListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_topic_list2;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("专题");
        // Refresh is on from the start. Load-more waits until a reply shows there are more topics.
        ll_refresh.setEnableRefresh(true);
        ll_refresh.setEnableLoadMore(false);

        adapter = new TopicAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(adapter);

        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts the current tab at page 1, so its reply replaces the list.
                page = 1;
                mPresenter.bookTopicGetPage2(page, showIndex + 1);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. If the request fails, onGetError steps it
                // back.
                page++;
                mPresenter.bookTopicGetPage2(page, showIndex + 1);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                Bundle bundle = new Bundle();
                // These keys are the "id" and "title" extras that TopicDetailsActivity reads.
                bundle.putString("id", topicList.get(position).getId());
                bundle.putString("title", topicList.get(position).getTopicName());
                startActivity(TopicDetailsActivity.class, bundle);
            }
        });

        // JumpUtils posts the tab to show as a sticky event before this screen exists
        CommEvent tab = EventBus.getDefault().getStickyEvent(CommEvent.class);
        if (tab != null && Contents.SHOWTOPICTAB.equals(tab.type)) {
            // Removing the sticky event means a later opening of this screen starts on the first
            // tab instead of reusing an old choice.
            EventBus.getDefault().removeStickyEvent(tab);
            setShowTab(tab.showIndex);
        } else {
            setShowTab(0);
        }
        // Registration comes after the sticky check. onEvent is not a sticky subscriber, so
        // registering does not redeliver the event already handled.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_tab_1, R.id.tv_tab_2})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tab_1:
                setShowTab(0);
                break;
            case R.id.tv_tab_2:
                setShowTab(1);
                break;
        }
    }

    private void setShowTab(int index) {
        // Choosing the tab already shown does nothing, whether by a tap or by an event. Because
        // showIndex starts at -1, the first call always loads. For example, setShowTab(1) selects
        // tv_tab_2 and requests type 2, page 1.
        if (showIndex == index) {
            return;
        }
        showIndex = index;
        tv_tab_1.setSelected(0 == index);
        tv_tab_2.setSelected(1 == index);
        // Resetting to page 1 makes the reply replace the previous tab's topics.
        page = 1;
        mPresenter.bookTopicGetPage2(page, showIndex + 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommEvent event) {
        // Lets a tab be chosen by a post from elsewhere while this screen is open. It goes through
        // the same guard as a tap.
        if (Contents.SHOWTOPICTAB.equals(event.type)) {
            setShowTab(event.showIndex);
        }
    }

    @Override
    public void onGetPageSuccess(TopicData data) {
        if (data.getList() != null && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            if (page == 1) {
                topicList = data.getList();
                adapter.setData(topicList);
            } else {
                adapter.addMoreData(data.getList());
            }
            // For example, with totalCount 12 and a first page of 10 topics, 12 > 10 turns
            // load-more on.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > topicList.size());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Both finish calls run because the reply may answer either a refresh or a load-more.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetTopicSuccess(TopicBean data) {

    }

    @Override
    public void onGetError(String msg) {
        // A failed later page steps back, so the next load-more asks for the same page again.
        if (page > 1) {
            page--;
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
