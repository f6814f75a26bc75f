/*
 * Shows a paged list of e-books filtered by a two-level category tag bar, plus a third hot/newest
 * row that starts hidden. The first visible lazyLoad fetches the category list. onCategorySuccess
 * builds the level-1 row with a leading All entry, fills the level-2 row through setTag2Data and
 * requests page 1. Each tag click stores its id, resets page to 1 and requests again.
 * Pull-to-refresh reloads page 1 and load-more asks for the next page. onGetEbookPageSuccess
 * replaces or appends items and switches load-more on or off, while onGetEbookError rolls the page
 * counter back.
 */
package com.book.hydrogenEnergy.book;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.BookVAdapter;
import com.book.hydrogenEnergy.adapter.TagAdapter;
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图书列表
 */
public class BookListFragment extends LazyFragment<BookListPresenter> implements BookListView {


    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;


    @BindView(R.id.lv_tag_1)
    RecyclerView lv_tag_1;
    @BindView(R.id.lv_tag_2)
    RecyclerView lv_tag_2;
    @BindView(R.id.lv_tag_3)
    RecyclerView lv_tag_3;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;


    private BookVAdapter bookHAdapter;
    private TagAdapter tag1Adapter, tag2Adapter, tag3Adapter;

    /**
     * One-based page counter shared by every request: refresh and each tag click reset it to 1,
     * load-more increments it, and an error on a later page undoes that increment.
     */
    private int page = 1;
    private List<CategoryData> tag1List, tag2List, tag3List; //一级二级标签 标签3  0 最新 1 热门
    private List<EbookBean> ebookList;
    private String firstCateId;//一级分类
    private String lastCateId;//二级分类
    /**
     * Stays null until a tag3 item is picked, so the first requests pass null for this filter.
     */
    private String recommendFlag; //是否最新最热
    /**
     * fIndex is the selected position in tag1List and tells setTag2Data which parent's children to
     * show.
     */
    private int fIndex = 0, cIndex = 0;

    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_book_list;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        ll_refresh.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a page arrives whose total count has
        // not yet been reached.
        ll_refresh.setEnableLoadMore(false);

        tag1Adapter = new TagAdapter(lv_tag_1, 0);
        lv_tag_1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lv_tag_1.setAdapter(tag1Adapter);

        tag2Adapter = new TagAdapter(lv_tag_2, 0);
        lv_tag_2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lv_tag_2.setAdapter(tag2Adapter);

        tag3Adapter = new TagAdapter(lv_tag_3, 0);
        lv_tag_3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lv_tag_3.setAdapter(tag3Adapter);

        bookHAdapter = new BookVAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(bookHAdapter);

