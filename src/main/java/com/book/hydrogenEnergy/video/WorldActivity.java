/*
 * Shows a two-column grid of short videos filtered by a row of first-level categories and an
 * optional row of second-level categories, with paged loading from the bottom of the list.
 * initData sets up the views and asks the presenter for categories. onCategorySuccess puts an
 * "all" entry first, builds the second row through setTag2Data and requests the first page. Tag
 * taps reset page to 1 and request again with firstCateId and lastCateId, while load-more asks for
 * the next page. The presenter answers through onSmallVideoSuccess or onSmallVideoError, which
 * replace or append the grid and show or hide the empty view, all sharing page, the two category
 * ids and expertList.
 */
package com.book.hydrogenEnergy.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ShortVideoHomeAdapter;
import com.book.hydrogenEnergy.adapter.TagAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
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

/**
 * Serves as the presenter's view: the presenter reports category and video results through the
 * callbacks below.
 */
public class WorldActivity extends BaseActivity<ShortVideoPresenter> implements ShortVideoPresenter.ShortVideoView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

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

    private TagAdapter tag1Adapter, tag2Adapter, tag3Adapter;
    private ShortVideoHomeAdapter adapter;
    /**
     * tag1List and tag2List each begin with an entry built with an empty id, so index 0 stands for
     * no filter at that level.
     */
    private List<CategoryData> tag1List, tag2List, tag3List;
    /**
     * Holds the list from the latest first-page response; load-more checks whether it is null to
     * decide whether to move to the next page.
     */
    private List<ExpertListBean> expertList;

    /**
     * Page number sent with each video request, starting at 1. Tag taps reset it to 1, and a
     * failed later page steps it back.
     */
    private int page = 1;
    private int fIndex = 0;//一级大类的选中下标
    private int cIndex = 0;//二级二级的选中下标

    /**
     * Both ids go with every video request; each is the id of the selected tag, or empty when the
     * second row has no entries.
     */
    private String firstCateId;
    private String lastCateId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_book_list;
    }

    @Override
    protected ShortVideoPresenter createPresenter() {
        return new ShortVideoPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("氢能视界");
        iv_right.setImageResource(R.mipmap.icon_small_search);
        iv_right.setVisibility(View.VISIBLE);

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
        // The third tag row starts hidden, and nothing in this class shows it.
        lv_tag_3.setVisibility(View.GONE);

        adapter = new ShortVideoHomeAdapter(lv_content);


        // Sets a 15dp left margin on the grid and turns off its own nested scrolling.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(SizeUtils.dp2px(15), 0, 0, 0);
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

        // Starts the chain: the category response leads to the first video request in
        // onCategorySuccess.
        mPresenter.getCategoryList(ParamContent.SHORT_VIDEO);



    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While no first page has arrived, expertList is null, so page stays at 1 and the
                // first page is requested again.
                if (null != expertList) {
                    page++;
                }
                mPresenter.getSmallVideoList2(page, firstCateId, lastCateId);
            }
        });

        tag1Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // A new first-level choice restarts at page 1 and rebuilds the second row, which
                // also resets lastCateId, before reloading.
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
                // A second-level choice keeps firstCateId and replaces only lastCateId.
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
                // Passes the current filters, the tapped position and the page it falls on to the
                // player screen.
                if (expertList != null && expertList.size() >= position) {
                    ExpertListBean bean = expertList.get(position);
                    int pageNum = 1;
                    // Page of the tapped item, counting ten per page. Position 25 gives 25 / 10 +
                    // 1 = 3; positions 0 to 9 give 1.
                    if (position < 10) {
                        pageNum = 1;
                    } else {

                        pageNum = position / 10 + 1;
                    }
                    LogUtils.e("当前页：" + pageNum);
                    JumpUtils.goShortVideoPlayMore(mContext, firstCateId, lastCateId, position, pageNum, 1);
                }
            }
        });
    }

    /**
     * Rebuilds the second row from the children of the first-level entry at fIndex. If there are
     * children, it puts an "all" entry with an empty id first, selects it and takes lastCateId
     * from it. If there are none, it hides the row and sets lastCateId to an empty string.
     */
    protected void setTag2Data() {
        tag2List.clear();
        // fIndex must be a valid index into tag1List; get throws an exception for any other value.
        if (tag1List != null && tag1List.get(fIndex) != null && tag1List.get(fIndex).getChildren() != null && tag1List.get(fIndex).getChildren().size() > 0) {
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


    /**
     * The back icon closes the screen, and the right icon opens the short-video search.
     */
    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(SearchShortVideoActivity.class);
                break;
        }
    }

    /**
     * This screen leaves the presenter's plain list callbacks empty and handles results through
     * the small-video callbacks.
     */
    @Override
    public void onGetVideoListSuccess(List<ExpertListBean> list) {

    }

    @Override
    public void onGetVideoError(String msg) {

    }

    @Override
    public void onSmallVideoSuccess(ExpertListData data) {
        // With a non-empty result, the first page replaces the grid and expertList, and later
        // pages are appended. A null or empty result hides the grid and shows the empty view,
        // whatever the page.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            lv_content.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<ExpertListBean> list = data.getList();
            if (page == 1) {
                expertList = list;
                adapter.setData(list);
            } else {
                adapter.addMoreData(list);
            }
            // Load-more is turned off once the server's total count equals the size of expertList,
            // for example a total of 10 with a 10-item first page.
            if (data.getTotalCount() == expertList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Both finish calls run on either branch, so the load-more footer stops after every
        // response.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSmallVideoError(String msg) {
        // A failed first page shows the empty view. A failed later page steps page back, for
        // example from 3 to 2, so the next load-more asks for page 3 again.
        if (page == 1) {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        } else {
            page = page - 1;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCategorySuccess(List<CategoryData> categories) {
        // A null or empty category list ends here without any video request.
        if (categories != null && categories.size() > 0) {
            tag1List.clear();

            // page is still 1 when this runs on the first load, so the grid starts from the first
            // page.
            tag1List.add(new CategoryData("", getString(R.string.txt_all)));
            tag1List.addAll(categories);
            firstCateId = tag1List.get(0).getId();
            tag1Adapter.setData(tag1List);
            setTag2Data();
            mPresenter.getSmallVideoList2(page, firstCateId, lastCateId);
        }
    }
}
