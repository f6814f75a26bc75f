/*
 * Runs a paged image search: a query from the launching intent, the keyboard search action or the
 * search button goes to GalleryPresenter.eduPicGetPage2 with the current page, and results come
 * back through onGetSuccess or onGetError. The page field is shared by every path: typing or the
 * search button resets it to 1, load-more increments it, and a failed request rolls it back. Page
 * 1 replaces the grid's data and later pages are appended, while the server's total count decides
 * whether load-more stays enabled. Tapping a result opens PicListActivity with that item.
 */
package com.book.hydrogenEnergy.gallery;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.GalleryAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.GalleryBean;
import com.book.hydrogenEnergy.bean.GalleryData;
import com.book.hydrogenEnergy.presenter.GalleryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.List;

public class SearchGalleryActivity extends BaseActivity<GalleryPresenter> implements GalleryPresenter.GalleryView{

    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.et_search) EditText et_search;
    @BindView(R.id.btn_search) Button btn_search;
    @BindView(R.id.view_empty) RelativeLayout view_empty;
    @BindView(R.id.ll_refresh) SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content) RecyclerView lv_content;
    /**
     * Page number sent with each request; onGetSuccess reads it to choose between replacing and
     * appending, so it must be set before the request goes out.
     */
    private int page = 1;//页码
    private String searchContent;//搜索内容
    private GalleryAdapter adapter;
    /**
     * Holds the list from the latest non-empty first page; item clicks and the total-count check
     * read it, and it stays null until such a page arrives.
     */
    private List<GalleryBean> list;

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
        // Pull-to-refresh is never used here, and load-more stays off until a non-empty page
        // reports that more items remain.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);

        // -1 is MATCH_PARENT for both width and height; the margins give the two-column grid 8dp
        // sides and a 15dp top gap.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(-1,-1);
        params.leftMargin = SizeUtils.dp2px(8);
        params.rightMargin = SizeUtils.dp2px(8);
        params.topMargin = SizeUtils.dp2px(15);
        lv_content.setLayoutParams(params);
        lv_content.setLayoutManager(new GridLayoutManager(this,2));
        adapter = new GalleryAdapter(lv_content,R.layout.item_gallery,1);
        lv_content.setAdapter(adapter);

        initListener();

        // A caller may pass the query under the key searchContent; initListener has already run,
        // so setText here also fires the watcher, which keeps page at 1 and load-more off before
        // page 1 is fetched.
        if (getIntent().getExtras() != null){
            searchContent = getIntent().getExtras().getString("searchContent");
            et_search.setText(searchContent);
            mPresenter.eduPicGetPage2(page,searchContent);
        }
    }

    private void initListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit starts a new query, so the next request asks for page 1 and load-more
                // waits until that page's result decides again.
                page = 1;
                ll_refresh.setEnableLoadMore(false);
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Returning true consumes the action so the editor does not process it further.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Handled when a key event comes with the action or the soft keyboard's search
                    // key sends none; otherwise false is returned and the editor keeps its default
                    // handling.
                    if (keyEvent != null || actionId == EditorInfo.IME_ACTION_SEARCH){
                        String queryText = et_search.getText().toString().trim();

                        if(TextUtils.isEmpty(queryText)){
                            ToastUtils.showLong(R.string.search_error);
                        }else{
                            mPresenter.eduPicGetPage2(page,queryText);
                        }

                        return true;
                    }
                }
                return false;
            }
        });

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                String queryText = et_search.getText().toString().trim();
                if(TextUtils.isEmpty(queryText)){
                    ToastUtils.showLong(R.string.search_error);
                    return;
                }
                // Advanced only after the query check and before the request, so onGetSuccess sees
                // a page above 1 and appends; onGetError undoes it if the request fails.
                page++;
                mPresenter.eduPicGetPage2(page,queryText);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
                // The bounds check skips clicks on a position that list does not reach, including
                // when list is still null.
                if (list != null && list.size() > position){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",(Serializable) list.get(position));
                    startActivity(PicListActivity.class,bundle);
                }
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.btn_search})
    void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                // The button always restarts at page 1, even if the text was not edited since the
                // last load-more.
                page = 1;
                String queryText = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(queryText)){
                    ToastUtils.showLong(R.string.search_error);
                    return;
                }
                mPresenter.eduPicGetPage2(page,queryText);
                break;
        }
    }

    @Override
    public void onGetSuccess(GalleryData galleryData) {
        if (galleryData != null && galleryData.getList() != null && galleryData.getList().size() > 0){
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<GalleryBean> beans = galleryData.getList();
            // Page 1 keeps the result as the field list and resets the adapter with it; later
            // pages go through addMoreData.
            if (page == 1){
                list = beans;
                adapter.setData(list);
            }else{
                adapter.addMoreData(beans);
            }

            // Example: totalCount 30 with 30 items in list turns load-more off; totalCount 30 with
            // 20 items turns it on so page 2 can be requested.
            if (galleryData.getTotalCount() == list.size()){
                ll_refresh.setEnableLoadMore(false);
            }else{
                ll_refresh.setEnableLoadMore(true);
            }
        }else if(page == 1){
            // An empty or missing first page shows the empty view and leaves the load-more state
            // as it was.
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Both finish calls run on every outcome so the refresh layout stops its loading
        // indicator.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String msg) {
        // Example: a failed page 3 request sets page back to 2, so the next load-more asks for
        // page 3 again; page 1 is never lowered.
        if (page != 1){
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
