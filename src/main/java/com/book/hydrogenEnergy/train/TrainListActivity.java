/*
 * Lists training classes a page at a time, with pull-to-refresh and load-more. The presenter
 * answers through onGetVideoSuccess or onGetVideoError. page is shared state: refresh resets it to
 * 1, load-more bumps it before asking, the callbacks read it to replace or append, and an error on
 * a later page steps it back. beanList takes the first page's items for tap lookups.
 */
package com.book.hydrogenEnergy.train;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TrainAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.bean.VideoData;
import com.book.hydrogenEnergy.presenter.TrainPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Pages of training classes, opened from the home tab. A tap opens the class's details.
 */
public class TrainListActivity extends BaseActivity<TrainPresenter> implements TrainPresenter.TrainView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private TrainAdapter adapter;
    private List<VideoBean> beanList;
    private int page = 1;

    @Override
    protected TrainPresenter createPresenter() {
        return new TrainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("培训");
        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until the first page arrives, so no second page is requested before
        // page 1 is known.
        ll_refresh.setEnableLoadMore(false);
        adapter = new TrainAdapter(lv_content);
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(adapter);
        initListener();
        // Both extra arguments are passed as null on every call in this screen.
        mPresenter.trainGetPage(page, null, null);
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before the request makes the callback treat the reply as a first
                // page and replace the list.
                page = 1;
                mPresenter.trainGetPage(page, null, null);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.trainGetPage(page, null, null);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The check skips a tap when no first page has arrived or when the position is
                // past the end of beanList.
                if (beanList != null && beanList.size() > position) {
                    JumpUtils.goTrainDetail(mContext, beanList.get(position).getId());
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(List<CategoryData> data) {

    }

    @Override
    public void onGetVideoSuccess(VideoData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            lv_content.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<VideoBean> list = data.getList();
            if (page == 1) {
                beanList = list;
                adapter.setData(list);
            } else {
                adapter.addMoreData(list);
            }
            // Load-more stays on while the server's total differs from beanList's size. For
            // example, a total of 10 with a 10-item first page turns it off.
            ll_refresh.setEnableLoadMore(data.getTotalCount() != beanList.size());
        } else if (page == 1) {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetVideoError(String msg) {
        // A failed first page shows the empty view. A failed later page rolls page back, so the
        // next load-more asks again for the same page.
        if (page == 1) {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            page--;
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
