/*
 * Shows one video category as a horizontal row of subcategory tags above a two-column grid of
 * videos fetched through VideoListPresenter.videoGetPage. The top-level category id and the tag
 * list are built in the constructor and restored from the arguments in initData, which also wires
 * the adapters and listeners before calling lazyLoad for the first page. firstCateId stays fixed
 * while lastCateId follows the tapped tag, and each tag tap starts again at page 1.
 * onGetVideoSuccess then replaces or appends depending on page, and onGetVideoError undoes the
 * page step.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TagAdapter;
import com.book.hydrogenEnergy.adapter.VideoHAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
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

/**
 * One tab of VideoMainActivity: the videos of a category, paged, with a row of its subcategories
 * ("全部" first) when it has any.
 */
public class VideoFragment extends LazyFragment<VideoListPresenter> implements VideoListView {

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_tag_1)
    RecyclerView lv_tag_1;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private TagAdapter tagAdapter;
    /**
     * Empty when the category has no children, which hides the tag row.
     */
    private List<CategoryData> tagList = new ArrayList<>();
    private VideoHAdapter videoAdapter;
    /**
     * Null until a non-empty first page arrives; the load-more step and the item click check it.
     */
    private List<VideoBean> videoList;

    /**
     * Starts at 1; page 1 replaces the grid and later pages append to it.
     */
    private int page = 1;
    private String firstCateId;
    /**
     * Empty before any tag tap and for the 全部 tag, so the first request carries firstCateId with
     * an empty lastCateId.
     */
    private String lastCateId = "";

    public VideoFragment() {
    }

    /**
     * 全部 is added with an empty id only when children exist, so in a non-empty tag list position 0
     * means the whole category.
     */
    public VideoFragment(List<CategoryData> children, String firstCateId) {
        this.firstCateId = firstCateId;
        if (children != null && children.size() > 0) {
            tagList.add(new CategoryData("", "全部"));
            tagList.addAll(children);
        }
        Bundle bundle = new Bundle();
        bundle.putString("firstCateId", firstCateId);
        // The cast holds because tagList is created as an ArrayList; it goes into the arguments as
        // Serializable.
        bundle.putSerializable("tagList", (ArrayList<CategoryData>) tagList);
        setArguments(bundle);
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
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
        Bundle bundle = getArguments();
        if (bundle != null) {
            firstCateId = bundle.getString("firstCateId");
            // Replaces the list built in the constructor with the one restored from the arguments.
            tagList = (List<CategoryData>) bundle.getSerializable("tagList");
        }
        ll_refresh.setEnableRefresh(false);

        tagAdapter = new TagAdapter(lv_tag_1, 0);
        lv_tag_1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        lv_tag_1.setAdapter(tagAdapter);
        if (tagList.size() > 0) {
            tagAdapter.setData(tagList);
            // Selects 全部, which matches the empty lastCateId of the first request.
            tagAdapter.setSelectedList(0);
        } else {
            lv_tag_1.setVisibility(View.GONE);
        }

        videoAdapter = new VideoHAdapter(lv_content);
        // Two videos per row.
        lv_content.setLayoutManager(new GridLayoutManager(mContext, 2));
        lv_content.setAdapter(videoAdapter);

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no held list the first page never arrived, so page 1 is asked for again.
                if (null != videoList) {
                    page++;
                }
                mPresenter.videoGetPage(page, firstCateId, lastCateId, null);
            }
        });
        tagAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // A new tag starts again at page 1, so the answer replaces the grid instead of
                // extending it.
                page = 1;
                tagAdapter.setSelectedList(position);
                // For example, tapping the third tag sends the second child's id, and tapping 全部
                // sends an empty id.
                lastCateId = tagList.get(position).getId();
                mPresenter.videoGetPage(page, firstCateId, lastCateId, null);
            }
        });
        videoAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (videoList != null && videoList.size() > position) {
                    // The video is read from the adapter; the videoList size check only keeps the
                    // position in range.
                    JumpUtils.goVideoDetail(mContext, videoAdapter.getItem(position).getId(), 1);
                }
            }
        });

        isPre = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Fetches only once the views are set up and the fragment is visible; isPre then goes
        // false, so the first page is requested once.
        if (isPre && isVisible) {
            isPre = false;
            mPresenter.videoGetPage(page, firstCateId, lastCateId, null);
        }
    }

    @Override
    public void onCategorySuccess(List<CategoryData> list) {

    }

    @Override
    public void onGetVideoSuccess(VideoData data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            lv_content.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            if (page == 1) {
                videoList = data.getList();
                videoAdapter.setData(videoList);
            } else {
                videoAdapter.addMoreData(data.getList());
            }
            // Load-more stays on while the grid holds fewer rows than totalCount; for example,
            // totalCount 14 keeps it on after a first page of 10 and switches it off at 14.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > videoAdapter.getItemCount());
        } else if (page == 1) {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Called after every successful answer so the load-more footer stops spinning.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetVideoListSuccess(List<VideoBean> list) {

    }

    @Override
    public void onGetVideoError(String msg) {
        // Rolled back so the next load-more asks for the failed page again; page 1 is never rolled
        // back.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }
}
