/*
 * Shows a paged list of live sessions: initData asks the presenter for page 1, pulling up asks for
 * the next page, and onGetLivePageSuccess or onGetLiveError handle each answer. Tapping a row
 * opens either a course detail or a jump chosen from the row's status. Tapping a row's tv_order
 * child asks the presenter to save that row, and pos remembers which row onSaveAppSuccess should
 * update. The load-more listener and the callbacks share page and liveList.
 */
package com.book.hydrogenEnergy.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.LiveAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.LiveBean;
import com.book.hydrogenEnergy.bean.LiveData;
import com.book.hydrogenEnergy.presenter.LivePresenter;
import com.book.hydrogenEnergy.presenter.view.LiveView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.utils.StaticUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class HotLiveActivity extends BaseActivity<LivePresenter> implements LiveView {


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
    private LiveAdapter liveAdapter;
    /**
     * Rows of the first page; null until a non-empty first page arrives, and load-more advances
     * the page only once it is set.
     */
    private List<LiveBean> liveList;
    /**
     * Page of the latest request; starts at 1 and is stepped back by onGetLiveError after a failed
     * later page.
     */
    private int page = 1;
    /**
     * Row whose save request is pending, or -1 when none is.
     */
    private int pos = -1;

    @Override
    protected LivePresenter createPresenter() {
        return new LivePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("热门直播");
        // Only pull-up load-more is enabled; pull-down refresh is off.
        ll_refresh.setEnableRefresh(false);
        liveAdapter = new LiveAdapter(lv_content);
        // 15dp left and right padding, converted to pixels.
        lv_content.setPadding(SizeUtils.dp2px(15f),0,SizeUtils.dp2px(15f),0);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(liveAdapter);

        initListener();

        mPresenter.getLivePage(page);

    }

    @OnClick({R.id.iv_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initListener() {

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Before any first page has arrived, load-more asks for page 1 again rather than
                // page 2.
                if (null != liveList) {
                    page++;
                }
                mPresenter.getLivePage(page);
            }
        });

        liveAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (liveList != null && liveList.size() >= position){
                    LiveBean liveBean = liveList.get(position);
                    int status = liveBean.getStatus();
                    String courseType = liveBean.getCourseType();
                    // Rows whose courseType is "course" open the course detail by live id and skip
                    // the status-based jump.
                    if ("course".equals(courseType)){
                        JumpUtils.goLiveDetail(mContext,liveBean.getLiveId());
                        return;
                    }
                    // Other rows hand their status, view URL and live id to
                    // StaticUtil.setLiveJump.
                    StaticUtil.setLiveJump(mContext,status, liveList.get(position).getViewUrl(),
                            liveList.get(position).getLiveId());
                }
            }
        });

        liveAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only the tv_order child reacts, and only for rows not already marked hasApp, so
                // a saved row sends no second request.
                if (childView.getId() == R.id.tv_order){
                    if (liveList != null && liveList.size() >= position && !liveList.get(position).isHasApp()){
                        // Recorded before the request so that onSaveAppSuccess knows which row to
                        // change.
                        pos = position;
                        mPresenter.actSaveApp(liveList.get(position).getId());
                    }
                }
            }
        });

    }


    /**
     * Page 1 replaces the rows and becomes liveList, while later pages are appended; load-more is
     * disabled when totalCount equals liveList.size(), for example totalCount 10 with 10 rows on
     * page 1. An empty or null answer on any page hides the list and shows the empty view. Both
     * finish calls run either way, so whichever indicator is active stops.
     */
    @Override
    public void onGetLivePageSuccess(LiveData liveData) {
        if (liveData!=null && liveData.getList()!=null && liveData.getList().size()>0){
            int totalCount = liveData.getTotalCount();
            lv_content.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<LiveBean> list = liveData.getList();
            if (page == 1){
                liveList = list;
                liveAdapter.setData(list);
            }else {
                liveAdapter.addMoreData(list);
            }
            if (totalCount == liveList.size()){
                ll_refresh.setEnableLoadMore(false);
            }else {
                ll_refresh.setEnableLoadMore(true);
            }
        }else {
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetLiveError(String message) {
        // Steps back a failed later page so the next pull requests it again; no message is shown
        // to the user.
        if (page != 1){
            page--;
        }

        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSaveAppSuccess(Object result) {
        // Updates the row recorded in pos, then marks no save as pending.
        liveAdapter.changeStatus(pos);
        pos = -1;
    }

    @Override
    public void onCategorySuccess(List<CategoryData> data) {
        // Null data ends the callback without touching the screen.
        if (data ==null){
            return;
        }
        int size = data.size();
    }
}
