/*
 * Lists activity entries of one type page by page through ActivityListPresenter, with an empty
 * view when page 1 loads nothing or fails. The type comes from the argument bundle and picks the
 * adapter: LineExpositionListAdapter, which has a follow button, when type equals
 * ParamContent.EXPOSITION, and ExpositionListAdapter otherwise. initData, initListener and
 * onGetSuccess all branch on that same test. Refresh and load-more share the page counter with the
 * result callbacks, which replace rows on page 1 and append otherwise. Row taps open a details
 * screen with the item id, and the follow button calls actFollow, after which onActFollowSuccess
 * flips that item's follow flag.
 */
package com.book.hydrogenEnergy.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExpositionListAdapter;
import com.book.hydrogenEnergy.adapter.LineExpositionListAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.community.exposition.ExpositionDetailsActivity;
import com.book.hydrogenEnergy.community.exposition.LineExpositionDetailsActivity;
import com.book.hydrogenEnergy.presenter.ActivityListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ApplicationFragment extends LazyFragment<ActivityListPresenter> implements ActivityListPresenter.ActivityListView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;


    /**
     * Page of the latest request, starting at 1. Set before each request and read by the callbacks
     * to choose between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Position of the row whose follow request is pending, or -1 when none is. onActFollowSuccess
     * consumes it and resets it.
     */
    private int expertPos = -1;
    private String type;
    /**
     * Sent unchanged with every page request.
     */
    private String appointFlag = "1";

    public ApplicationFragment() {
    }

    /**
     * The type is also stored in the arguments, so a fragment rebuilt through the empty
     * constructor can recover it. initData reads it back from there.
     */
    public ApplicationFragment(String type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

    private ExpositionListAdapter adapter;
    private LineExpositionListAdapter lineAdapter;

    private List<ActivityBean> beanList;


    @Override
    protected ActivityListPresenter createPresenter() {
        return new ActivityListPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // Takes type from the arguments, overriding the field, so a recreated fragment still
        // queries the same type.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        ll_refresh.setEnableRefresh(true);
        ll_refresh.setEnableLoadMore(false);
        adapter = new ExpositionListAdapter(lv_content);
        lineAdapter = new LineExpositionListAdapter(lv_content);
        // Adds a 1dp divider between rows.
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).
                setColorResource(R.color.color_FAFAFA, false));
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Built as SmartRefreshLayout params because the list sits inside that layout. The margins
        // below are 15dp left and right, 5dp top and 0 bottom.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The adapter chosen here must match the adapter that receives listeners in initListener
        // and data in onGetSuccess. All three use this same test on type.
        if (ParamContent.EXPOSITION.equals(type)) {
            lv_content.setAdapter(lineAdapter);
        } else {
            lv_content.setAdapter(adapter);
        }

        params.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(5), SizeUtils.dp2px
                (15), 0);
        lv_content.setLayoutParams(params);

        initListener();
        // Marks the view as ready, after the adapters and listeners exist, so lazyLoad may send
        // the first request.
        isPre = true;
        lazyLoad();

    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.expositionPage(page, type, appointFlag);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request. onGetError steps it back on failure.
                page += 1;
                mPresenter.expositionPage(page, type, appointFlag);
            }
        });
        // Only the adapter in use gets click listeners.
        if (ParamContent.EXPOSITION.equals(type)) {
            lineAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if (null != beanList && beanList.size() >= position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", beanList.get(position).getId());
                        startActivity(LineExpositionDetailsActivity.class, bundle);
                    }
                }
            });
            lineAdapter.setOnItemChildClickListener((parent, childView, position) -> {
                if (childView.getId() == R.id.tv_go) {
                    if (null != beanList && beanList.size() >= position) {
                        // Remembered so that onActFollowSuccess knows which row to update.
                        expertPos = position;
                        // Passes 1 when the item is already followed and 0 when it is not. The
                        // local flag is flipped only after the server reports success.
                        if (beanList.get(position).isHasFollow()) {
                            mPresenter.actFollow(beanList.get(position).getId(), 1, ParamContent.EXPOSITION);
                        } else {
                            mPresenter.actFollow(beanList.get(position).getId(), 0, ParamContent.EXPOSITION);
                        }
                    }
                }
            });
        } else {
            adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if (null != beanList && beanList.size() >= position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", beanList.get(position).getId());
                        startActivity(ExpositionDetailsActivity.class, bundle);
                    }
                }
            });
        }
    }

    @Override
    protected void lazyLoad() {
        // Runs once, when the view is prepared and visible. Clearing isPre blocks repeat requests.
        if (!isPre || !isVisible) {
            return;
        }
        isPre = false;
        mPresenter.expositionPage(page, type, appointFlag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    public void onGetSuccess(ActivityData actCenterData) {
        if (actCenterData != null && actCenterData.getList() != null && actCenterData.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);

            List<ActivityBean> list = actCenterData.getList();
            // Page 1 replaces the rows in whichever adapter type selected; later pages are
            // appended to it.
            if (page == 1) {
                beanList = list;
                if (ParamContent.EXPOSITION.equals(type)) {
                    lineAdapter.setData(beanList);
                } else {
                    adapter.setData(beanList);
                }
            } else {
                if (ParamContent.EXPOSITION.equals(type)) {
                    lineAdapter.addMoreData(list);
                } else {
                    adapter.addMoreData(list);
                }
            }

            // Load-more stays enabled only while the server's total count differs from beanList's
            // size, where beanList holds the page 1 list.
            if (actCenterData.getTotalCount() == beanList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            ll_refresh.setEnableLoadMore(false);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String o) {
        // A failed first page hides the list behind the empty view. A failed later page rolls the
        // counter back, so the next load-more retries the same page.
        if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            page -= 1;
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onActFollowSuccess(Object followData) {
        // Ignores a success with no pending row. Otherwise it toggles that row's flag, redraws
        // only that row in lineAdapter, and clears the pending position.
        if (-1 != expertPos) {
            beanList.get(expertPos).setHasFollow(!beanList.get(expertPos).isHasFollow());
            lineAdapter.notifyItemChanged(expertPos);
            expertPos = -1;
        }
    }
}
