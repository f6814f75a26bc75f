/*
 * Shows a paged list of post bars. initData requests the first page, onGetPostBarSuccess replaces
 * or extends the list depending on page, and the load-more listener raises page before asking for
 * the next one. Following or unfollowing goes through the presenter, and onActFollowSuccess
 * reloads from page 1 so the state shown comes from the server. page is the only state the
 * listener and the callbacks share; onGetPostBarError steps it back after a failed later page.
 */
package com.book.hydrogenEnergy.community;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.BaAdapter;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.BaBean;
import com.book.hydrogenEnergy.bean.BaData;
import com.book.hydrogenEnergy.presenter.PostBarPresenter;
import com.book.hydrogenEnergy.presenter.view.PostBarView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 贴吧: the post bars 10 a page, each with its followers and a follow button. A row opens the bar's
 * posts; the button follows the bar or takes the follow back, and the list is read again.
 */
public class PostBarFragment extends BaseFragment<PostBarPresenter> implements PostBarView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private BaAdapter adapter;
    /**
     * Page last requested; 1 makes the next result replace the list.
     */
    private int page = 1;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Load-more starts off and is turned on only when a page shows fewer bars than the total.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new BaAdapter(lv_content, 2);
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getPostBarPage(page);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                JumpUtils.goBarPostList(mContext, adapter.getItem(position).getId());
            }
        });
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                BaBean bar = adapter.getItem(position);
                // The current follow state goes to the presenter as 1 when already followed and 0
                // when not; the row itself changes only when the list is reloaded.
                mPresenter.actFollow(bar.getId(), bar.isHasCollect() ? 1 : 0, ParamContent.POSTBAR);
            }
        });
        mPresenter.getPostBarPage(page);
    }

    @Override
    public void onGetPostBarSuccess(BaData data) {
        // An empty later page keeps the rows already shown; only an empty first page swaps in the
        // empty view.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            if (page == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addMoreData(data.getList());
            }
            // Example: 10 shown of a total of 14 leaves load-more on; 14 of 14 turns it off.
            ll_refresh.setEnableLoadMore(adapter.getItemCount() < data.getTotalCount());
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // Always ends the load-more animation, also when nothing was added.
        ll_refresh.finishLoadMore();
    }

    /** The follow changed: the list is read again from the first page, with the new state. */
    @Override
    public void onActFollowSuccess(Object data) {
        // Resetting page makes the reloaded first page replace the list, so rows from later pages
        // are dropped.
        page = 1;
        mPresenter.getPostBarPage(page);
    }

    @Override
    public void onGetPostBarError(String msg) {
        // Undoes onLoadMore's increment so the failed page is asked for again; page never goes
        // below 1.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    protected PostBarPresenter createPresenter() {
        return new PostBarPresenter(this);
    }
}
