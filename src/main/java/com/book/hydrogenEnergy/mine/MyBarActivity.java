/*
 * Shows the user's followed post-bar entries in a paged list, where each entry can be opened or
 * acted on. initData sets up the list and asks MyFollowPresenter for page 1 of
 * ParamContent.POSTBAR. Results come back through onFollowSuccess or onFollowError, which switch
 * between the list and the empty view and decide whether load-more is enabled. The page counter,
 * the list and pos are shared by the load-more listener, the item listeners and the callbacks, so
 * every reload first resets page to 1. A tap on an item child sends actFollow, and
 * onActFollowSuccess then reloads from page 1; a sticky event string can force the same reload.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.MyBarAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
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
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBarActivity extends BaseActivity<MyFollowPresenter> implements MyFollowView {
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

    /**
     * Page number sent with the latest request: starts at 1, load-more raises it, a failed later
     * page lowers it back, and reloads reset it to 1.
     */
    private int page = 1;
    /**
     * Assigned only when page 1 arrives; later pages go through the adapter's addMoreData. Item
     * clicks and the total-count check read this list.
     */
    private List<FollowBean> list;
    private MyBarAdapter barAdapter;
    /**
     * Position of the item whose child view was tapped; -1 means no follow action from this list
     * is waiting, which onActFollowSuccess checks before reloading.
     */
    private int pos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected MyFollowPresenter createPresenter() {
        return new MyFollowPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("我的贴吧");
        // Pull-to-refresh stays off; load-more starts off and onFollowSuccess turns it on only
        // while more entries remain.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);

        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        // Adds 15dp of horizontal padding on each side, converted to pixels for the screen
        // density.
        lv_content.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);

        barAdapter = new MyBarAdapter(lv_content);
        lv_content.setAdapter(barAdapter);
        // Must come after barAdapter is created, because initListener attaches its click listeners
        // to it.
        initListener();

        mPresenter.getMyFollowPage(ParamContent.POSTBAR, page);
    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 1 shown, load-more asks for page 2; if that fails,
                // onFollowError steps page back to 1.
                page++;
                mPresenter.getMyFollowPage(ParamContent.POSTBAR, page);
            }
        });
        barAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (null != list && list.size() >= position) {
                    String tieZiId = list.get(position).getTargetId();
                    // An entry with status 1 does not open; it shows the of_the_shelf toast
                    // instead of going to the post list.
                    if (list.get(position).getStatus() != 1) {
                        JumpUtils.goBarPostList(mContext, tieZiId);
                    } else {
                        ToastUtils.showShort(R.string.of_the_shelf);
                    }
                }
            }
        });
        barAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if (null != list && list.size() >= position) {
                    // Remembered so that onActFollowSuccess knows the action came from a tap in
                    // this list.
                    pos = position;
                    mPresenter.actFollow(list.get(position).getTargetId(), 1, ParamContent.POSTBAR);
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onFollowSuccess(FollowData o) {
        if (null != o && null != o.getList() && o.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            List<FollowBean> listX = o.getList();
            // Page 1 replaces the adapter contents; any later page is appended.
            if (page == 1) {
                list = listX;
                barAdapter.setData(listX);
            } else {
                barAdapter.addMoreData(listX);
            }
            // Example: a totalCount of 25 with 10 entries in list leaves load-more on; a
            // totalCount of 10 turns it off.
            if (o.getTotalCount() == list.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            // A null or empty first page shows the empty view.
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // Both indicators are finished on every path, so no spinner stays up after a response.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFollowError(String o) {
        // A failed first page shows the empty view. A failed later page rolls page back so the
        // next load-more asks for the same page: if page 3 fails, page drops to 2 and the retry
        // requests 3 again.
        if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        } else {
            page--;
        }
        ToastUtils.showLong(o);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onActFollowSuccess(Object o) {
        // Reloads only after a tap set pos, then clears it, so a later result that did not come
        // from a tap here reloads nothing.
        if (-1 != pos) {
            page = 1;
            mPresenter.getMyFollowPage(ParamContent.POSTBAR, page);
            pos = -1;
        }
    }

    /**
     * Sticky main-thread EventBus handler: a string posted before subscription is still delivered.
     * Only Contents.UPDATEEXPERT starts a reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String s) {
        if (s.equals(Contents.UPDATEEXPERT)) {
            page = 1;
            mPresenter.getMyFollowPage(ParamContent.POSTBAR, page);
        }
    }

    /**
     * Required by MyFollowView; this screen does nothing with file or like results.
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
