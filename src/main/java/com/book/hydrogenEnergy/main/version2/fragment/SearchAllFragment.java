/*
 * Runs a keyword search through SearchAllPresenter.indexSearch2 for the kinds in type and lists
 * the hits with load-more only. The keyword arrives through setContent, which may run before or
 * after initData. Before initData it is only stored, and initData sends the first request. After
 * initData, setContent sends the request itself, and adapter being non-null tells the two cases
 * apart. The load-more listener, setContent and onSearchSuccess share page: page 1 replaces the
 * rows and later pages are appended.
 */
package com.book.hydrogenEnergy.main.version2.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.SearchExpertAdapter;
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
 * The "all" result tab of SearchAllActivity2: hits of every kind named in type (comma-separated),
 * paged, in one list. A tap opens the hit's detail screen.
 */
public class SearchAllFragment extends BaseFragment<SearchAllPresenter> implements SearchAllView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private SearchExpertAdapter adapter;

    private List<SearchBean> list;

    private String type;

    private String content;

    private int page = 1;

    public SearchAllFragment() {
    }

    /**
     * Stores the type in the arguments too; initData reads it from there.
     */
    public SearchAllFragment(String type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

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
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        // Pull-to-refresh is off; page 1 is asked for again only through setContent.
        ll_refresh.setEnableRefresh(false);
        adapter = new SearchExpertAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page moves only once a first result is held in list; before that, load-more asks
                // for the same page.
                if (null != list) {
                    page += 1;
                }
                mPresenter.indexSearch2(page, content, type);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (null != list && list.size() > position) {
                    SearchBean bean = list.get(position);
                    // The hit's own type picks the screen. ParamContent.VIDEO opens the video
                    // detail by link id with 1 as the third argument, EXPERTS opens the expert
                    // page, and every other type opens the organisation page.
                    if (ParamContent.VIDEO.equals(bean.getType())) {
                        JumpUtils.goVideoDetail(mContext, bean.getLinkId(), 1);
                    } else if (ParamContent.EXPERTS.equals(bean.getType())) {
                        JumpUtils.goExpertDetail(mContext, bean.getLinkId());
                    } else {
                        JumpUtils.goOrganDetail(mContext, bean.getLinkId());
                    }
                }
            }
        });
        // With no keyword yet, nothing is asked for here; setContent sends the first search later.
        if (content != null) {
            mPresenter.indexSearch2(page, content, type);
        }
    }

    /**
     * Searches the keyword from the first page; before the tab's view is made, initData does.
     */
    public void setContent(String content) {
        this.content = content;
        page = 1;
        // adapter is assigned only in initData, so a non-null adapter marks that the list exists
        // and results can be shown.
        if (adapter != null) {
            mPresenter.indexSearch2(page, content, type);
        }
    }

    @Override
    public void onSearchSuccess(SearchData data) {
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
            // of 45 with 20 held keeps it on.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > list.size());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Only load-more is finished, because refresh is switched off.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSearchSuccess(SearchData2 data) {

    }

    @Override
    public void onActFollowSuccess(Object data) {

    }
}
