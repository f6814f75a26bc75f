/*
 * Shows a paged list of visit-inspection articles for one category id, fetched through
 * TalentPresenter.getVisitInspectionPage with load-more. initData restores the id, sets up the
 * list with a divider, wires the listeners and then calls lazyLoad, which fetches once the
 * fragment is both ready and visible. onGetArticlePageSuccess replaces the held list on page 1 and
 * appends later pages, while onGetArticleError undoes the page step. The banner and plain-list
 * callbacks of PostListView are left empty.
 */
package com.book.hydrogenEnergy.talent;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TalentAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BannerData;
import com.book.hydrogenEnergy.presenter.TalentPresenter;
import com.book.hydrogenEnergy.presenter.view.PostListView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * One category's paged list of visit inspections, loaded lazily. The "全部" tab passes an empty id.
 */
public class TalentFragment extends LazyFragment<TalentPresenter> implements PostListView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    /**
     * Starts at 1; page 1 replaces the list and later pages append to it.
     */
    private int page = 1;
    private TalentAdapter adapter;
    /**
     * Null until a non-empty first page arrives.
     */
    private List<ArticleBean> list;
    /**
     * Sent unchanged with every page request.
     */
    private String id;

    /**
     * Needed when the framework recreates the fragment; the id then comes from the arguments.
     */
    public TalentFragment() {
    }

    /**
     * Keeps the id in the arguments so it survives recreation.
     */
    public TalentFragment(String id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected TalentPresenter createPresenter() {
        return new TalentPresenter(this);
    }

    @Override
    protected void initData() {
        // The arguments override the constructor field, since only they survive recreation.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        // New MATCH_PARENT params with zero side margins replace the ones from the layout, so the
        // list spans the full width.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = 0;
        params.rightMargin = 0;
        lv_content.setLayoutParams(params);
        lv_content.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Puts a 10dp gap in color_FAFAFA between rows.
        lv_content.addItemDecoration(BGADivider.newBitmapDivider()
                .setSizeDp(10)
                .setColorResource(R.color.color_FAFAFA, false));
        adapter = new TalentAdapter(lv_content);
        lv_content.setAdapter(adapter);

        initListener();
        isPre = true;
        lazyLoad();
    }

    private void initListener() {

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no held list the first page never arrived, so page 1 is asked for again.
                if (null != list) {
                    page ++;
                }
                mPresenter.getVisitInspectionPage(page, id);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (list == null || list.size() < position) {
                    return;
                }
                // Opens the tapped article by its id.
                JumpUtils.goExploreDetails(mContext, list.get(position).getId());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    protected void lazyLoad() {
        // Returns until the views are set up and the fragment is visible; after the fetch isPre is
        // false, so later calls do nothing.
        if (!isPre || !isVisible) {
            return;
        }
        mPresenter.getVisitInspectionPage(page, id);
        isPre = false;
    }

    @Override
    public void onGetArticlePageSuccess(ArticleData o) {
        if (o != null && o.getList() != null && o.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<ArticleBean> lists = o.getList();
            if (page == 1) {
                list = lists;
                adapter.setData(list);
            } else {
                adapter.addMoreData(lists);
            }
            // Load-more switches off once the adapter holds exactly totalCount rows; for example,
            // totalCount 23 stays on at 10 and 20 rows and switches off at 23.
            if (o.getTotalCount() == adapter.getItemCount()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Ends both the refresh and the load-more state, whatever the answer held.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetArticleError(String msg) {
        // Rolled back so the next load-more asks for the failed page again; page 1 is never rolled
        // back.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onBannerSuccess(List<BannerData> data) {

    }

    @Override
    public void onGetArticlePageSuccess(List<ArticleBean> data) {

    }
}
