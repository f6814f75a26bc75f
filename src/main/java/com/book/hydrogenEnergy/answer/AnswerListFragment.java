/*
 * Loads one category's questions page by page through AnswerListPresenter and shows them in a
 * RecyclerView inside a SmartRefreshLayout that has both pull-to-refresh and load-more. initData
 * reads the category id, wires the listeners and asks lazyLoad for page 1. The refresh and
 * load-more listeners set page before asking. onGetIssuePageSuccess and onGetError read page to
 * choose between replacing and appending, or to step a failed page back.
 */
package com.book.hydrogenEnergy.answer;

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
import com.book.hydrogenEnergy.adapter.AnswerAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.IssueBean;
import com.book.hydrogenEnergy.bean.IssueData;
import com.book.hydrogenEnergy.presenter.AnswerListPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 问题列表：AnswerListActivity 的一页，按分类分页；点一个问题打开它的详情
 */
public class AnswerListFragment extends LazyFragment<AnswerListPresenter> implements AnswerListPresenter.AnswerListView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private int page = 1;
    private List<IssueBean> issueList;
    private AnswerAdapter answerAdapter;
    private String categoryId;

    public AnswerListFragment() {
    }

    /**
     * Stores the id in the arguments as well, so that initData can read it back from there.
     */
    public AnswerListFragment(String categoryId) {
        this.categoryId = categoryId;
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        setArguments(bundle);
    }

    @Override
    protected AnswerListPresenter createPresenter() {
        return new AnswerListPresenter(this);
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
            categoryId = bundle.getString("categoryId");
        }
        // Load-more starts off and is switched on by the first non-empty page, so no append can be
        // asked for before page 1 has arrived.
        ll_refresh.setEnableLoadMore(false);
        answerAdapter = new AnswerAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(answerAdapter);
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes onGetIssuePageSuccess replace the rows
                // instead of appending to them.
                page = 1;
                mPresenter.getIssuePage(page, categoryId);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves before the request; onGetError steps it back if the request fails.
                page++;
                mPresenter.getIssuePage(page, categoryId);
            }
        });
        answerAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                JumpUtils.goAskDetail(mContext, answerAdapter.getItem(position).getId());
            }
        });
        // Marks the views as ready so that lazyLoad may send the first request; it still also
        // needs isVisible.
        isPre = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Clearing isPre means this first request goes out only once per initData, however often
        // lazyLoad runs.
        if (isPre && isVisible) {
            isPre = false;
            mPresenter.getIssuePage(page, categoryId);
        }
    }

    @Override
    public void onCategorySuccess(List<CategoryData> categoryData) {

    }

    @Override
    public void onGetIssuePageSuccess(IssueData issueData) {
        // A null, list-less or empty result changes the view only on page 1, where it shows the
        // empty view; on a later page the rows already shown stay.
        if (issueData != null && issueData.getList() != null && issueData.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            if (page == 1) {
                issueList = issueData.getList();
                answerAdapter.setData(issueList);
            } else {
                answerAdapter.addMoreData(issueData.getList());
            }
            // Load-more stays on until the adapter holds exactly the server total: a total of 25
            // with 20 rows keeps it on, and 25 rows turns it off.
            ll_refresh.setEnableLoadMore(issueData.getTotalCount() != answerAdapter.getItemCount());
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String msg) {
        // Example: page 3 fails, page drops to 2, and the next load-more asks for 3 again. Page 1
        // is never stepped back.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
