/*
 * Shows one type of article as a paged list in a fragment, fetching only once the fragment is both
 * prepared and visible. The type is stored in the arguments bundle, so a fragment rebuilt through
 * the empty constructor still has it. initData reads the type back, builds the list and listeners,
 * marks the fragment prepared and tries lazyLoad. The refresh and load-more listeners set page and
 * send requests. The presenter's success and error callbacks update the adapter, toggle the empty
 * view and end the refresh animations, and tapping an item marks it read and opens its detail.
 */
package com.book.hydrogenEnergy.community;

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
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.InfoAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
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

public class PointArticleListActivity extends LazyFragment<PostListPresenter> implements PostListView {

    /**
     * With this constructor articleType starts null and is filled from the arguments in initData.
     */
    public PointArticleListActivity(){}
    public PointArticleListActivity(String articleType) {
        this.articleType = articleType;
        Bundle bundle = new Bundle();
        bundle.putString("articleType", articleType);
        setArguments(bundle);
    }

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    /**
     * Page number (starting at 1) of the latest request; refresh sets it to 1, load-more
     * increments it, and the callbacks step it back when a later page fails or is empty.
     */
    private int page = 1;
    private List<ArticleBean> articleList;
    private InfoAdapter articleAdapter;
    /**
     * Passed as the third argument of every page request.
     */
    private String articleType;

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    protected PostListPresenter createPresenter() {
        return new PostListPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Arguments take precedence over the constructor field, which covers a fragment rebuilt
        // with the empty constructor.
        if (bundle != null) {
            articleType = bundle.getString("articleType");
        }

        articleAdapter = new InfoAdapter(lv_content);
        lv_content.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setAdapter(articleAdapter);

        initListener();
        // Marks the views as ready; lazyLoad then fetches only if the fragment is also visible,
        // and otherwise sends nothing here.
        isPre = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPre || !isVisible)
            return;
        // Clearing isPre makes later lazyLoad calls return early, so this path requests the first
        // page at most once; refresh and load-more call the presenter directly.
        isPre = false;
        mPresenter.getArticlePage(page,"",articleType);
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                mPresenter.getArticlePage(page,"",articleType);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a stored first page, load-more repeats the current page number instead
                // of advancing.
                if (null != articleList) {
                    page++;
                }
                mPresenter.getArticlePage(page,"",articleType);
            }
        });
        articleAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (articleList == null || articleList.size() < position) return ;
                // The adapter marks the row as read before the detail screen opens.
                articleAdapter.setRead(position);
                JumpUtils.goArticleDetail(mContext,articleList.get(position).getId());
            }
        });
    }

    @Override
    public void onGetArticlePageSuccess(ArticleData data) {
        // An empty or null first page hides only lv_content, so the refresh layout stays visible
        // around the empty view.
        if(data != null && data.getList() != null && data.getList().size()>0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<ArticleBean> list = data.getList();
            if(page==1) {
                articleList = list;
                articleAdapter.setData(list);

            }
            else{
                articleAdapter.addMoreData(list);
            }
            // Load-more stays on unless the stored list size equals the server's total, e.g. 15 of
            // 15 stops it.
            if(data.getTotalCount()==articleList.size()){
                ll_refresh.setEnableLoadMore(false);
            }else{
                ll_refresh.setEnableLoadMore(true);
            }
        }else if(page==1){
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }else{
            // An empty later page undoes the increment from load-more so the next attempt asks for
            // the same page.
            page--;
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onBannerSuccess(List<BannerData> bannerDataList) {

    }

    @Override
    public void onGetArticlePageSuccess(List<ArticleBean> articles) {

    }

    @Override
    public void onGetArticleError(String msg) {
        // A failed first page leaves the current views as they are; only later pages roll page
        // back, so load-more retries the same number.
        if(page!=1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }



}
