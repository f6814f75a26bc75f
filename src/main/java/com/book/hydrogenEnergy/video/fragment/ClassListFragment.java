/*
 * Shows one paged list of SourceListBean items for the id given to the constructor, fetched
 * through ClassListPresenter.getSourcePage. initData sets up the list and its listeners, then
 * calls lazyLoad, which sends the request for the current page once the fragment is visible. The
 * presenter answers through onSourceSuccess or onSourceError. The page field links these paths:
 * load-more raises it before asking, the error handler lowers it again, and the success handler
 * uses it to choose between replacing rows and appending them.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ClassListAdapter;
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ClassListData;
import com.book.hydrogenEnergy.bean.SourceListBean;
import com.book.hydrogenEnergy.presenter.ClassListPresenter;
import com.book.hydrogenEnergy.presenter.view.ClassListView;
import com.book.hydrogenEnergy.video.VideoInfoActivity;
import com.book.hydrogenEnergy.video.VideoPlayActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class ClassListFragment extends LazyFragment<ClassListPresenter> implements ClassListView {
    private int page = 1;//页数
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private ClassListAdapter adapter;

    private String baseId;

    /**
     * Rows of the first page, used for click lookups and for the total-count check. It stays null
     * until a non-empty first page arrives, which is why the click listener checks it first.
     */
    private List<SourceListBean> videoList;

    /**
     * Leaves baseId unset; initData then reads it from the arguments.
     */
    public ClassListFragment() {

    }

    /**
     * baseId goes with every getSourcePage call. It is kept in the arguments, so a fragment the
     * system recreates reads it back in initData.
     */
    public ClassListFragment(String id){
        baseId=id;
        Bundle bundle = new Bundle();
        bundle.putString("baseId", id);
        setArguments(bundle);
    }

    @Override
    protected ClassListPresenter createPresenter() {
        return new ClassListPresenter(this);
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
            baseId = bundle.getString("baseId");
        }
        // Pull-to-refresh stays off for the fragment's life. Load-more starts off, and
        // onSourceSuccess turns it on only when more rows remain.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).
                setColorResource(R.color.color_FAFAFA, false));
        adapter=new ClassListAdapter(lv_content);
        lv_content.setAdapter(adapter);

        initListener();

        // isPre marks the views as ready. lazyLoad checks it together with isVisible, so the first
        // request goes out now if the fragment is visible and otherwise waits for a later lazyLoad
        // call.
        isPre = true;
        lazyLoad();
    }

    private void initListener(){
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so onSourceSuccess sees a value above 1 and appends;
                // onSourceError lowers it again if the request fails.
                page++;
                mPresenter.getSourcePage(baseId,page);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
                if (videoList != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", videoList.get(position).getId());

                    // Items whose chapterMode equals ParamContent.VIDEO open the player directly,
                    // and every other item opens the detail screen. Both screens receive the item
                    // id under "id".
                    if(ParamContent.VIDEO.equals(videoList.get(position).getChapterMode())) {
                        startActivity(VideoPlayActivity.class, bundle);
                    }else{
                        startActivity(VideoInfoActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        if (!isPre || !isVisible) return;
        // Cleared so that a repeated lazyLoad call does not request the same page again until
        // initData sets the flag once more.
        isPre = false;
        mPresenter.getSourcePage(baseId,page);
    }

    @Override
    public void onSourceSuccess(ClassListData o) {
        // A missing or empty first page shows the empty view; a later one leaves the list shown.
        if (o != null && o.getList() != null && o.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<SourceListBean> list = o.getList();
            // Page 1 replaces both the adapter's rows and the cached videoList; later pages are
            // appended to the adapter.
            if(page==1){
                //重新获取数据
                videoList=list;
                adapter.setData(list);
            }else{
                adapter.addMoreData(list);
            }

            // Load-more stays on only while the reported total differs from the size of videoList.
            // For example, a total of 20 with 20 rows held turns it off, and a total of 35 keeps
            // it on.
            if(o.getTotalCount()==videoList.size()){
                ll_refresh.setEnableLoadMore(false);
            }else{
                ll_refresh.setEnableLoadMore(true);
            }
        }else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }

        // Both indicators are stopped on every response, empty ones included, so a pending
        // load-more does not stay in progress.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSourceError(String msg) {
        // Undoing the increment makes the next load-more ask for the same page again; for example,
        // a failed request for page 3 leaves page at 2. In this branch page 1 is not lowered.
        if(page!=1){
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
