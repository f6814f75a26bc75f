/*
 * Shows the experts the user follows as a paged list, fetched through MyFollowPresenter, which
 * answers through this activity's MyFollowView callbacks. initData sets up the list and asks for
 * page 1, and each load-more asks for the next page. onFollowSuccess replaces or appends rows
 * depending on page, and onFollowError rolls page back. page is the one piece of shared state:
 * every request and every callback reads it, so it must be set before a request is sent. A follow
 * toggle goes through actFollow and, on success, restarts the list at page 1.
 */
package com.book.hydrogenEnergy.mine;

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

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.FollowBarAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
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
 * 我的关注: the experts the user follows, page by page. A row opens the expert; its button takes
 * the follow back, and the list is read again.
 */
public class MyFollowActivity extends BaseActivity<MyFollowPresenter> implements MyFollowView {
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

    private FollowBarAdapter adapter;
    /**
     * Number of the last page asked for, starting at 1; the callbacks read it to choose between
     * replacing and appending rows.
     */
    private int page = 1;

    @Override
    protected MyFollowPresenter createPresenter() {
        return new MyFollowPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("我的关注");
        // Pull-to-refresh is never turned on here, and load-more stays off until a first page
        // reports more items than are shown.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        // Rows use item_follow_expert for the EXPERTS follow type, the same type passed to every
        // presenter call below.
        adapter = new FollowBarAdapter(lv_content, R.layout.item_follow_expert, ParamContent.EXPERTS);
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so that onFollowSuccess appends; onFollowError
                // lowers it again if this page fails.
                page++;
                mPresenter.getMyFollowPage(ParamContent.EXPERTS, page);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // getTargetId is the followed expert's id, which the detail screen is opened with.
                JumpUtils.goExpertDetail(mContext, adapter.getItem(position).getTargetId());
            }
        });
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                FollowBean expert = adapter.getItem(position);
                // Sends 1 when the row currently shows as followed and 0 otherwise. No child view
                // id is checked, so every child click the adapter reports sends this request.
                mPresenter.actFollow(expert.getTargetId(), expert.isHasFollow() ? 1 : 0, ParamContent.EXPERTS);
            }
        });
        // First request, made while page is still 1, so its result replaces the list.
        mPresenter.getMyFollowPage(ParamContent.EXPERTS, page);
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onFollowSuccess(FollowData data) {
        // A null response, a null list and an empty list are all treated as no rows.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            if (page == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more stays on while fewer rows are shown than the server total. With 10 rows a
            // page and a total of 25, it is on after pages 1 and 2 (10, then 20 rows) and off
            // after page 3 (25 rows).
            ll_refresh.setEnableLoadMore(adapter.getItemCount() < data.getTotalCount());
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // Ends the load-more spinner on every path, including empty results.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFollowError(String msg) {
        // Page 1 is never lowered. If page 3 fails, page goes back to 2, so the next load-more
        // asks for page 3 again.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }

    /** The follow was taken back: the list is read again from the first page. */
    @Override
    public void onActFollowSuccess(Object data) {
        // Resetting page first makes onFollowSuccess replace the rows instead of appending, so the
        // expert just unfollowed drops out; if none are left, the empty view shows.
        page = 1;
        mPresenter.getMyFollowPage(ParamContent.EXPERTS, page);
    }

    /**
     * Part of MyFollowView; this screen makes no file requests, so these callbacks do nothing.
     */
    @Override
    public void onFileSuccess(File file) {

    }

    @Override
    public void onFileError(String msg) {

    }

    @Override
    public void onLikeSuccess() {

    }
}
