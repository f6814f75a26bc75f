/*
 * Lists an expert's books or audio books, depending on type, fed page by page by
 * BookListPresenter. initData picks the adapter and item-click target from type, and getData sends
 * the matching paged request with the companyId. lazyLoad makes the first request once the views
 * exist and the tab is visible. onGetEbookPageSuccess fills or extends the list and decides
 * whether load-more stays available, and onGetEbookError steps the page back. The list field holds
 * the first page's items and is what item taps read from.
 */
package com.book.hydrogenEnergy.organ.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.BookVAdapter;
import com.book.hydrogenEnergy.adapter.ListenVAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.presenter.BookListPresenter;
import com.book.hydrogenEnergy.presenter.view.BookListView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * The books tab (ParamContent.EBOOK) or audio books tab (ParamContent.AUDIO) of
 * ExpertDetailsActivity: the expert's items, paged; a tap opens the item's detail.
 */
public class ExpertBookFragment extends LazyFragment<BookListPresenter> implements BookListView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    /**
     * ListenVAdapter for ParamContent.AUDIO, BookVAdapter for anything else; both are chosen in
     * initData.
     */
    private BGARecyclerViewAdapter<EbookBean> adapter;

    /**
     * Set only when page 1 arrives; it stays null until then.
     */
    private List<EbookBean> list;

    /**
     * Pages start at 1, and page 1 replaces the list instead of appending to it.
     */
    private int page = 1;

    /**
     * Id of the expert whose items are requested; sent with every page request.
     */
    private String companyId;

    /**
     * Compared with ParamContent.AUDIO; any other value, null included, takes the book path.
     */
    private String type;

    public ExpertBookFragment() {
    }

    /**
     * Both values also go into the arguments, so a fragment recreated through the no-argument
     * constructor can restore them in initData.
     */
    public ExpertBookFragment(String companyId, String type) {
        this.companyId = companyId;
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putString("type", type);
        setArguments(bundle);
    }

    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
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
            companyId = bundle.getString("companyId");
            type = bundle.getString("type");
        }
        ll_refresh.setEnableRefresh(false);
        // The equals call is made on the constant, so a null type falls through to BookVAdapter
        // instead of throwing.
        if (ParamContent.AUDIO.equals(type)) {
            adapter = new ListenVAdapter(lv_content, 0);
        } else {
            adapter = new BookVAdapter(lv_content);
        }
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onGetEbookError rolls it back.
                if (null != list) {
                    page += 1;
                }
                getData();
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Taps beyond the size of list are ignored, as are taps before page 1 has loaded.
                if (null != list && list.size() > position) {
                    if (ParamContent.AUDIO.equals(type)) {
                        JumpUtils.goAudioDetail(mContext, list.get(position));
                    } else {
                        JumpUtils.goBookDetail(mContext, list.get(position));
                    }
                }
            }
        });
        // isPre signals that the views are ready; lazyLoad checks visibility as well.
        isPre = true;
        lazyLoad();
    }

    private void getData() {
        // Uses the same type test as the adapter choice, so each request matches the adapter in
        // use.
        if (ParamContent.AUDIO.equals(type)) {
            mPresenter.audioGetPage(page, companyId);
        } else {
            mPresenter.bookGetPage(page, companyId);
        }
    }

    @Override
    protected void lazyLoad() {
        // Only the first visible, ready call sends a request; isPre is cleared so the request is
        // not repeated.
        if (isPre && isVisible) {
            isPre = false;
            getData();
        }
    }

    /**
     * Left empty; this fragment fills its list only from onGetEbookPageSuccess.
     */
    @Override
    public void onCategorySuccess(List<CategoryData> data) {

    }

    @Override
    public void onGetEbookListSuccess(List<EbookBean> data) {

    }

    @Override
    public void onGetEbookPageSuccess(EBookData data) {
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            // Page 1 replaces the adapter's items and keeps a reference to them in list; later
            // pages go through addMoreData.
            if (page == 1) {
                list = data.getList();
                adapter.setData(list);
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more stays on until the held list reaches the total.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > list.size());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Stops the load-more spinner after every answer.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetEbookError(String msg) {
        // The page is never taken below 1. For example, a failed page 2 returns to 1, and the next
        // load-more asks for 2 again.
        if (page != 1) {
            page -= 1;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }
}
