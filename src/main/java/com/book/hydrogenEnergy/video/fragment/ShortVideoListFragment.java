/*
 * Shows short videos in a two-column grid, filtered by a two-level category picker made of
 * horizontal tag rows. lazyLoad asks ShortVideoPresenter for the category tree once.
 * onCategorySuccess fills the first row, builds the second row from the chosen entry's children,
 * and requests a page. Tapping a tag resets the page to 1, updates firstCateId or lastCateId and
 * refetches; load-more asks for the next page with the same two ids. onSmallVideoSuccess replaces
 * or appends to the grid depending on the page, then turns load-more on or off by comparing the
 * held count with the server total.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ShortVideoAdapter;
import com.book.hydrogenEnergy.adapter.TagAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.ExpertListData;
import com.book.hydrogenEnergy.presenter.ShortVideoPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoListFragment extends LazyFragment<ShortVideoPresenter> implements ShortVideoPresenter.ShortVideoView {
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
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

    /**
     * Shared by every request path. Tag taps set it to 1, load-more raises it, and
     * onSmallVideoError lowers it after a failed later page.
     */
    private int page = 1;
    /**
     * Assigned only from a page-1 response; later pages are appended through the adapter alone.
     */
    private List<ExpertListBean> expertList;
    private List<CategoryData> tag1List;
    private List<CategoryData> tag2List;
    private List<CategoryData> tag3List;
    private TagAdapter tag1Adapter, tag2Adapter, tag3Adapter;
    private ShortVideoAdapter adapter;
    /**
     * fIndex is the selected first-level position and decides whose children fill the second row.
     * It starts at 0, the leading txt_all entry.
     */
    private int fIndex = 0, cIndex = 0;
    /**
     * Sent with every list request. The leading txt_all entries of both rows are built with an
     * empty id.
     */
    private String firstCateId, lastCateId;


    @Override
    protected ShortVideoPresenter createPresenter() {
        return new ShortVideoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_class_list;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Only load-more is used; pull-to-refresh is off.
        ll_refresh.setEnableRefresh(false);
        tag1Adapter = new TagAdapter(lv_tag_1, 0);
        lv_tag_1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        lv_tag_1.setAdapter(tag1Adapter);

        tag2Adapter = new TagAdapter(lv_tag_2, 0);
        lv_tag_2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        lv_tag_2.setAdapter(tag2Adapter);

        tag3Adapter = new TagAdapter(lv_tag_3, 0);
        lv_tag_3.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        lv_tag_3.setAdapter(tag3Adapter);
        lv_tag_3.setVisibility(View.GONE);

        adapter = new ShortVideoAdapter(lv_content, 1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
        lv_content.setLayoutParams(params);
        lv_content.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        lv_content.setLayoutManager(manager);
        lv_content.setAdapter(adapter);
        tag1List = new ArrayList<>();
        tag2List = new ArrayList<>();
        tag3List = new ArrayList<>();
        tag3List.add(new CategoryData("1", "热门"));
        tag3List.add(new CategoryData("0", "最新"));
        initListener();
        // Views are ready now, so lazyLoad sends the category request here only if the fragment is
        // already visible.
        isPre = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (isPre && isVisible) {
            // Only categories are requested here; the first video request follows in
            // onCategorySuccess.
            mPresenter.getCategoryList(ParamContent.SHORT_VIDEO);
            isPre = false;
        }
    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised only once a first page is held; before that, the request repeats
                // the current page.
                if (null != expertList) {
                    page += 1;
                }
                mPresenter.getSmallVideoList2(page, firstCateId, lastCateId);
            }
        });

        tag1Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // A new first-level choice restarts at page 1 and rebuilds the second row before
                // fetching. This way lastCateId comes from setTag2Data and is not carried over
                // from the old category.
                page = 1;
                tag1Adapter.setSelectedList(position);
                fIndex = position;
                firstCateId = tag1List.get(position).getId();
                setTag2Data();
                mPresenter.getSmallVideoList2(page, firstCateId, lastCateId);
            }
        });

        tag2Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                page = 1;
                tag2Adapter.setSelectedList(position);
                cIndex = position;
                lastCateId = tag2List.get(position).getId();
                mPresenter.getSmallVideoList2(page, firstCateId, lastCateId);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // position is passed to the play screen together with the item's source id and
                // type.
                if (expertList != null && expertList.size() >= position) {
                    ExpertListBean bean = expertList.get(position);
                    JumpUtils.goShortVideoPlay(mContext, bean.sourceId, bean.sourceType, position);
                }
            }
        });
    }


    @Override
    public void onCategorySuccess(List<CategoryData> list) {
        if (list != null && list.size() > 0) {
            tag1List.clear();
            // A txt_all entry with an empty id goes before the server categories, and firstCateId
            // starts from it. For example, three categories give a row of four.
            tag1List.add(new CategoryData("", getString(R.string.txt_all)));
            tag1List.addAll(list);
            firstCateId = tag1List.get(0).getId();
            tag1Adapter.setData(tag1List);
            setTag2Data();
            mPresenter.getSmallVideoList2(page, firstCateId, lastCateId);
        }
    }

    @Override
    public void onSmallVideoSuccess(ExpertListData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            lv_content.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<ExpertListBean> list = data.getList();
            // Page 1 replaces both the grid and expertList; other pages only append.
            if (page == 1) {
                expertList = list;
                adapter.setData(list);
            } else {
                adapter.addMoreData(list);
            }
            // Load-more stays on until expertList's size equals the server total. For example,
            // total 30 with 20 held leaves it on.
            if (data.getTotalCount() == expertList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSmallVideoError(String err) {
        // Page 1 is never lowered. A failed load of page 4 returns page to 3, and the next
        // load-more asks for 4 again.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(err);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    /**
     * Left empty; this fragment handles its list errors in onSmallVideoError.
     */
    @Override
    public void onGetVideoError(String s) {

    }

    @Override
    public void onGetVideoListSuccess(List<ExpertListBean> list) {

    }

    /**
     * Rebuilds the second row from the children of tag1List at fIndex, so fIndex must be a valid
     * position there before calling. With children, it prepends a txt_all entry with an empty id,
     * selects it and takes lastCateId from it. Without children, it sets lastCateId to an empty
     * string and hides the row. For example, a category with 3 children gives a row of 4 with
     * position 0 selected.
     */
    protected void setTag2Data() {
        tag2List.clear();
        if (tag1List != null && tag1List.get(fIndex) != null
                && tag1List.get(fIndex).getChildren() != null && tag1List.get(fIndex).getChildren().size() > 0) {
            tag2List.add(new CategoryData("", getString(R.string.txt_all)));
            tag2List.addAll(tag1List.get(fIndex).getChildren());
            lastCateId = tag2List.get(0).getId();
            tag2Adapter.setData(tag2List);
            tag2Adapter.setSelectedList(0);
            lv_tag_2.setVisibility(View.VISIBLE);
        } else {
            lastCateId = "";
            lv_tag_2.setVisibility(View.GONE);
        }
    }
}
