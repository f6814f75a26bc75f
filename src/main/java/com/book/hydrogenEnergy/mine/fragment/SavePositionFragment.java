/*
 * Shows the user's saved job positions as a paged list that starts loading when the fragment is
 * first visible. initData sets up the list, then lazyLoad asks MyFollowPresenter for page 1. The
 * presenter answers through onFollowSuccess or onFollowError, which update the rows, the empty
 * view and the load-more switch. Swiping up raises the shared page counter and requests the next
 * page, and a failed or empty later page lowers it again. Tapping a row opens HireDetailsActivity
 * with that entry's target id.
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
import com.book.hydrogenEnergy.adapter.FollowPositionAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.bean.FollowData;
import com.book.hydrogenEnergy.hire.HireDetailsActivity;
import com.book.hydrogenEnergy.presenter.MyFollowPresenter;
import com.book.hydrogenEnergy.presenter.view.MyFollowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*******************************************************************************
 *                                 
 * Description:岗位收藏
 
 *******************************************************************************/

public class SavePositionFragment extends LazyFragment<MyFollowPresenter> implements MyFollowView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private FollowPositionAdapter adapter;
    /**
     * One-based number of the last page requested.
     */
    private int page = 1;
    /**
     * Items of the first page, used to map a tapped position to its target id and to compare
     * against the server's total.
     */
    private List<FollowBean> list;

    @Override
    protected MyFollowPresenter createPresenter() {
        return new MyFollowPresenter(this);
    }

    @Override
    protected void initData() {
        // EventBus registration needs this class to declare at least one @Subscribe method, which
        // onEvent provides.
        EventBus.getDefault().register(this);
        // Pull-to-refresh stays off, and load-more stays off until a first page reports that more
        // items exist.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new FollowPositionAdapter(lv_content);
        lv_content.setAdapter(adapter);
        initListener();
        // Marks the view as ready; if isVisible is still false, lazyLoad does nothing and the
        // fetch waits for a later lazyLoad call while the fragment is visible.
        isPre = true;
        lazyLoad();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {

    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the presenter gets the next page; onFollowSuccess
                // or onFollowError lowers it again if that page brings nothing.
                page++;
                mPresenter.getMyFollowPage(ParamContent.POSITION, page);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Ignores taps before any page has loaded or at positions past the stored list.
                if (list == null || list.size() <= position) return;
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getTargetId());
                startActivity(HireDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoad() {
        // Fetches once, when the view is ready and the fragment is visible, with the current page.
        if (isPre && isVisible) {
            // Clearing the flag makes this a one-time fetch, so later visibility changes do not
            // reload page 1.
            isPre = false;
            mPresenter.getMyFollowPage(ParamContent.POSITION, page);
        }
    }

    @Override
    public void onFollowSuccess(FollowData data) {
        // On a later page, a null or empty result keeps the loaded list and steps the page back.
        // Otherwise a null response, a null list or an empty list shows the empty view instead of
        // the list.
        if (page != 1 && (data == null || data.getList() == null || data.getList().size() <= 0)) {
            page--;
            // No further page is expected, so load-more is switched off and the rows already shown
            // stay.
            ll_refresh.setEnableLoadMore(false);
        } else if (data == null || data.getList() == null || data.getList().size() <= 0) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        } else {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<FollowBean> beanList = data.getList();
            // Page 1 replaces the adapter's data and becomes list, while later pages are appended
            // to the adapter.
            if (page == 1) {
                list = beanList;
                adapter.setData(beanList);
            } else {
                adapter.addMoreData(beanList);
            }
            // Load-more stays on only while the reported total differs from the size of list: a
            // total of 25 with 10 loaded enables it, and a total of 10 with 10 loaded disables it.
            if (data.getTotalCount() == list.size())            //已加载全部
                ll_refresh.setEnableLoadMore(false);
            else ll_refresh.setEnableLoadMore(true);
        }
        // Both indicators are ended in every branch so no spinner keeps running.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFollowError(String err) {
        // A failed later page is undone: a failure on page 3 sets page back to 2, so the next
        // load-more asks for page 3 again. Page 1 is never lowered.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(err);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onActFollowSuccess(Object data) {

    }

    @Override
    public void onFileSuccess(File file) {

    }

    @Override
    public void onFileError(String err) {

    }

    @Override
    public void onLikeSuccess() {

    }
}
