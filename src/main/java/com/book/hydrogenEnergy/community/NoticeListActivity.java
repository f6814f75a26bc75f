/*
 * Shows a paged list of notices in a vertical RecyclerView inside a pull-to-refresh layout.
 * initData builds the adapter, wires the refresh, load-more and item-click listeners, then asks
 * the presenter for page 1. The presenter answers through onGetArticlePageSuccess or
 * onGetArticleError, which update the views and end the refresh animations. page and articleList
 * are shared between the listeners and these callbacks: page moves forward before a request and is
 * rolled back when a later page fails or comes back empty, and articleList backs item clicks.
 */
package com.book.hydrogenEnergy.community;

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
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.NoticeAdapter2;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BannerData;
import com.book.hydrogenEnergy.presenter.PostListPresenter;
import com.book.hydrogenEnergy.presenter.view.PostListView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NoticeListActivity extends BaseActivity<PostListPresenter> implements PostListView {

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
     * Page number (starting at 1) of the latest request; refresh resets it to 1, load-more
     * increments it, and the callbacks decrement it when a later page fails or is empty.
     */
    private int page = 1;
    /**
     * Set only from a non-empty first page, so it stays null until one arrives; load-more and item
     * clicks both read it.
     */
    private List<ArticleBean> articleList;
    private NoticeAdapter2 adapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected PostListPresenter createPresenter() {
        return new PostListPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("全部公告");
        adapter2 = new NoticeAdapter2(lv_content);
        lv_content.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(10).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setAdapter(adapter2);

        // Listeners go on after adapter2 exists, because the click listener is attached to it and
        // the first response will write into it.
        initListener();
        mPresenter.getArticlePage(page);
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getArticlePage(page);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While no first page has loaded, load-more re-requests the current page instead
                // of skipping ahead; e.g. after page 1 fails, page stays 1 and page 1 is asked for
                // again.
                if (null != articleList) {
                    page++;
                }
                mPresenter.getArticlePage(page);
            }
        });
        adapter2.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Ignores taps when no first page is stored or the position falls outside
                // articleList.
                if (articleList == null || articleList.size() <= position) return ;
                JumpUtils.goNoticeDetail(mContext,articleList.get(position).getId());
            }
        });
    }

    @Override
    public void onBannerSuccess(List<BannerData> bannerDataList) {

    }

    @OnClick({R.id.iv_back})
    void onClick() {
        // The back button closes the screen.
        finish();
    }


    @Override
    public void onGetArticlePageSuccess(List<ArticleBean> articles) {

    }

    @Override
    public void onGetArticlePageSuccess(ArticleData data) {
        // A null or empty first page hides the whole refresh layout and shows the empty view; a
        // null or empty later page keeps the list and steps page back.
        if(data != null && data.getList() != null && data.getList().size()>0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            List<ArticleBean> list = data.getList();
            if(page==1) {
                articleList = list;
                adapter2.setData(list);
            }
            else{
                adapter2.addMoreData(list);
            }
            // Load-more is turned off only when the stored list size equals the server's total;
            // e.g. total 20 with 20 stored items stops it, while any other size leaves it on.
            if(data.getTotalCount()==articleList.size()){
                ll_refresh.setEnableLoadMore(false);
            }else{
                ll_refresh.setEnableLoadMore(true);
            }
        }else if(page==1){
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }else{
            page--;
        }
        // Both finish calls run on every path, since either a refresh or a load-more may be
        // pending and its spinner would otherwise keep running.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetArticleError(String msg) {
        // A failed first page swaps the list for the empty view; a failed later page rolls page
        // back, e.g. page 3 fails, page becomes 2, and the next load-more asks for 3 again.
        if(page==1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        else{
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
