/*
 * Shows one tab of points records, fed page by page by PointsDetailsPresenter. The record type
 * comes from the arguments and is sent with every page request. The first page goes out through
 * lazyLoad when the views are built and the tab is visible, and each load-more asks for the next
 * page. onGetSuccess fills or extends the list and sets whether more can load; onGetError steps
 * back a page that failed.
 */
package com.book.hydrogenEnergy.mine.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGADivider;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.PointsDetailsAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.IntegralData;
import com.book.hydrogenEnergy.presenter.PointsDetailsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * One tab of 积分明细: the points records of a type (-1 all, 0 earned, 1 spent), page by page.
 */
public class PointsDetailsFragment extends LazyFragment<PointsDetailsPresenter> implements PointsDetailsPresenter.PointsDetailsView {
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    /**
     * Record type sent with each request; Bundle.getInt gives 0 when the key is absent.
     */
    private int type;
    /**
     * Last page requested, never below 1.
     */
    private int page = 1;
    private PointsDetailsAdapter adapter;

    public PointsDetailsFragment() {
    }

    /**
     * The type is written to the arguments so that the no-argument constructor, used when the
     * system recreates the fragment, can still recover it.
     */
    public PointsDetailsFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected PointsDetailsPresenter createPresenter() {
        return new PointsDetailsPresenter(this);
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
            type = bundle.getInt("type");
        }
        ll_refresh.setEnableRefresh(false);
        // Load-more starts disabled; onGetSuccess enables it when the total says more records
        // exist.
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        adapter = new PointsDetailsAdapter(lv_content);
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onGetError decrements it again on failure.
                page++;
                mPresenter.recored(type, page);
            }
        });
        // Views are ready now; lazyLoad still waits for visibility.
        isPre = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Returns early until the views are ready and the tab is visible. After the first request
        // isPre is false, so later calls do nothing.
        if (!isPre || !isVisible) {
            return;
        }
        isPre = false;
        mPresenter.recored(type, page);
    }

    @Override
    public void onGetSuccess(IntegralData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            // Here the whole refresh layout is shown and hidden, not just the list inside it.
            ll_refresh.setVisibility(View.VISIBLE);
            if (page == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addMoreData(data.getList());
            }
            // Example: 20 records held out of a total of 35 keeps load-more on; after 35 it turns
            // off.
            ll_refresh.setEnableLoadMore(adapter.getItemCount() < data.getTotalCount());
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // The spinner is stopped on every answer.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String msg) {
        // A failed page 4 returns page to 3, so the next load-more requests 4 again; page 1 is
        // left as is.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }
}
