/*
 * Shows a paged list of company entries for one category id and type, with load-more and a follow
 * toggle on each row. initData reads the arguments and sets up the RecyclerView and its listeners,
 * then lazyLoad fetches page 1 through getData once the fragment is visible. onCompanyPageSuccess
 * either replaces the list or appends to it, depending on page. onCompanyPageError steps page back
 * after a failed load-more. A follow click records its row in expertPos, so onActFollowSuccess can
 * flip that row and post a sticky EventBus event. page, list and expertPos are state shared by
 * these callbacks.
 */
package com.book.hydrogenEnergy.organ.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExpertAdapter;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.CompanyData;
import com.book.hydrogenEnergy.presenter.ExpertListPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrganListFragment extends LazyFragment<ExpertListPresenter>
        implements ExpertListPresenter.ExpertListView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private ExpertAdapter adapter;

    /**
     * Holds the first page returned by the server; clicks index into it, and the total count is
     * compared with its size.
     */
    private List<CompanyBean> list;

    /**
     * Page number starting at 1; onLoadMore raises it and onCompanyPageError lowers it again.
     */
    private int page = 1;

    /**
     * A value of -1 means no follow request is waiting for its result.
     */
    private int expertPos = -1;

    private String categoryId = "";

    private String ebookName;

    private String type;

    public OrganListFragment() {
    }

    public OrganListFragment(String categoryId, String type) {
        this.categoryId = categoryId;
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("type", type);
        setArguments(bundle);
    }

    @Override
    protected ExpertListPresenter createPresenter() {
        return new ExpertListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isAdded()) {
            // Fetches page 1 again each time the fragment is shown, so it replaces the list.
            page = 1;
            getData();
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("categoryId");
            type = bundle.getString("type");
        }
        // Pull-to-refresh is off; the list reloads from page 1 through onHiddenChanged or
        // setEbookName, and grows through load-more.
        ll_refresh.setEnableRefresh(false);
        adapter = new ExpertAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setAdapter(adapter);
        initListener();
        isPre = true;
        lazyLoad();
    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Page moves on only after a first page has arrived; until then, load-more
                // requests the same page again.
                if (null != list) {
                    page += 1;
                }
                getData();
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (null != list && list.size() >= position) {
                    JumpUtils.goOrganDetail(mContext, list.get(position).getId());
                }
            }
        });

        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if (childView.getId() == R.id.tv_follow && null != list && list.size() >= position) {
                    // Remembers the row, so the success callback knows which item to flip.
                    expertPos = position;
                    // The action code follows the current state: 1 when the row is already
                    // followed, 0 when it is not. type is passed through unchanged.
                    if (list.get(position).isHasFollow()) {
                        mPresenter.actFollow(list.get(position).getId(), 1, type);
                    } else {
                        mPresenter.actFollow(list.get(position).getId(), 0, type);
                    }
                }
            }
        });
    }

    private void getData() {
        mPresenter.getCompanyPage3(page, categoryId, type);
    }

    @Override
    protected void lazyLoad() {
        if (isPre && isVisible) {
            isPre = false;
            getData();
        }
    }

    /**
     * Stores the name, sets page back to 1 and fetches again, so the reply replaces the list.
     */
    public void setEbookName(String ebookName) {
        this.ebookName = ebookName;
        this.page = 1;
        getData();
    }

    @Override
    public void onSuccess(List<CategoryData> o) {

    }

    @Override
    public void onCompanyPageSuccess(CompanyData o) {
        // A null or empty first page hides the list and shows the empty view; a later one leaves
        // the list as it is.
        if (null != o && null != o.getList() && o.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<CompanyBean> data = o.getList();
            if (page == 1) {
                list = data;
                adapter.setData(list);
            } else {
                adapter.addMoreData(data);
            }
            // Load-more turns off once the list size reaches the total; for example, 25 of 25
            // disables it, and 20 of 25 keeps it on.
            if (o.getTotalCount() == list.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Both finish calls run on every reply, so the loading indicator stops whether or not data
        // came back.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCompanyPageError(String o) {
        // Undoes the increment made by onLoadMore, so the next load-more asks for the same page
        // again; for example, a failure on page 3 sets page back to 2, and the retry requests 3.
        // Page 1 is never lowered.
        if (page != 1) {
            page -= 1;
        }
        ToastUtils.showLong(o);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onActFollowSuccess(Object o) {
        // The follow flag is flipped locally instead of being fetched again; expertPos is reset so
        // a later success cannot flip the row twice.
        if (-1 != expertPos) {
            list.get(expertPos).setHasFollow(!list.get(expertPos).isHasFollow());
            adapter.notifyItemChanged(expertPos);
            expertPos = -1;
            // 关注成功刷新我的关注
            EventBus.getDefault().postSticky(Contents.UPDATEEXPERT);
        }
    }
}
