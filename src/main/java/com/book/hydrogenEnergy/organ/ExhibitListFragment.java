/*
 * Lists exhibits with load-more only. The first page is requested once the fragment is both
 * prepared and visible, and each load-more requests the next page. Results replace the adapter's
 * data on page 1 and extend it on later pages. A tap opens the tapped exhibit's details by its id.
 */
package com.book.hydrogenEnergy.organ;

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
import com.book.hydrogenEnergy.adapter.ExhibitAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.CompanyData;
import com.book.hydrogenEnergy.presenter.ExhibitListPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * The showroom's exhibit tab: exhibits paged by load-more; a tap opens the exhibit.
 */
public class ExhibitListFragment extends LazyFragment<ExhibitListPresenter>
        implements ExhibitListPresenter.ExhibitListView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private ExhibitAdapter adapter;

    /**
     * The 1-based page last requested; it moves forward before each load-more and moves back when
     * that request fails.
     */
    private int page = 1;

    @Override
    protected ExhibitListPresenter createPresenter() {
        return new ExhibitListPresenter(this);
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
        // Pull-to-refresh is off, so page only rises from 1, apart from the rollback on error.
        ll_refresh.setEnableRefresh(false);
        adapter = new ExhibitAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page += 1;
                mPresenter.getGoodsPage(page, null);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                JumpUtils.goExhibitDetails(mContext, adapter.getItem(position).getId());
            }
        });
        // Marks the views as ready, then tries the first load; lazyLoad does nothing until the
        // fragment is also visible.
        isPre = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (isPre && isVisible) {
            // Cleared before the request, so the first page is asked for only once per initData,
            // however often lazyLoad runs.
            isPre = false;
            mPresenter.getGoodsPage(page, null);
        }
    }

    @Override
    public void onGoodsPageSuccess(CompanyData data) {
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more stays on while the server reports more items than the adapter holds: a
            // total of 25 with 20 shown keeps it on, and 25 shown turns it off.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > adapter.getItemCount());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGoodsPageError(String msg) {
        // Rolls back the page that failed: a failed page 3 returns to 2, so the next load-more
        // asks for 3 again.
        if (page != 1) {
            page -= 1;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }
}
