/*
 * Pages through the live talks of one first-level category with LivePresenter.getLivePage and
 * shows them in a RecyclerView that has load-more only. Every request goes through getData, which
 * sends page, firstCateId and liveName and leaves the other arguments null. lazyLoad sends the
 * first request once the fragment is both prepared and visible; the load-more listener and
 * setLiveName send later ones. onGetLivePageSuccess and onGetLiveError share page with these
 * callers. They replace the rows on page 1, append on later pages, and step a failed later page
 * back.
 */
package com.book.hydrogenEnergy.live.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.LiveAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.LiveBean;
import com.book.hydrogenEnergy.bean.LiveData;
import com.book.hydrogenEnergy.presenter.LivePresenter;
import com.book.hydrogenEnergy.presenter.view.LiveView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.utils.StaticUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * Live talks of one first-level category, paged; setLiveName narrows them to the names holding
 * the text. A tap opens the talk.
 */
public class LiveList2Fragment extends LazyFragment<LivePresenter> implements LiveView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private LiveAdapter adapter;

    private List<LiveBean> list;

    private String firstCateId;

    private String liveName;

    private int page = 1;

    public LiveList2Fragment() {
    }

    /**
     * Stores the id in the arguments too; initData reads it back from there.
     */
    public LiveList2Fragment(String firstCateId) {
        this.firstCateId = firstCateId;
        Bundle bundle = new Bundle();
        bundle.putString("firstCateId", firstCateId);
        setArguments(bundle);
    }

    @Override
    protected LivePresenter createPresenter() {
        return new LivePresenter(this);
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
            firstCateId = bundle.getString("firstCateId");
        }
        // Pull-to-refresh is off; page 1 comes again only through setLiveName.
        ll_refresh.setEnableRefresh(false);
        adapter = new LiveAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page moves only once a first page is held in list; before that, load-more
                // repeats the current page.
                if (null != list) {
                    page += 1;
                }
                getData();
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (null != list && list.size() > position) {
                    LiveBean liveBean = list.get(position);
                    // Rows of type "course" open the live detail by live id. Any other row goes to
                    // StaticUtil.setLiveJump with its status, view URL and live id.
                    if ("course".equals(liveBean.getCourseType())) {
                        JumpUtils.goLiveDetail(mContext, liveBean.getLiveId());
                        return;
                    }
                    StaticUtil.setLiveJump(mContext, liveBean.getStatus(), liveBean.getViewUrl(), liveBean.getLiveId());
                }
            }
        });
        // Marks the views as ready; lazyLoad still waits for isVisible before sending anything.
        isPre = true;
        lazyLoad();
    }

    private void getData() {
        // The null slots are arguments this tab never sets, so only page, category and name change
        // between calls.
        mPresenter.getLivePage(page, null, null, firstCateId, null, null, liveName);
    }

    @Override
    protected void lazyLoad() {
        // Clearing isPre means the first request is sent only once per initData.
        if (isPre && isVisible) {
            isPre = false;
            getData();
        }
    }

    /**
     * Lists the talks whose names hold the text, from the first page.
     */
    public void setLiveName(String liveName) {
        this.liveName = liveName;
        // Resetting page makes onGetLivePageSuccess replace the rows instead of appending the
        // narrowed results.
        page = 1;
        getData();
    }

    @Override
    public void onGetLivePageSuccess(LiveData data) {
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            if (page == 1) {
                list = data.getList();
                adapter.setData(list);
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more stays on while the server total is above list.size(); for example, a total
            // of 12 with 12 held turns it off.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > list.size());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetLiveError(String msg) {
        // Example: page 2 fails, page returns to 1, and the next load-more asks for 2 again.
        if (page != 1) {
            page -= 1;
        }
        showError(msg);
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCategorySuccess(List<CategoryData> data) {

    }

    @Override
    public void onSaveAppSuccess(Object data) {

    }
}
