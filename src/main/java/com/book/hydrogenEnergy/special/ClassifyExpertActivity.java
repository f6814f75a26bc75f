/*
 * Shows experts by category. A two-level category list on the left picks the second-level
 * category, and a paged list of experts on the right has load-more and follow buttons. Control
 * runs as a chain: initData asks for categories, onSuccess selects the first category's first
 * child and calls getData, and onCompanyPageSuccess fills or extends the list. Shared state is
 * page, categoryId and followPos. Picking a category resets page to 1. Load-more advances page
 * before the request, and a failure rolls it back. A follow tap records followPos, and the row is
 * only flipped when the request succeeds.
 */
package com.book.hydrogenEnergy.special;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExpertAdapter;
import com.book.hydrogenEnergy.adapter.TwoLevelClassifyAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.CompanyData;
import com.book.hydrogenEnergy.presenter.ExpertListPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Experts by category (JumpUtils.goTopic 2): the two-level expert categories on the left, and the
 * experts of the chosen second-level category on the right, paged, with follow. A tap opens the
 * expert.
 */
public class ClassifyExpertActivity extends BaseActivity<ExpertListPresenter>
        implements ExpertListPresenter.ExpertListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.lv_classify)
    RecyclerView lv_classify;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    /**
     * This adapter is the left list; its onClickListener reports the second-level id that drives
     * categoryId.
     */
    private TwoLevelClassifyAdapter classifyAdapter;
    private ExpertAdapter adapter;

    /**
     * This holds the categories most recently loaded. Only the first entry's children are used for
     * the first load.
     */
    private List<CategoryData> categoryList;
    /**
     * This is set only from a page-1 result; it stays null until a category has returned at least
     * one expert.
     */
    private List<CompanyBean> list;

    /**
     * Pages start at 1, and page 1 replaces the list instead of appending to it.
     */
    private int page = 1;

    /**
     * -1 means no follow request is waiting for its result.
     */
    private int followPos = -1;

    /**
     * This stays null until a category is chosen or onSuccess picks the first child.
     */
    private String categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_classify_expert;
    }

    @Override
    protected ExpertListPresenter createPresenter() {
        return new ExpertListPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("专家分类");
        classifyAdapter = new TwoLevelClassifyAdapter(lv_classify);
        lv_classify.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_classify.setAdapter(classifyAdapter);
        // A first-level row opens to show its second-level categories.
        classifyAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // This marks the tapped row so the adapter shows it as chosen; no request is made
                // until a second-level id is picked.
                classifyAdapter.setCheckedPosition(position);
            }
        });
        classifyAdapter.setOnClickListener(new TwoLevelClassifyAdapter.onClickListener() {
            @Override
            public void onItemClick(String id) {
                categoryId = id;
                // page must be reset before getData; otherwise a new category would be requested
                // at the old page number and appended to the previous category's experts.
                page = 1;
                getData();
            }
        });

        // Pull-to-refresh is turned off, so the only gesture on this layout is load-more.
        ll_refresh.setEnableRefresh(false);
        adapter = new ExpertAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onCompanyPageError rolls it back.
                if (null != list) {
                    page += 1;
                }
                getData();
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The bounds check stops a stale position from reaching list.get.
                if (null != list && list.size() > position) {
                    JumpUtils.goExpertDetail(mContext, list.get(position).getId());
                }
            }
        });
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only taps on tv_follow count, and only for positions inside the current list.
                if (childView.getId() == R.id.tv_follow && null != list && list.size() > position) {
                    // The row flips in onActFollowSuccess, once the request has succeeded.
                    followPos = position;
                    // flag 1 is sent for a row that is already followed and 0 otherwise; the type
                    // is always ParamContent.EXPERTS.
                    if (list.get(position).isHasFollow()) {
                        mPresenter.actFollow(list.get(position).getId(), 1, ParamContent.EXPERTS);
                    } else {
                        mPresenter.actFollow(list.get(position).getId(), 0, ParamContent.EXPERTS);
                    }
                }
            }
        });
        // This starts the chain; no expert request is made until the categories come back.
        mPresenter.getCategoryList(ParamContent.EXPERTS);
    }

    private void getData() {
        // The third argument is always null here, so only page and categoryId narrow the result.
        mPresenter.getCompanyPage(page, categoryId, null);
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        finish();
    }

    /**
     * The first category opens with the experts of its first second-level category.
     */
    @Override
    public void onSuccess(List<CategoryData> data) {
        categoryList = data;
        // With no categories the method returns early, leaving both lists empty and making no
        // expert request.
        if (categoryList == null || categoryList.size() == 0) {
            return;
        }
        classifyAdapter.setData(categoryList);
        classifyAdapter.setCheckedPosition(0);
        List<CategoryData> children = categoryList.get(0).getChildren();
        // A first category without children leaves categoryId unset and loads nothing, although
        // that category is still shown as chosen.
        if (children != null && children.size() > 0) {
            categoryId = children.get(0).getId();
            getData();
        }
    }

    @Override
    public void onCompanyPageSuccess(CompanyData data) {
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            // Page 1 replaces the list and its adapter data; a later page is only appended through
            // the adapter.
            if (page == 1) {
                list = data.getList();
                adapter.setData(list);
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more stays on until the held list reaches the total.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > list.size());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCompanyPageError(String msg) {
        // For example, a failed load of page 3 sets page back to 2, so the next load-more asks for
        // page 3 again. Page 1 is never lowered.
        if (page != 1) {
            page -= 1;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onActFollowSuccess(Object data) {
        // followPos is -1 when no follow tap is waiting, so a success with no recorded row is
        // ignored.
        if (-1 != followPos) {
            // The row's state is inverted rather than read from the response, so it assumes the
            // request did exactly what the tap asked for.
            list.get(followPos).setHasFollow(!list.get(followPos).isHasFollow());
            adapter.notifyItemChanged(followPos);
            // This clears the pending position so a second success cannot flip the same row again.
            followPos = -1;
            // 关注成功刷新我的关注
            EventBus.getDefault().postSticky(Contents.UPDATEEXPERT);
        }
    }
}
