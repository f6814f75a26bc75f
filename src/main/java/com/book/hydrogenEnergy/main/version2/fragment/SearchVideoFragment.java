/*
 * Shows video search hits as a two-column grid that grows one page at a time through load-more. A
 * keyword arrives through setContent, which may run before the view exists. In that case initData
 * issues the first search; otherwise setContent issues it once the adapter is built. Each request
 * goes through SearchAllPresenter.indexSearch2 with the current page and the video type. The
 * answer returns in onSearchSuccess(SearchData), which replaces or extends the adapter's data and
 * the list field that the click and load-more handlers share.
 */
package com.book.hydrogenEnergy.main.version2.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.SearchVideoAdapter;
import com.book.hydrogenEnergy.base.BaseFragment;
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

import java.util.List;

/**
 * The video result tab of SearchAllActivity2: video hits, paged, in two columns. A tap opens the
 * video.
 */
public class SearchVideoFragment extends BaseFragment<SearchAllPresenter> implements SearchAllView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private SearchVideoAdapter adapter;

    /**
     * Set only from a non-empty first page, so null means no first page has loaded yet.
     */
    private List<SearchBean> list;

    private String type = ParamContent.VIDEO;

    private String content;

    /**
     * One-based page number of the latest request.
     */
    private int page = 1;

    @Override
    protected SearchAllPresenter createPresenter() {
        return new SearchAllPresenter(this);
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
        // Pull-to-refresh is off and only loading more is enabled; a new keyword comes through
        // setContent instead.
        ll_refresh.setEnableRefresh(false);
        adapter = new SearchVideoAdapter(lv_content);
        lv_content.setLayoutManager(new GridLayoutManager(mContext, 2));
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Until a first page has loaded, load-more asks for page 1 again rather than
                // moving on to page 2.
                if (null != list) {
                    page += 1;
                }
                mPresenter.indexSearch2(page, content, type);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The bounds check keeps a tap from reading past the end of list.
                if (null != list && list.size() > position) {
                    JumpUtils.goVideoDetail(mContext, list.get(position).getLinkId(), 1);
                }
            }
        });
        // Covers a keyword set before the view existed, when setContent skipped the request
        // because adapter was still null.
        if (content != null) {
            mPresenter.indexSearch2(page, content, type);
        }
    }

    /**
     * Searches the keyword from the first page; before the tab's view is made, initData does.
     */
    public void setContent(String content) {
        this.content = content;
        // A new keyword always restarts at the first page, so onSearchSuccess replaces the shown
        // data instead of appending.
        page = 1;
        if (adapter != null) {
            mPresenter.indexSearch2(page, content, type);
        }
    }

    @Override
    public void onSearchSuccess(SearchData data) {
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            // Page 1 replaces the shown items; later pages are appended to them.
            if (page == 1) {
                list = data.getList();
                adapter.setData(list);
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more stays enabled while the total exceeds list's size, for example 25 against
            // 10 after the first page.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > list.size());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Always stops the load-more spinner, whatever the result was.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSearchSuccess(SearchData2 data) {

    }

    @Override
    public void onActFollowSuccess(Object data) {

    }
}
