/*
 * Runs a paged search through SearchAllPresenter and shows the replies in a list. initData sets up
 * the list, the load-more handler and the tap handler, and it may start a search at once. The
 * search button and load-more both go through search(). The reply arrives in
 * onSearchSuccess(SearchData), which fills or extends the adapter and turns load-more on or off.
 * page and searchKey are shared by all of these steps, so every request sends the current pair.
 * The protected hooks createAdapter, layoutManager, search and open are the only points that
 * change what is searched and shown.
 */
package com.book.hydrogenEnergy.book;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.SearchBookAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.bean.SearchData;
import com.book.hydrogenEnergy.bean.SearchData2;
import com.book.hydrogenEnergy.presenter.SearchAllPresenter;
import com.book.hydrogenEnergy.presenter.view.SearchAllView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Searches the e-books by name, paged by load-more; a "searchContent" extra is searched on
 * opening. A tap opens the book. The audio, video and short-video searches are this screen with
 * their own type, rows and target.
 */
public class SearchBookActivity extends BaseActivity<SearchAllPresenter> implements SearchAllView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    private BGARecyclerViewAdapter<SearchBean> adapter;
    /**
     * A 1-based page number sent with every search. On page 1 the reply replaces the list; on any
     * higher page the reply is appended.
     */
    protected int page = 1;
    /**
     * Holds the trimmed text of the last search that was started. Load-more reuses it, so editing
     * the field without pressing search does not change what later pages fetch.
     */
    protected String searchKey;

    @Override
    protected SearchAllPresenter createPresenter() {
        return new SearchAllPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_search;
    }

    @Override
    protected void initData() {
        // Pull-to-refresh stays off for good. Load-more stays off until a first page reports more
        // results than the list shows.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        adapter = createAdapter(lv_content);
        lv_content.setLayoutManager(layoutManager());
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request, so the reply is appended rather than
                // replacing the list.
                page += 1;
                search();
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                open(adapter.getItem(position));
            }
        });
        // A search started from the intent keeps page at its starting value of 1, so its reply
        // fills an empty list.
        String searchContent = getIntent().getStringExtra("searchContent");
        if (!TextUtils.isEmpty(searchContent)) {
            et_search.setText(searchContent);
            searchKey = searchContent;
            search();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                String s = et_search.getText().toString().trim();
                // Empty or whitespace-only input shows a toast and returns, leaving the list, page
                // and searchKey unchanged.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showLong("搜索内容不能为空！");
                    return;
                }
                // A new search resets page to 1, so its reply replaces the old results instead of
                // being appended to them.
                page = 1;
                searchKey = s;
                search();
                break;
        }
    }

    /**
     * Hook for the row adapter. It receives the RecyclerView it will be attached to.
     */
    protected BGARecyclerViewAdapter<SearchBean> createAdapter(RecyclerView list) {
        return new SearchBookAdapter(list);
    }

    protected RecyclerView.LayoutManager layoutManager() {
        return new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
    }

    /** The page of searchKey's results. */
    protected void search() {
        // The reply comes back through onSearchSuccess(SearchData). The SearchData2 overload is
        // left empty here.
        mPresenter.indexSearch2(page, searchKey, ParamContent.EBOOK);
    }

    protected void open(SearchBean bean) {
        // A tap opens the item by its link id and source type.
        JumpUtils.goBookDetail(mContext, bean.getLinkId(), bean.getSourceType());
    }

    @Override
    public void onSearchSuccess(SearchData data) {
        // A null reply, a null list or an empty list counts as no results.
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addMoreData(data.getList());
            }
            // For example, with totalCount 25, a first page of 10 rows gives 25 > 10, so load-more
            // is on. After the third page brings the count to 25, 25 > 25 is false, so load-more
            // turns off.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > adapter.getItemCount());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // This runs on every reply, so the load-more footer stops even when nothing was added.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSearchSuccess(SearchData2 data) {

    }

    @Override
    public void onActFollowSuccess(Object data) {

    }
}
