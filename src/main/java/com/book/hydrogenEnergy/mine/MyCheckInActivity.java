/*
 * Lists the user's check-in entries from ActivityListPresenter.companyPage in a paged list with
 * pull-to-refresh and load-more, and opens CheckInActivity for a tapped entry. Every request sends
 * the shared page counter together with appointFlag. Refresh resets page to 1 and load-more raises
 * it; onGetSuccess and onGetError either replace or append data, or step page back when a later
 * page fails or comes back empty. beanList holds the page-1 entries used by item clicks and the
 * total-count check.
 */
package com.book.hydrogenEnergy.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.MyCheckInAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.presenter.ActivityListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyCheckInActivity extends BaseActivity<ActivityListPresenter> implements ActivityListPresenter.ActivityListView {
    /**
     * Sent unchanged with every companyPage request.
     */
    private String appointFlag = "1";

    /**
     * Page number of the latest request; refresh resets it to 1, load-more raises it, and a failed
     * or empty later page steps it back.
     */
    private int page = 1;
    private List<ActivityBean> beanList;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private MyCheckInAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected ActivityListPresenter createPresenter() {
        return new ActivityListPresenter(this);
    }

    @Override
    protected void initData() {
        iv_right.setImageResource(R.mipmap.icon_small_search_aaa);
        // The right icon gets an image but stays hidden; its clicks reach onClick, which acts only
        // on the back button.
        iv_right.setVisibility(View.GONE);
        tv_top_title.setText("我的入驻");
        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until the first page shows that more entries remain.
        ll_refresh.setEnableLoadMore(false);

        adapter = new MyCheckInAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Puts a 10dp divider between items.
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(10).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setAdapter(adapter);
        initListener();

        mPresenter.companyPage(page, appointFlag);
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads from page 1, so onGetSuccess replaces the adapter data instead of
                // appending to it.
                page = 1;
                mPresenter.companyPage(page, appointFlag);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1, load-more requests page 2; an error or an empty reply
                // steps page back to 1.
                page++;
                mPresenter.companyPage(page, appointFlag);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (null != beanList && beanList.size() >= position) {
                    // Only the entry's id is passed to CheckInActivity, under the "id" key.
                    String bean = beanList.get(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean);
                    startActivity(CheckInActivity.class, bundle);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View view) {
        // iv_right is also bound to this handler, but its clicks match no branch and do nothing.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onGetSuccess(ActivityData o) {
        if (null != o && null != o.getList() && o.getList().size() > 0) {
            lv_content.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<ActivityBean> listX = o.getList();
            if (page == 1) {
                beanList = listX;
                adapter.setData(listX);
            } else {
                adapter.addMoreData(listX);
            }
            // Example: a totalCount of 30 with 10 entries in beanList keeps load-more on; a
            // totalCount of 10 turns it off.
            if (o.getTotalCount() == beanList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page > 1) {
            // A null or empty later page keeps the loaded entries and ends load-more.
            page--;
            ll_refresh.setEnableLoadMore(false);
        } else {
            // A null or empty first page hides the list and shows the empty view.
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String o) {
        // A failed first page hides the list behind the empty view. A failed later page steps page
        // back so load-more retries the same page. No message is shown on this screen.
        if (page == 1) {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            page--;
        }
        // Both indicators are finished so that whichever gesture started the request stops
        // spinning.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    /**
     * Required by the view interface; this screen does not use it.
     */
    @Override
    public void onActFollowSuccess(Object o) {

    }
}
