/*
 * Lets the user search articles by keyword and shows the paged results in a list that can load
 * more. A search starts from the keyboard search action or the search button and goes through
 * PostListPresenter.getVisitInspectionPage2 with the shared page counter. Results come back in
 * onGetArticlePageSuccess, which replaces the list on page 1 and appends otherwise, and failures
 * arrive in showError. Editing the text or pressing the button resets the page to 1, load-more
 * increments it before its request, and an error rolls it back. Tapping a row opens its detail
 * screen using the row's id.
 */
package com.book.hydrogenEnergy.talent;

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

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.TalentAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BannerData;
import com.book.hydrogenEnergy.presenter.PostListPresenter;
import com.book.hydrogenEnergy.presenter.view.PostListView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class SearchTalentActivity extends BaseActivity<PostListPresenter> implements PostListView {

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
     * Page number sent with the next request; it starts at 1 and is kept in step by the text
     * watcher, the search button, the load-more listener and showError.
     */
    private int page = 1;
    private TalentAdapter barAdapter;
    /**
     * First-page result list, stored only when a page-1 result arrives; the row click handler
     * reads ids from it and the load-more check compares its size with the total count.
     */
    private List<ArticleBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.comm_search;
    }

    @Override
    protected PostListPresenter createPresenter() {
        return new PostListPresenter(this);
    }

    @Override
    protected void initData() {
        barAdapter = new TalentAdapter(lv_content);
        // Pull-to-refresh stays off for this screen; load-more starts off and is turned on only
        // after a result shows that more rows remain.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(10).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setAdapter(barAdapter);

        initListener();
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit starts a new query, so the counter returns to the first page and
                // load-more is blocked until the new first page arrives, which keeps pages of an
                // old keyword from being appended.
                page = 1;
                ll_refresh.setEnableLoadMore(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (keyEvent == null) {
                        return flag;
                    }
                    String search = et_search.getText().toString().trim();
                    if (TextUtils.isEmpty(search)) {
                        ToastUtils.showLong(R.string.search_error);
                    } else {
                        mPresenter.getVisitInspectionPage2(page, search);
                    }
                    return true;
                }
                return flag;
            }
        });

        // The page is advanced before the request, and showError moves it back on failure: page 2
        // becomes 3, the request fails, it returns to 2, and the next load-more asks for 3 again.
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                String search = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.showLong(R.string.search_error);
                } else {
                    page++;
                    mPresenter.getVisitInspectionPage2(page, search);
                }
            }
        });

        barAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Taps are ignored while no first page has been stored.
                if (list == null || list.size() < position) {
                    return;
                }
                // Opens the detail screen with the tapped article's id through JumpUtils.
                JumpUtils.goExploreDetails(mContext, list.get(position).getId());
            }
        });

        // A search or unspecified action runs a search with the current page; a null key event is
        // accepted only for the search action, since soft keyboards send that action without a key
        // event, while an unspecified action needs a real key event such as Enter.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) {
                        return flag;
                    }
                    String search = et_search.getText().toString().trim();
                    if (TextUtils.isEmpty(search)) {
                        ToastUtils.showLong(R.string.search_error);
                    } else {
                        mPresenter.getVisitInspectionPage2(page, search);
                    }
                    // Returning true consumes the action even when the keyword is empty and only
                    // the toast is shown; other actions return false and get default handling.
                    return true;
                }
                return flag;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                // The button always starts from the first page, so its results replace the list
                // instead of being appended.
                page = 1;
                String search = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.showLong(R.string.search_error);
                } else {
                    mPresenter.getVisitInspectionPage2(page, search);
                }
                break;
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed load-more undoes the increment from onLoadMore so the same page is requested
        // next time; page 1 stays at 1.
        if (page != 1) {
            page--;
        }
        // Any error, on any page, swaps the list for the empty view.
        view_empty.setVisibility(View.VISIBLE);
        lv_content.setVisibility(View.GONE);
        ToastUtils.showLong(msg);
        // Both finish calls run so the refresh layout's spinner stops whichever action started the
        // request.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetArticlePageSuccess(ArticleData data) {
        // A null response, null list or zero rows shows the empty view and leaves the load-more
        // setting unchanged.
        if (data == null || data.getList() == null || data.getList().size() <= 0) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        } else {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<ArticleBean> list = data.getList();
            // Page 1 replaces the adapter data and keeps the list for clicks; later pages are
            // appended through the adapter.
            if (page == 1) {
                this.list = list;
                barAdapter.setData(list);
            } else {
                barAdapter.addMoreData(list);
            }
            // Load-more stays on until the stored list's size equals the server's total count; for
            // example, a total of 25 with 10 rows stored keeps it on.
            if (data.getTotalCount() == this.list.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    /**
     * The remaining PostListView callbacks have no use on this screen and are left empty.
     */
    @Override
    public void onBannerSuccess(List<BannerData> data) {

    }

    @Override
    public void onGetArticlePageSuccess(List<ArticleBean> data) {

    }

    @Override
    public void onGetArticleError(String msg) {

    }
}
