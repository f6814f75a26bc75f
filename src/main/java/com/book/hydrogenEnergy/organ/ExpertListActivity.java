/*
 * Shows a pull-to-refresh, load-more list of experts of the companyType given by the starting
 * intent. The first page fills the adapter and becomes list, which row taps and follow taps look
 * up by position. Refresh returns to page 1, load-more steps forward, and a failure rolls the page
 * back. A follow tap remembers the row and sends the request with companyType as the follow type;
 * on success it flips that row's flag locally and posts a sticky update event. title and
 * openDetail are protected hooks for the header text and the tap action.
 */
package com.book.hydrogenEnergy.organ;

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
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExpertAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.CompanyData;
import com.book.hydrogenEnergy.presenter.ExpertListPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Pages of experts (companyType from the starting intent, "experts" from the home tab), each with
 * a follow button. A tap opens the expert's details.
 */
public class ExpertListActivity extends BaseActivity<ExpertListPresenter> implements ExpertListPresenter.ExpertListView {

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

    private ExpertAdapter adapter;
    /**
     * The first page's list as returned; tapped or followed rows are looked up here by adapter
     * position.
     */
    private List<CompanyBean> list;
    private int page = 1;
    /**
     * -1 means no follow request is waiting for its result.
     */
    private int expertPos = -1;
    private String companyType;

    @Override
    protected ExpertListPresenter createPresenter() {
        return new ExpertListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        // The intent must carry extras; companyType selects which list is paged and is also sent
        // as the follow type.
        companyType = getIntent().getExtras().getString("companyType");
        tv_top_title.setText(title());
        ll_refresh.setEnableRefresh(true);
        // Load-more starts off and is set again from the reported total after each non-empty page.
        ll_refresh.setEnableLoadMore(false);
        adapter = new ExpertAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setAdapter(adapter);
        initListener();
        mPresenter.getCompanyPage(page, companyType);
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page, which replaces list.
                page = 1;
                mPresenter.getCompanyPage(page, companyType);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getCompanyPage(page, companyType);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Guards against positions past the end of list, which stays null until the first
                // page arrives.
                if (list != null && list.size() > position) {
                    openDetail(list.get(position).getId());
                }
            }
        });
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if (childView.getId() == R.id.tv_follow && list != null && list.size() > position) {
                    expertPos = position;
                    // Sends the current follow state (1 followed, 0 not); the row is updated only
                    // when the result comes back.
                    mPresenter.actFollow(list.get(position).getId(), list.get(position).isHasFollow() ? 1 : 0, companyType);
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
    public void onCompanyPageSuccess(CompanyData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            lv_content.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            if (page == 1) {
                list = data.getList();
                adapter.setData(list);
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more stays on until the reported total equals the size of list.
            ll_refresh.setEnableLoadMore(data.getTotalCount() != list.size());
        } else if (page == 1) {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Both are finished because the result may answer either a refresh or a load-more.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCompanyPageError(String msg) {
        // A failed later page is rolled back: if page 4 fails, page returns to 3, so the next
        // load-more asks for 4 again.
        if (page != 1) {
            page--;
        }
        showError(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onActFollowSuccess(Object data) {
        // Flips the flag locally instead of reloading and redraws only that row; resetting to -1
        // stops a repeated success from flipping it twice.
        if (-1 != expertPos) {
            list.get(expertPos).setHasFollow(!list.get(expertPos).isHasFollow());
            adapter.notifyItemChanged(expertPos);
            expertPos = -1;
            // 关注成功刷新我的关注
            EventBus.getDefault().postSticky(Contents.UPDATEEXPERT);
        }
    }

    /**
     * Header text for the screen; by default it is the expert label.
     */
    protected String title() {
        return "专家";
    }

    /**
     * What a row tap opens; by default it is the expert details screen for that id.
     */
    protected void openDetail(String id) {
        JumpUtils.goExpertDetail(mContext, id);
    }
}
