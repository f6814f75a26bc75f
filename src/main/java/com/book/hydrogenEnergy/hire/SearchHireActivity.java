/*
 * Searches a paged list: a key from the search field, or from the "searchContent" intent extra on
 * launch, is sent with a page number to the presenter's positionGetPage2, and the answer arrives
 * in onGetSuccess or onGetError. The search button always sends page 1, editing the text resets
 * page to 1, and the keyboard search action sends whatever page currently holds. Pulling up either
 * restarts at page 1 for a new key or asks for the next page of the same key. The fields page,
 * searchContent and list carry this paging state from request to callback, and tapping a row opens
 * HireDetailsActivity with the row's id.
 */
package com.book.hydrogenEnergy.hire;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.HireAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.GalleryBean;
import com.book.hydrogenEnergy.bean.GalleryData;
import com.book.hydrogenEnergy.presenter.GalleryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class SearchHireActivity extends BaseActivity<GalleryPresenter> implements GalleryPresenter.GalleryView {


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

    private HireAdapter adapter;
    /**
     * First page of the current search as returned to onGetSuccess; it stays null until a
     * non-empty page 1 arrives, and load-more uses that to choose between restarting and
     * advancing.
     */
    private List<GalleryBean> list;
    /**
     * Page of the request in flight or last answered: starts at 1, raised by load-more, stepped
     * back by onGetError, and reset to 1 by the search button and by any edit of the text.
     */
    private int page = 1;
    /**
     * Key of the last search sent; load-more compares the field's current text against it to tell
     * a new search from a further page.
     */
    private String searchContent;
    
    @Override
    protected GalleryPresenter createPresenter() {
        return new GalleryPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_search;
    }

    @Override
    protected void initData() {
        // Pull-down refresh is off, so only pull-up load-more drives paging here.
        ll_refresh.setEnableRefresh(false);
        // Replaces the list's layout params with full-size ones, no side margins and a 15dp top
        // margin converted to pixels.
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.topMargin = SizeUtils.dp2px(15f);
        lv_content.setLayoutParams(layoutParams);
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(5).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new HireAdapter(lv_content);
        lv_content.setAdapter(adapter);
        // Must run after the adapter is created, because initListener sets the adapter's item
        // click listener.
        initListener();
        // Launched with a key: the field shows it and page 1 is fetched at once; without extras
        // the screen waits for the user.
        if (getIntent().getExtras() != null){
            searchContent  = getIntent().getExtras().getString("searchContent");
            et_search.setText(searchContent);
            mPresenter.positionGetPage2(page,searchContent);
        }
    }

    private void initListener() {

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit makes the next keyboard search start again from page 1.
                page = 1;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for the search action whether or not the keyboard sends a key event with it.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey= et_search.getText().toString().trim();
                    // An empty or whitespace-only key shows an error toast and sends nothing, yet
                    // the action is still reported as handled.
                    if (TextUtils.isEmpty(searchKey)){
                        ToastUtils.showLong(R.string.search_error);
                    }else {
                        // Recorded so a later load-more with the same text advances instead of
                        // restarting.
                        searchContent = searchKey;
                        mPresenter.positionGetPage2(page,searchKey);
                    }
                    return true;
                }
                return false;
            }
        });

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                String searchKey= et_search.getText().toString().trim();
                // Load-more with an empty field gives up with the same error toast and sends no
                // request.
                if (TextUtils.isEmpty(searchKey)){
                    ToastUtils.showLong(R.string.search_error);
                    return;
                }
                // Raised before the request; onGetError lowers it again if this page fails.
                // A changed key, or no page 1 held yet, starts again from page 1.
                if (list == null || !searchKey.equals(searchContent)){
                    page = 1;
                    searchContent = searchKey;
                }else {
                    page++;
                }
                mPresenter.positionGetPage2(page,searchKey);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Ignores taps before any results arrive; the row's id is passed to the detail
                // screen as the "id" extra.
                if (list!=null && list.size() >= position){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",list.get(position).getId());
                    startActivity(HireDetailsActivity.class,bundle);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.btn_search})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                // The button always restarts paging, whatever page load-more had reached.
                page = 1;
                String searchKey= et_search.getText().toString().trim();
                if (TextUtils.isEmpty(searchKey)){
                    ToastUtils.showLong(R.string.search_error);
                }else {
                    searchContent = searchKey;
                    mPresenter.positionGetPage2(page,searchKey);
                }

                break;
        }
    }


    /**
     * Page 1 replaces the adapter's data and becomes list, while later pages are appended;
     * load-more is switched off once totalCount equals list.size(), for example totalCount 12 with
     * 12 rows on page 1. An empty or null answer on page 1 shows the empty view, and an empty
     * later page leaves the rows as they are. Both finish calls run on every path, so the layout's
     * indicator stops however the load began.
     */
    @Override
    public void onGetSuccess(GalleryData galleryData) {
        if (galleryData != null && galleryData.getList() != null && galleryData.getList().size()> 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<GalleryBean> data =galleryData.getList();
            if (page == 1){
                list = data;
                adapter.setData(data);
            }else {
                adapter.addMoreData(data);
            }
            if (galleryData.getTotalCount() ==list.size()){
                ll_refresh.setEnableLoadMore(false);
            }else {
                ll_refresh.setEnableLoadMore(true);
            }
        }else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }

        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String message) {
        // Keeps page from dropping below 1; a failed request for page 3 leaves page at 2, so the
        // next pull asks for page 3 again.
        if (page != 1){
            page--;
        }

        ToastUtils.showLong(message);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
