/*
 * Shows one certification's header and a paged, two-column grid of its related items, with
 * pull-to-refresh and load-more. initData starts two presenter requests. The detail result arrives
 * in onGetSuccess. Each page of items arrives in onGetListSuccess, or a failure arrives in
 * onGetError. The page field is shared by these callbacks and the refresh listeners. The listeners
 * change page before each request, the callbacks read it to decide between replacing and
 * appending, and onGetError rolls it back. A tapped item opens its video detail through JumpUtils.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.AuthVideoAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.presenter.AuthPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.view.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AuthDetailsActivity extends BaseActivity<AuthPresenter> implements AuthPresenter.ActivityListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    private AuthVideoAdapter authAdapter;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set only from a first-page result. Later pages go only to the adapter.
     */
    private List<ActivityBean> list;


    /**
     * The page currently requested, starting at 1. It is read by the list callbacks to tell a
     * first load from an appended one.
     */
    private int page = 1;
    private String id;


    @Override
    protected AuthPresenter createPresenter() {
        return new AuthPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_auth_details;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("认证详情");
        id = getIntent().getExtras().getString("id");
        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until a first page arrives and shows that more items exist.
        ll_refresh.setEnableLoadMore(false);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
        //设置manager
        lv_content.setLayoutManager(linearLayoutManager);
        authAdapter = new AuthVideoAdapter(lv_content);
        lv_content.setAdapter(authAdapter);
        mPresenter.professionalCertificationResGetPage(id, page);
        // Both requests are sent together, so the header and the grid fill in independently, in
        // whichever order the responses arrive.
        mPresenter.professionalCertificationGet(id);

        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onGetListSuccess replace the adapter data instead of
                // appending.
                page = 1;
                mPresenter.professionalCertificationResGetPage(id, page);

            }
        }); //刷新的监听
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                mPresenter.professionalCertificationResGetPage(id, page);
            }
        }); //加载更多的监听

        authAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if(list !=null&&list.size()>=position){
                    ActivityBean bean = list.get(position);
                    // The trailing 1 is passed unchanged to JumpUtils.goVideoDetail.
                    JumpUtils.goVideoDetail(mContext,bean.getProfessionalSourceId(),1);
                }

            }
        });
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onGetSuccess(ActivityBean o) {
        if (o != null) {
            tv_desc.setText(o.getProfessionalCertificationDesc());
            tv_name.setText(o.getCertificationOrgName());
            tv_title.setText(o.getProfessionalCertificationName());
            ImageUtil.loadImage(o.getCertificationOrgLogo(), iv_head);
        }
    }

    @Override
    public void onGetListSuccess(ActivityData o) {
        if (o != null && o.getList() != null && o.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            List<ActivityBean> list = o.getList();
            if (page == 1) {
                this.list = list;
                authAdapter.setData(list);
            } else {
                authAdapter.addMoreData(list);
            }

            // Compares the server's total with the size of the stored first page. Example:
            // totalCount 25 and a first page of 10 gives 25 ≠ 10, so load-more is turned on. If
            // totalCount equals the stored size, load-more is turned off.
            if (o.getTotalCount() == this.list.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            // A null or empty first page shows the empty view and hides the list.
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // Both finish calls run whichever action triggered the request, so the spinning refresh or
        // load-more indicator always stops.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String o) {
        if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        } else {
            // Rolls the counter back so the next load-more asks for the same page again. Example:
            // page 3 fails, page becomes 2, and the next pull requests 3.
            page--;
        }
        ToastUtils.showLong(o);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
