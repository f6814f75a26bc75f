/*
 * Shows a paged list of course entries for the id passed in the launching intent, loaded through
 * ClassListPresenter. initData sets up the list and requests page 1, and the presenter answers
 * through onSourceSuccess or onSourceError. The page field is shared by all three: load-more
 * raises it before each request, success replaces the rows on page 1 and appends them otherwise,
 * and an error rolls it back. Tapping a row opens either a player screen or an info screen,
 * depending on that entry's chapter mode.
 */
package com.book.hydrogenEnergy.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ClassListAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ClassListData;
import com.book.hydrogenEnergy.bean.SourceListBean;
import com.book.hydrogenEnergy.presenter.ClassListPresenter;
import com.book.hydrogenEnergy.presenter.view.ClassListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 课程
 */
public class ClassListActivity extends BaseActivity<ClassListPresenter> implements ClassListView {

    private ClassListAdapter adapter;
    /**
     * Assigned only from a page-1 response; it is used for item lookups on click and for the
     * end-of-data check.
     */
    private List<SourceListBean> videoList;
    private String baseId;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    /**
     * Current page number, starting at 1; it is only ever set to 1 or moved up and down by one.
     */
    private int page = 1;

    @Override
    protected ClassListPresenter createPresenter() {
        return new ClassListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("视频");
        // Requires the launching intent to carry extras with an "id" string; every page request
        // sends it.
        baseId = getIntent().getExtras().getString("id");
        ll_refresh.setEnableRefresh(false);
        // Load-more stays off until a response shows that more rows exist; pull-to-refresh stays
        // off for the whole screen.
        ll_refresh.setEnableLoadMore(false);

        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        adapter = new ClassListAdapter(lv_content);
        lv_content.setAdapter(adapter);

        initListener();
        mPresenter.getSourcePage(baseId, page);
    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so a failed request must lower it again
                // in onSourceError.
                page += 1;
                mPresenter.getSourcePage(baseId, page);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (videoList != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", videoList.get(position).getId());
                    // The row's id is sent either way; only an entry whose chapter mode equals
                    // ParamContent.VIDEO opens the player.
                    if(ParamContent.VIDEO.equals(videoList.get(position).getChapterMode())){
                        startActivity(VideoPlayActivity.class, bundle);
                    }else{
                        startActivity(VideoInfoActivity.class, bundle);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onSourceSuccess(ClassListData o) {
        if(o != null && o.getList() != null && o.getList().size() > 0){
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<SourceListBean> datas = o.getList();
            // Page 1 replaces the whole list and resets videoList; later pages are only appended
            // to the adapter.
            if (page == 1) {
                videoList = datas;
                adapter.setData(datas);
            } else {
                adapter.addMoreData(datas);
            }

            // Load-more turns off once videoList holds as many entries as the total count; for
            // example, a total of 20 against 20 entries ends paging.
            if(o.getTotalCount() == videoList.size()){
                ll_refresh.setEnableLoadMore(false);
            }else{
                ll_refresh.setEnableLoadMore(true);
            }
        }else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Both finish calls run on every path, so the refresh indicator stops however the response
        // turned out.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSourceError(String str) {
        // Undoes the raise from onLoadMore, so the next load-more asks for the same page again;
        // page 1 is never lowered.
        if(page != 1) page -= 1;
        ToastUtils.showLong(str);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
