/*
 * Searches online expositions and shows them in a paged list where each row can be followed or
 * unfollowed. A query submitted by the keyboard search action or the search button asks
 * ActivityListPresenter for a page with the ParamContent.EXPOSITION category. Results come back
 * through onGetSuccess or onGetError, which manage the list, the empty view, load-more and the
 * page counter. A tap on a row's tv_go child stores that row in expertPos and asks the presenter
 * to follow or unfollow the item. When onActFollowSuccess confirms, it flips that item's hasFollow
 * flag and redraws the row.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.LineExpositionListAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.presenter.ActivityListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 搜索线上展会
 *
 */
public class SearchLineExpositionActivity extends BaseActivity<ActivityListPresenter> implements ActivityListPresenter.ActivityListView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    /**
     * Page number sent with each request. At 1, the results replace the list; at higher values
     * they are appended to the adapter.
     */
    private int page = 1;

    private LineExpositionListAdapter adapter;
    /**
     * List from the latest first-page response. The row click, follow toggle, total-count check
     * and onActFollowSuccess all read it.
     */
    private List<ActivityBean> beanList;

    private String searchContent;

    @Override
    protected ActivityListPresenter createPresenter() {
        return new ActivityListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_search;
    }

    @Override
    protected void initData() {
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until a response shows that more items remain on the server.
        ll_refresh.setEnableLoadMore(false);

        SmartRefreshLayout.LayoutParams paramsRecyclerView = new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.MATCH_PARENT);
        adapter = new LineExpositionListAdapter(lv_content);
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);

        initListener();
    }

    private void initListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit starts a new query, so paging restarts at 1 and load-more stays hidden
                // until the first page of that query arrives.
                page = 1;
                ll_refresh.setEnableLoadMore(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key arrives as IME_NULL, which has the same value as
                // IME_ACTION_UNSPECIFIED, together with a key event.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Handled when a key event is present, or for a soft-keyboard search action,
                    // which may arrive with a null event.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH){
                        String content = et_search.getText().toString().trim();
                        if (TextUtils.isEmpty(content)){
                            ToastUtils.showLong(R.string.search_error);
                        }else {
                            // Uses the current page without resetting it. It is 1 after any edit,
                            // because onTextChanged resets it.
                            mPresenter.expositionPage(ParamContent.EXPOSITION, content, page);
                        }
                        // Returning true consumes the action even when the empty query only
                        // produced a toast.
                        return true;
                    }
                }
                return false;
            }
        });

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Reads the live text, so load-more continues whatever query is in the field now.
                String content = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showLong(R.string.search_error);
                    return;
                }
                // The page is raised before the request, and onGetError lowers it again if this
                // page fails.
                page++;
                mPresenter.expositionPage(ParamContent.EXPOSITION, content, page);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (beanList != null && beanList.size() >= position){
                    Bundle bundle = new Bundle();
                    // The details screen receives the item's id under the key "id".
                    bundle.putString("id", beanList.get(position).getId());
                    startActivity(LineExpositionDetailsActivity.class, bundle);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only taps on the tv_go child inside a row start a follow toggle.
                if (childView.getId() == R.id.tv_go && beanList != null && beanList.size() >= position){
                    // Remembers which row is waiting for the follow result, so onActFollowSuccess
                    // knows which item to flip.
                    expertPos = position;
                    // The second argument chooses the action: 1 when the item is already followed,
                    // 0 when it is not.
                    if (beanList.get(position).isHasFollow()){
                        //取消关注
                        mPresenter.actFollow(beanList.get(position).getId(), 1, ParamContent.EXPOSITION);
                    }else {
                        //关注
                        mPresenter.actFollow(beanList.get(position).getId(), 0, ParamContent.EXPOSITION);
                    }
                }
            }
        });
    }

    /**
     * Presenter callback for one page of results. A first page replaces beanList and the adapter
     * data, and a later page is appended to the adapter only.
     */
    @Override
    public void onGetSuccess(@Nullable ActivityData data) {
        // Null, null-list and empty responses show the empty view on the first page.
        if (data != null && data.getList() != null && data.getList().size() > 0){
            lv_content.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);

            List<ActivityBean> temp = data.getList();
            if (page == 1){
                this.beanList = temp;
                adapter.setData(temp);
            }else {
                adapter.addMoreData(temp);
            }
            // Compares the server's totalCount with beanList's size. With 10 and 10, load-more
            // turns off; with 25 and 10, it turns on.
            if (data.getTotalCount() == beanList.size()){
                ll_refresh.setEnableLoadMore(false);
            }else {
                ll_refresh.setEnableLoadMore(true);
            }
        }else if (page == 1){
            // Only an empty first page shows the empty view. An empty later page leaves the shown
            // list unchanged.
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }

        // Both indicators are finished because the response may answer either a refresh or a
        // load-more.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    /**
     * A failed first page shows the empty view. A failed later page moves page back one, so the
     * next load-more requests the same page again.
     */
    @Override
    public void onGetError(@Nullable String msg) {
        if (page == 1){
            lv_content.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }else {
            page--;
        }

        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    /**
     * Row waiting for a follow result, or -1 when no request is pending.
     */
    private int expertPos = -1;

    /**
     * Runs only when a row is pending. It flips that item's local follow flag instead of reloading
     * the list, redraws that single row, and then clears the pending marker.
     */
    @Override
    public void onActFollowSuccess(Object data) {
        if (-1 != expertPos) {
            beanList.get(expertPos).setHasFollow(!beanList.get(expertPos).isHasFollow());
            adapter.notifyItemChanged(expertPos);
            expertPos = -1;
        }
    }

    /**
     * Back closes the screen. The search button always restarts at page 1 before querying, unlike
     * the keyboard action.
     */
    @OnClick({R.id.iv_back, R.id.btn_search})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                page = 1;
                String content = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showLong(R.string.search_error);
                }else {
                    mPresenter.expositionPage(ParamContent.EXPOSITION, content, page);
                }
                break;
            default:
                break;
        }
    }
}
