/*
 * Pages through the audio books of one first-level category with BookListPresenter.getAudioPage
 * and shows them in a RecyclerView that has load-more only. getData is the one place a request is
 * built, from page, firstCateId and audioName. lazyLoad, the load-more listener, setFirstCateId
 * and setAudioName all go through it. onGetEbookPageSuccess and onGetEbookError share page with
 * these callers: page 1 replaces the rows, later pages are appended, and a failed later page is
 * stepped back so that it is asked for again.
 */
package com.book.hydrogenEnergy.audio;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ListenVAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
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
 * The audio tab of the lecture room: audio books of one first-level category, paged.
 * setFirstCateId changes the category and clears the search; setAudioName narrows the list to
 * the names holding the text. A tap opens the audio book.
 */
public class Audio2Fragment extends LazyFragment<BookListPresenter> implements BookListView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private ListenVAdapter adapter;

    private List<EbookBean> list;

    private String firstCateId;

    private String audioName;

    private int page = 1;

    public Audio2Fragment() {
    }

    /**
     * Stores the id in the arguments too; initData reads it from there.
     */
    public Audio2Fragment(String firstCateId) {
        this.firstCateId = firstCateId;
        Bundle bundle = new Bundle();
        bundle.putString("firstCateId", firstCateId);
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
            firstCateId = bundle.getString("firstCateId");
        }
        // Pull-to-refresh is off, so a fresh page 1 comes only from the first load, setFirstCateId
        // or setAudioName.
        ll_refresh.setEnableRefresh(false);
        adapter = new ListenVAdapter(lv_content, 0);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page moves only once a first page is held in list; before that, load-more asks
                // for the current page again.
                if (null != list) {
                    page += 1;
                }
                getData();
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // A tap whose position falls outside list does nothing.
                if (null != list && list.size() > position) {
                    JumpUtils.goAudioDetail(mContext, list.get(position));
                }
            }
        });
        isPre = true;
        lazyLoad();
    }

    private void getData() {
        // The third argument is null in every call from this class, so only page, category and
        // name vary between requests.
        mPresenter.getAudioPage(page, firstCateId, null, audioName);
    }

    @Override
    protected void lazyLoad() {
        if (isPre && isVisible) {
            isPre = false;
            getData();
        }
    }

    public void setFirstCateId(String firstCateId) {
        this.firstCateId = firstCateId;
        // getArguments() must be non-null here, which holds when the fragment was made with the
        // one-argument constructor.
        getArguments().putString("firstCateId", firstCateId);
        // Changing category drops the name filter and restarts at page 1, so rows from the old
        // category are replaced, not appended to.
        audioName = null;
        page = 1;
        getData();
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
        page = 1;
        getData();
    }

    @Override
    public void onGetEbookPageSuccess(EBookData data) {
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
            // of 30 with 20 held keeps it on.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > list.size());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Only load-more needs finishing, because refresh is switched off.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetEbookError(String msg) {
        // Page 1 is never stepped back, so a failed first load is asked for again as page 1.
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
    public void onGetEbookListSuccess(List<EbookBean> data) {

    }
}
