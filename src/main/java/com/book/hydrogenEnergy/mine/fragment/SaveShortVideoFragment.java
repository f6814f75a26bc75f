/*
 * Shows the user's collected short videos in a two-column grid, fed page by page by
 * MyFollowPresenter. Every request asks for ParamContent.SHORT_VIDEO. sourceType is never sent to
 * the presenter; it is only handed on to the player together with the tapped position. The first
 * page is requested through lazyLoad once the views exist and the fragment is visible, and each
 * load-more asks for the next page. onFollowSuccess and onFollowError keep page, the grid and the
 * empty view in step.
 */
package com.book.hydrogenEnergy.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.FollowShortVideoAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.bean.FollowData;
import com.book.hydrogenEnergy.presenter.MyFollowPresenter;
import com.book.hydrogenEnergy.presenter.view.MyFollowView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;
/**
 * Collected short videos in a two-column grid, page by page; a tap plays the video, with the
 * source type given by MyCollectActivity.
 */
public class SaveShortVideoFragment extends LazyFragment<MyFollowPresenter> implements MyFollowView {
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    /**
     * Passed on to the player untouched; restored from the arguments in initData.
     */
    private String sourceType;
    private FollowShortVideoAdapter adapter;
    /**
     * Last page requested; page 1 replaces the grid, higher pages append to it.
     */
    private int page = 1;

    public SaveShortVideoFragment() {
    }

    /**
     * Saving sourceType in the arguments keeps it across a system recreation, which uses the
     * no-argument constructor.
     */
    public SaveShortVideoFragment(String sourceType) {
        this.sourceType = sourceType;
        Bundle bundle = new Bundle();
        bundle.putString("sourceType", sourceType);
        setArguments(bundle);
    }

    @Override
    protected MyFollowPresenter createPresenter() {
        return new MyFollowPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            sourceType = bundle.getString("sourceType");
        }
        ll_refresh.setEnableRefresh(false);
        // Load-more stays disabled until a page reports that more items remain.
        ll_refresh.setEnableLoadMore(false);
        // Two columns per row; the grid has no divider, unlike the article list.
        lv_content.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new FollowShortVideoAdapter(lv_content);
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced first; onFollowError undoes the step if the request fails.
                page++;
                mPresenter.getMyFollowPage(ParamContent.SHORT_VIDEO, page);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                FollowBean bean = adapter.getItem(position);
                if (bean.getStatus() != 1) {
                    // The position is passed along with the id and sourceType, so the player knows
                    // which grid item was tapped; a status of 1 shows a toast instead.
                    JumpUtils.goShortVideoPlay(mContext, bean.getTargetId(), sourceType, position);
                } else {
                    ToastUtils.showShort(R.string.of_the_shelf);
                }
            }
        });
        // Marks the views as ready, so lazyLoad can fire once the fragment is also visible.
        isPre = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Sends the first request at most once: isPre is cleared as soon as it goes out, and it
        // stays set while the fragment is hidden.
        if (isPre && isVisible) {
            isPre = false;
            mPresenter.getMyFollowPage(ParamContent.SHORT_VIDEO, page);
        }
    }

    @Override
    public void onFollowSuccess(FollowData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            if (page == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more is on only while the grid holds fewer items than the total; for example,
            // 20 of 20 turns it off.
            ll_refresh.setEnableLoadMore(adapter.getItemCount() < data.getTotalCount());
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Stops the spinner whether or not items came back.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFollowError(String msg) {
        // Only pages above 1 are stepped back, so a failed first load keeps page at 1 and a retry
        // asks for page 1 again.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }

    /**
     * Left empty; only the follow-page answers matter to this grid.
     */
    @Override
    public void onFileSuccess(File file) {

    }

    @Override
    public void onFileError(String msg) {

    }

    @Override
    public void onActFollowSuccess(Object data) {

    }

    @Override
    public void onLikeSuccess() {

    }
}
