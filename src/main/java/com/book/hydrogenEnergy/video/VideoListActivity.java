/*
 * Lists video resources in a two-column grid, filtered by up to three rows of tags: a top-level
 * category, its subcategories and a hot/newest flag. Loading starts with the category list;
 * onCategorySuccess fills the first row, builds the second from the selected category's children
 * and requests page 1. Every tag click resets page to 1 and calls videoGetPage with the current
 * firstCateId, lastCateId and recommendFlag, while load-more raises page. onGetVideoSuccess
 * replaces or appends rows according to page, and onGetVideoError steps page back. fIndex must
 * point at the selected first-row item before setTag2Data runs.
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

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TagAdapter;
import com.book.hydrogenEnergy.adapter.VideoHAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.bean.VideoData;
import com.book.hydrogenEnergy.presenter.VideoListPresenter;
import com.book.hydrogenEnergy.presenter.view.VideoListView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity<VideoListPresenter> implements VideoListView {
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
    @BindView(R.id.view_line)
    View view_line;

    private TagAdapter tag1Adapter;
    private List<CategoryData> tag1List;

    private TagAdapter tag2Adapter;
    private List<CategoryData> tag2List;

    private TagAdapter tag3Adapter;
    private List<CategoryData> tag3List;

    private VideoHAdapter videoAdapter;
    private List<VideoBean> videoList;

    /**
     * Page number, starting at 1, sent to the presenter; onGetVideoSuccess treats 1 as a fresh
     * list and any higher page as an append.
     */
    private int page = 1;
    private String firstCateId;
    private String lastCateId;
    /**
     * Set only by a third-row click, so until then every request sends null here.
     */
    private String recommendFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.act_book_list;
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText(R.string.txt_classroom);
        iv_right.setImageResource(R.mipmap.icon_small_search);
        iv_right.setVisibility(View.VISIBLE);

        // Pull-to-refresh is off; the layout is used only for its load-more footer.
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

        videoAdapter = new VideoHAdapter(lv_content);
        // Two columns; the 8dp side margins set below keep the grid away from the screen edges.
        lv_content.setLayoutManager(new GridLayoutManager(mContext, 2));
        lv_content.setAdapter(videoAdapter);

        // Replaces the grid's layout params with full-size ones plus left and right margins, which
        // dp2px converts from 8dp to pixels for the device density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = SizeUtils.dp2px(8);
        layoutParams.rightMargin = SizeUtils.dp2px(8);
        lv_content.setLayoutParams(layoutParams);

        tag1List = new ArrayList<>();
        tag2List = new ArrayList<>();

        // Third-row options are fixed: id "1" for hot and "0" for newest, and the chosen id
        // becomes recommendFlag.
        tag3List = new ArrayList<>();
        tag3List.add(new CategoryData("1", "热门"));
        tag3List.add(new CategoryData("0", "最新"));
        // Both rows start hidden; setTag2Data shows the second row when the chosen category has
        // children.
        lv_tag_2.setVisibility(View.GONE);
        lv_tag_3.setVisibility(View.GONE);
        initListener();

        // Categories come first; the video request waits for onCategorySuccess so the ids it needs
        // are set.
        mPresenter.getCategoryList(ParamContent.RES);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(SearchVideoActivity.class);
                break;
        }
    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page goes up only once a first page has loaded; before that, load-more repeats
                // the current page.
                if (null != videoList) {
                    page++;
                }
                mPresenter.videoGetPage(page, firstCateId, lastCateId, recommendFlag);
            }
        });

        tag1Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
                // Back to page 1, so onGetVideoSuccess replaces the list instead of appending to
                // results from the old filter.
                page = 1;
                tag1Adapter.setSelectedList(i);
                // Must be set before setTag2Data, which reads fIndex to find the children to show.
                fIndex = i;
                firstCateId = tag1List.get(i).getId();
                setTag2Data();

                mPresenter.videoGetPage(page, firstCateId, lastCateId, recommendFlag);
            }
        });

        tag2Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
                page = 1;
                tag2Adapter.setSelectedList(i);
                cIndex = i;
                lastCateId = tag2List.get(i).getId();

                mPresenter.videoGetPage(page, firstCateId, lastCateId, recommendFlag);
            }
        });

        tag3Adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
                page = 1;
                tag3Adapter.setSelectedList(i);
                recommendFlag = tag3List.get(i).getId();
                mPresenter.videoGetPage(page, firstCateId, lastCateId, recommendFlag);
            }
        });

        videoAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (videoList != null && videoList.size() >= position) {
                    JumpUtils.goVideoDetail(mContext, videoList.get(position).getId(), 1);
                }
            }
        });
    }

    /**
     * Index into tag1List of the selected first-row tag; 0 is the All entry that onCategorySuccess
     * adds.
     */
    private int fIndex = 0;
    private int cIndex = 0;

    /**
     * Rebuilds the second row from the children of tag1List[fIndex], puts an All entry with an
     * empty id in front and selects it, so lastCateId becomes "". Example: a category with
     * children A and B gives the row All, A, B, with All highlighted and lastCateId "". When there
     * are no children the row is hidden and lastCateId is still cleared to "", so an old
     * subcategory never narrows the next request.
     */
    protected void setTag2Data() {
        // Cleared first so the previous category's children never remain, even when the row ends
        // up hidden.
        tag2List.clear();
        if (tag1List == null || tag1List.get(fIndex) == null || tag1List.get(fIndex).getChildren() == null) {
            lastCateId = "";
            lv_tag_2.setVisibility(View.GONE);
        } else {
            tag2List.add(new CategoryData("", getString(R.string.txt_all)));
            tag2List.addAll(tag1List.get(fIndex).getChildren());
            lastCateId = tag2List.get(0).getId();
            tag2Adapter.setData(tag2List);
            tag2Adapter.setSelectedList(0);
            lv_tag_2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCategorySuccess(List<CategoryData> categoryList) {
        // A null or empty list leaves the rows untouched and sends no video request.
        if (categoryList != null && categoryList.size() > 0) {
            tag1List.clear();
            // An All entry with an empty id goes first, so position 0 carries an empty id and
            // firstCateId starts as "".
            tag1List.add(new CategoryData("", getString(R.string.txt_all)));
            tag1List.addAll(categoryList);
            firstCateId = tag1List.get(0).getId();
            tag1Adapter.setData(tag1List);
            // On this first load fIndex is 0, so the second row is built for the All entry.
            setTag2Data();

            // page is still 1 here, so the result fills the grid afresh.
            mPresenter.videoGetPage(page, firstCateId, lastCateId, recommendFlag);
        }
    }

    @Override
    public void onGetVideoSuccess(VideoData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            lv_content.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<VideoBean> list = data.getList();
            // Page 1 replaces the data and later pages append; after any tag click page is 1, so
            // rows from the previous filter are dropped.
            if (page == 1) {
                videoList = list;
                videoAdapter.setData(videoList);
            } else {
                videoAdapter.addMoreData(list);
            }
            // Load-more stays on until the rows held equal the server's totalCount: totalCount 25
            // with 20 rows keeps it on, 25 rows turns it off.
            if (data.getTotalCount() == videoList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else {
            // A null or empty result hides the grid and shows the empty view.
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Both finish calls run on every outcome, so the footer stops whichever gesture started
        // the request.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();

    }

    @Override
    public void onGetVideoListSuccess(List<VideoBean> result) {

    }

    @Override
    public void onGetVideoError(String message) {
        // A failed later page steps page back so the next load-more asks for the same page again;
        // page 1 is left as is.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(message);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
