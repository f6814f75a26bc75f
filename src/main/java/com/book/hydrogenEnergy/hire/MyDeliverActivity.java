/*
 * Shows a paged list titled 我的投递, loaded through GalleryPresenter.positionGetPage, with
 * pull-to-load-more and an empty view. initData sets up the RecyclerView, HireAdapter and
 * listeners, then requests page 1 at once. The presenter answers through onGetSuccess or
 * onGetError, which share the page counter and the list field with the load-more listener. Tapping
 * a row opens HireDetailsActivity with that row's id, and the back icon finishes the screen.
 */
package com.book.hydrogenEnergy.hire;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.HireAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.GalleryBean;
import com.book.hydrogenEnergy.bean.GalleryData;
import com.book.hydrogenEnergy.presenter.GalleryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 我的投递
 */
public class MyDeliverActivity extends BaseActivity<GalleryPresenter> implements GalleryPresenter.GalleryView {

    @BindView(R.id.tv_top_title)
    TextView          tv_top_title;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView      lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout    view_empty;
    /**
     * Page number of the latest request, starting at 1. Load-more raises it and a failed later
     * page lowers it again.
     */
    private int                  page = 1;
    private HireAdapter   adapter;
    /**
     * Holds page 1's items. It stays null until a non-empty page 1 arrives, and load-more does not
     * move past page 1 until then.
     */
    private List<GalleryBean> list;
    /**
     * Passed to every request unchanged; the no-argument constructor leaves it null.
     */
    private String               id;

    public MyDeliverActivity() {
    }

    public MyDeliverActivity(String id) {
        this.id = id;
    }

    @Override
    protected GalleryPresenter createPresenter() {
        return new GalleryPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("我的投递");
        // Replaces the list's layout params with full-size ones, without side margins, inside the
        // refresh layout.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = 0;
        params.rightMargin = 0;
        lv_content.setLayoutParams(params);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider()
                .setSizeDp(5)
                .setColorResource(R.color.color_FAFAFA, false));
        adapter = new HireAdapter(lv_content);
        lv_content.setAdapter(adapter);
        initListener();
        // Nothing here waits for visibility: the first page is requested as soon as the views are
        // ready.
        mPresenter.positionGetPage(page, id);
    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While list is still null, a pull repeats page 1 instead of asking for page 2.
                if (null != list) {
                    page ++;
                }
                mPresenter.positionGetPage(page, id);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (list == null || list.size() < position) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId());
                startActivity(HireDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onGetSuccess(GalleryData o) {

        // A null or empty response shows the empty view and hides the list on page 1, and ends
        // load-more on later pages.
        if (o != null && o.getList() != null && o.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<GalleryBean> lists = o.getList();
            if (page == 1) {
                list = lists;
                adapter.setData(list);
            } else {
                adapter.addMoreData(lists);
            }
            // For example, a totalCount of 20 with 20 items in list switches load-more off; any
            // other count switches it on.
            if (o.getTotalCount() == list.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        } else {
            ll_refresh.setEnableLoadMore(false);
        }

        // Stops both indicators because this callback answers the first load as well as every
        // load-more.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String o) {
        // If page 4 fails, page falls back to 3, so the next load-more asks for page 4 again. A
        // failed page 1 stays at 1.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(o);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
