/*
 * Lists picture cases of one category page by page. initData sets up the list and its listeners,
 * and lazyLoad asks GalleryPresenter for the current page once the fragment is both prepared and
 * visible. The presenter answers through onGetSuccess or onGetError. page is the shared cursor:
 * load-more raises it before asking, a failure lowers it again, and whether it is 1 decides if an
 * answer replaces the list or is appended.
 */
package com.book.hydrogenEnergy.gallery;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.GalleryAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.GalleryBean;
import com.book.hydrogenEnergy.bean.GalleryData;
import com.book.hydrogenEnergy.presenter.GalleryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * Shows one category's picture cases in pages, loaded lazily; the "全部" tab passes an empty id.
 * A case opens its pictures (PicListActivity).
 */
public class GalleryFragment extends LazyFragment<GalleryPresenter> implements GalleryPresenter.GalleryView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    private int                  page = 1;
    private GalleryAdapter adapter;
    private List<GalleryBean> list;
    private String               id;

    public GalleryFragment() {
    }

    /**
     * The id also goes into the arguments, which the platform keeps when it rebuilds the fragment
     * with the empty constructor, so initData can recover it.
     */
    public GalleryFragment(String id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected GalleryPresenter createPresenter() {
        return new GalleryPresenter(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        // Fresh match-parent params with zero side margins replace whatever the layout gave the
        // list.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = 0;
        params.rightMargin = 0;
        lv_content.setLayoutParams(params);
        lv_content.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider()
                .setSizeDp(5)
                .setColorResource(R.color.color_FAFAFA, false));
        adapter = new GalleryAdapter(lv_content, R.layout.item_gallery, 1);
        lv_content.setAdapter(adapter);

        initListener();
        // Marks the views ready; lazyLoad still waits until the fragment is visible.
        isPre = true;
        lazyLoad();
    }

    private void initListener() {

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page only advances once a first page has arrived, so a load-more before that
                // asks for page 1 again.
                if (null != list) {
                    page ++;
                }
                mPresenter.eduPicCaseGetPage(page, id);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Returns early while list is null, that is, before the first page has arrived.
                if (list == null || list.size() < position) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", list.get(position));
                startActivity(PicListActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    protected void lazyLoad() {
        if (!isPre || !isVisible) {
            return;
        }
        mPresenter.eduPicCaseGetPage(page, id);
        // Cleared so later lazyLoad calls do nothing until isPre is set again.
        isPre = false;
    }

    @Override
    public void onGetSuccess(GalleryData o) {

        // A null, list-less or empty first page shows the empty view instead of the list; a later
        // one leaves the list shown.
        if (o != null && o.getList() != null && o.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<GalleryBean> lists = o.getList();
            // Page 1 replaces the adapter's data and keeps its reference in list; later pages are
            // appended through the adapter.
            if (page == 1) {
                list = lists;
                adapter.setData(list);
            } else {
                adapter.addMoreData(lists);
            }
            // Load-more is turned off once totalCount equals list's size. For example, totalCount
            // 12 with list holding 12 entries stops paging, while 12 against 10 keeps it on.
            if (o.getTotalCount() == list.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Both are finished because the answer may end either a pull-to-refresh or a load-more.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String o) {
        // Undoing the increment makes the next load-more ask for the same page again; page never
        // drops below 1 here.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(o);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