        tag1List = new ArrayList<>();
        tag2List = new ArrayList<>();
        tag3List = new ArrayList<>();
        // The ids "1" and "0" follow the hot/newest meaning in the field comment; the row is
        // hidden just below, so these entries are only reachable if it is shown.
        tag3List.add(new CategoryData("1", "热门"));
        tag3List.add(new CategoryData("0", "最新"));
        lv_tag_3.setVisibility(View.GONE);
        initListener();
        // Marks the view as ready so lazyLoad can fetch categories now if the fragment is already
        // visible; otherwise the fetch waits for a later lazyLoad call.
        isPre = true;
        lazyLoad();
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Reuses the current filters, so a refresh reloads page 1 of whatever tag
                // combination is selected.
                mPresenter.getEbookPage(page,firstCateId,lastCateId,recommendFlag);
            }
        });

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getEbookPage(page,firstCateId,lastCateId,recommendFlag);
            }
        });


        tag1Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                page = 1;
                tag1Adapter.setSelectedList(position);
                fIndex = position;
                // setTag2Data runs before the request because it rebuilds the level-2 row and
                // resets lastCateId. Without it, a subcategory of the old parent would be sent
                // with the new parent.
                firstCateId = tag1List.get(position).getId();
                setTag2Data();
                mPresenter.getEbookPage(page,firstCateId,lastCateId,recommendFlag);
            }
        });

        tag2Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                page = 1;
                tag2Adapter.setSelectedList(position);
                cIndex = position;
                lastCateId = tag2List.get(position).getId();
                mPresenter.getEbookPage(page,firstCateId,lastCateId,recommendFlag);
            }
        });

        tag3Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                page = 1;
                tag3Adapter.setSelectedList(position);
                recommendFlag = tag3List.get(position).getId();
                mPresenter.getEbookPage(page,firstCateId,lastCateId,recommendFlag);
            }
        });

        bookHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
               if (ebookList != null && ebookList.size() >= position){
                   JumpUtils.goBookDetail(mContext,ebookList.get(position));
               }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Clearing isPre makes the category request happen at most once per initData, even if
        // visibility toggles again.
        if (isPre && isVisible) {
            isPre = false;
            mPresenter.getCategoryList(ParamContent.EBOOK);
        }
    }

    @OnClick({R.id.ll_search})
    void onClick(){
        startActivity(SearchBookActivity.class);
    }


    /**
     * Rebuilds the level-2 row from the children of tag1List[fIndex], adds an All entry at the
     * front, selects it and uses its id as lastCateId. For example, if the parent has children A
     * and B, the row shows All, A, B with All selected. With no children, the row is hidden and
     * lastCateId becomes empty.
     */
    protected void setTag2Data() {
        tag2List.clear();
        if (tag1List != null && tag1List.get(fIndex) != null
                && tag1List.get(fIndex).getChildren() != null) {
            lv_tag_2.setVisibility(View.VISIBLE);
            tag2List.add(new CategoryData("", getString(R.string.txt_all)));
            tag2List.addAll(tag1List.get(fIndex).getChildren());
            lastCateId = tag2List.get(0).getId();
            tag2Adapter.setData(tag2List);
            tag2Adapter.setSelectedList(0);
        } else {
            lastCateId = "";
            lv_tag_2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCategorySuccess(List<CategoryData> categoryBeans) {
        // A null or empty category result leaves the tag rows as they are and makes no book
        // request.
        if (categoryBeans != null && categoryBeans.size() > 0) {
            tag1List.clear();
            tag1List.add(new CategoryData("", getString(R.string.txt_all)));
            tag1List.addAll(categoryBeans);
            firstCateId = tag1List.get(0).getId();
            tag1Adapter.setData(tag1List);
            setTag2Data();
            mPresenter.getEbookPage(page,firstCateId,lastCateId,recommendFlag);
        }

    }

    @Override
    public void onGetEbookPageSuccess( EBookData eBookData) {
        if (eBookData != null && eBookData.getList() != null && eBookData.getList().size() > 0) {
           lv_content.setVisibility(View.VISIBLE);
           view_empty.setVisibility(View.GONE);
            List<EbookBean> list = eBookData.getList();
            // Page 1 replaces the adapter data and keeps the list in ebookList for item clicks;
            // later pages are appended through the adapter.
            if (page == 1) {
                ebookList = list;
                bookHAdapter.setData(list);
            } else {
                bookHAdapter.addMoreData(list);
            }

            int total = eBookData.getTotalCount();
            int size = ebookList.size();
            LogUtils.e(total+"--"+size);
            // Example: with a total of 25 and 25 items held, load-more is turned off; with 25 and
            // 10, it stays on.
            if (total == size) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }

        } else if (page == 1) {
            // An empty or missing list on page 1 shows the empty view in place of the content
            // list.
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            // An empty later page means nothing more to fetch: the items already shown are kept
            // and load-more is switched off.
            ll_refresh.setEnableLoadMore(false);
        }

        // Both finish calls run because the response could answer either a refresh or a load-more
        // gesture.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();

    }

    @Override
    public void onGetEbookListSuccess(List<EbookBean> list) {

    }

    @Override
    public void onGetEbookError(String errorMsg) {
        // Undoing the increment makes the next load-more ask for the same page again; page 1 is
        // never lowered below 1.
        if (page != 1) {
          page --;
        }
        ToastUtils.showLong(errorMsg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
