/*
 * Shows a paged list of professional certification records filtered by certificationFlag, loaded
 * through MyAuthListPresenter with pull-to-refresh and load-more. The flag arrives through the
 * argument bundle and is sent with every page request. The result callbacks use the shared page
 * counter to replace rows on page 1 or append later pages, and they toggle the empty view and
 * load-more as they go. Tapping a row opens AuthDetailsActivity with that record's id.
 */
package com.book.hydrogenEnergy.mine.fragment;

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
import com.book.hydrogenEnergy.adapter.MyAuthAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.mine.AuthDetailsActivity;
import com.book.hydrogenEnergy.presenter.MyAuthListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyAuthFragment extends LazyFragment<MyAuthListPresenter> implements MyAuthListPresenter.MyAuthListView {


    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private MyAuthAdapter authAdapter;
    /**
     * Page of the latest request, starting at 1. Set before each request and rolled back by the
     * callbacks when a later page fails or comes back empty.
     */
    private int page = 1;
    /**
     * Filter sent with every page request. It is restored from the arguments in initData.
     */
    private String certificationFlag;
    private int pos = -1;
    /**
     * Rows from page 1. Row clicks read record ids from this list.
     */
    private List<ActivityBean> list;

    public MyAuthFragment() {
    }

    /**
     * The flag is also stored in the arguments, so a fragment rebuilt through the empty
     * constructor still gets it. initData reads it back.
     */
    public MyAuthFragment(String certificationFlag) {
        this.certificationFlag = certificationFlag;
        Bundle bundle = new Bundle();
        bundle.putString("certificationFlag", certificationFlag);
        setArguments(bundle);
    }


    @Override
    protected MyAuthListPresenter createPresenter() {
        return new MyAuthListPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            certificationFlag = bundle.getString("certificationFlag");
        }
        ll_refresh.setEnableRefresh(true);
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        authAdapter = new MyAuthAdapter(lv_content);
        lv_content.setAdapter(authAdapter);
        initListener();
        // Set only after the adapter and listeners are in place, so the first response has
        // somewhere to go.
        isPre = true;
        lazyLoad();

    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.professionalCertificationPage(certificationFlag,page);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. The callbacks undo it if the page fails or is
                // empty.
                page+=1;
                mPresenter.professionalCertificationPage(certificationFlag,page);
            }
        });

        authAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (null != list && list.size() >= position){
                    String id = list.get(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    startActivity(AuthDetailsActivity.class,bundle);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Sends the first request only once the view is prepared and visible. isPre is then
        // cleared so it is not sent twice.
        if(!isPre || !isVisible){
            return;
        }
        isPre=false;
        mPresenter.professionalCertificationPage(certificationFlag,page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    public void onGetSuccess(ActivityData expertListData) {
        if (expertListData != null && expertListData.getList() != null && expertListData.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            // This local list shadows the field, so the next lines use this.list to keep the page
            // 1 rows.
            List<ActivityBean> list = expertListData.getList();
            if (page == 1){
                this.list = list;
                authAdapter.setData(list);
            }else {
                authAdapter.addMoreData(list);
            }
            // Turns off load-more once the server's total count equals this.list's size. For
            // example, a total of 8 with 8 rows held disables it.
            if (expertListData.getTotalCount() == this.list.size()){
                ll_refresh.setEnableLoadMore(false);
            }else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page > 1) {
            page -= 1;
            ll_refresh.setEnableLoadMore(false);
        } else {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String o) {
        // A failed first page shows the empty view. A failed later page steps page back, so
        // retrying asks for the same page.
        if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        } else {
            page -= 1;
        }
        // The error message is shown whether the failure was on the first page or a later one.
        ToastUtils.showLong(o);
        // Both spinners are stopped on every outcome.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
