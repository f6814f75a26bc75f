/*
 * Searches one exposition's content by keyword and shows paged results in a single RecyclerView.
 * initData reads the id and type extras, and type picks one of four adapters, with its layout and
 * item-click target. onMessageSuccess branches on the same type to fill that adapter. The search
 * key, the search button and the load-more gesture all call expositionGetSourcePage2 with the
 * shared page counter. Text edits and the button reset that counter to 1, load-more raises it, and
 * a failed request rolls it back; page 1 replaces the results and later pages append to them.
 */
package com.book.hydrogenEnergy.community.exposition;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExShortVideoAdapter;
import com.book.hydrogenEnergy.adapter.ExVideoHAdapter;
import com.book.hydrogenEnergy.adapter.NoticeListAdapter;
import com.book.hydrogenEnergy.adapter.OrganAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.NoticeBean;
import com.book.hydrogenEnergy.bean.NoticeData;
import com.book.hydrogenEnergy.presenter.NoticePresenter;
import com.book.hydrogenEnergy.presenter.view.NoticeView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.List;

public class SearchNoticeActivity extends BaseActivity<NoticePresenter> implements NoticeView {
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
     * Exposition id from the intent, passed unchanged with every search request.
     */
    private String id;
    private NoticeListAdapter adapter;
    /**
     * 1-based page of the most recent request, shared by all three search triggers and read by
     * both result callbacks to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Assigned only from a page-1 result; every item-click listener looks up the clicked position
     * in this list.
     */
    private List<NoticeBean> list;
    /**
     * Selects the adapter here and the setData or addMoreData branch in onMessageSuccess; a
     * missing extra defaults to "", which selects the organ adapter.
     */
    private String type;
    private ExShortVideoAdapter shortVideoAdapter;
    private ExVideoHAdapter videoHAdapter;
    private OrganAdapter organAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.comm_search;
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    protected void initData() {

        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle; a missing "id" yields null, which is then sent as-is with each search.
        id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getString("type", "");
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until a result shows that more rows exist than are loaded.
        ll_refresh.setEnableLoadMore(false);
        // A fresh MATCH_PARENT params object with zero side margins replaces the list's params;
        // the shortVideo and video branches change margins on this same object and apply it again.
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = SizeUtils.dp2px(0);
        layoutParams.rightMargin = SizeUtils.dp2px(0);
        lv_content.setLayoutParams(layoutParams);
        // Exactly one of adapter, shortVideoAdapter, videoHAdapter and organAdapter is created, so
        // onMessageSuccess must test type in this same order to reach the non-null one.
        if ("expositionNotice".equals(type)) {
            adapter = new NoticeListAdapter(lv_content);
            lv_content.setAdapter(adapter);
            lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(10)
                    .setColorResource(com.book.hydrogenEnergy.R.color.color_FAFAFA, false));

            adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    // Uses the list field from the last page-1 result rather than the adapter's
                    // own data.
                    NoticeBean bean = list.get(position);
                    JumpUtils.goNoticeDetail(mContext, bean.getId());
                }
            });
        } else if ("shortVideo".equals(type)) {
            shortVideoAdapter = new ExShortVideoAdapter(lv_content);
            layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0, 0);
            lv_content.setLayoutParams(layoutParams);
            lv_content.setNestedScrollingEnabled(false);
            // Two columns of short-video cards, top and left margins of 15dp and no right margin.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            lv_content.setLayoutManager(gridLayoutManager);
            lv_content.setAdapter(shortVideoAdapter);
            shortVideoAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if (list != null && list.size() >= position) {
                        NoticeBean bean = list.get(position);
                        JumpUtils.goShortVideoPlay(mContext, bean.getId(), "org", position);
                    }
                }
            });
        } else if ("video".equals(type)) {
            // Two-column grid with 8dp side margins and a 15dp top margin.
            videoHAdapter = new ExVideoHAdapter(lv_content);
            lv_content.setLayoutManager(new GridLayoutManager(mContext, 2));
            lv_content.setAdapter(videoHAdapter);
            layoutParams.leftMargin = SizeUtils.dp2px(8);
            layoutParams.rightMargin = SizeUtils.dp2px(8);
            layoutParams.topMargin = SizeUtils.dp2px(15);
            lv_content.setLayoutParams(layoutParams);
            lv_content.setAdapter(videoHAdapter);
            videoHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if (list != null && list.size() >= position) {
                        JumpUtils.goVideoDetail(mContext, list.get(position).getId(), 1);
                    }
                }
            });
        } else {
            // Default branch for any other type, including "": a vertical list with 15dp
            // horizontal padding and 1dp dividers.
            organAdapter = new OrganAdapter(lv_content);
            lv_content.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
            lv_content.setAdapter(organAdapter);
            lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1)
                    .setColorResource(R.color.color_FAFAFA, false));
            organAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if (list != null && list.size() >= position) {
                        JumpUtils.goOrganDetail(mContext, list.get(position).getId());
                    }
                }
            });
        }
        // Listeners are attached only after the adapter matching type exists, since their requests
        // lead to callbacks that fill it.
        initListener();
    }

    private void initListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit restarts paging, so the next search asks for page 1 and load-more
                // cannot fetch a later page for the old keyword.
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
                // Consumed when a KeyEvent accompanies the action or the soft keyboard's search
                // key sends none. Otherwise false is returned and default editor handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Unlike the search button, this path does not set page itself; it sends
                        // whatever page holds, which the text watcher has reset to 1 after any
                        // edit.
                        String s = et_search.getText().toString().trim();
                        if (TextUtils.isEmpty(s)) {
                            ToastUtils.showLong(R.string.search_error);
                        } else {
                            mPresenter.expositionGetSourcePage2(id, s, type, page);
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
                String s = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showLong(R.string.search_error);
                    return;
                }
                // The counter is raised before the request; onMessageError lowers it again, so
                // after a failed load of page 3 page is back to 2 and the next load-more asks for
                // 3 again.
                page++;
                mPresenter.expositionGetSourcePage2(id, s, type, page);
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
                // Reset before the empty check, so even a rejected empty search leaves paging at
                // 1.
                page = 1;
                String s = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showLong(R.string.search_error);
                    return;
                }
                mPresenter.expositionGetSourcePage2(id, s, type, page);
                break;
        }
    }

    @Override
    public void onFileSuccess(File file) {

    }

    @Override
    public void onFileError(String error) {

    }

    @Override
    public void onMessageSuccess(NoticeData data) {
        // A null result, a null list or an empty list on page 1 shows the empty view and hides the
        // list; on a later page the list stays.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            List<NoticeBean> res = data.getList();
            // Page 1 replaces both the list field and the adapter's data; later pages pass only
            // the new rows to addMoreData.
            if (page == 1) {
                list = res;
                if ("expositionNotice".equals(type)) {
                    adapter.setData(list);
                } else if ("shortVideo".equals(type)) {
                    shortVideoAdapter.setData(list);
                } else if ("video".equals(type)) {
                    videoHAdapter.setData(list);
                } else {
                    organAdapter.setData(list);
                }
            } else {
                if ("expositionNotice".equals(type)) {
                    adapter.addMoreData(res);
                } else if ("shortVideo".equals(type)) {
                    shortVideoAdapter.addMoreData(res);
                } else if ("video".equals(type)) {
                    videoHAdapter.addMoreData(res);
                } else {
                    organAdapter.addMoreData(res);
                }
            }
            if (data.getTotalCount() == list.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // Both indicators are closed whichever trigger started the request, so the spinner also
        // stops on an empty result.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSaveSuccess(Object o) {

    }

    @Override
    public void onMessageError(String error) {
        if (page != 1) {
            page -= 1;
        }
        ToastUtils.showLong(error);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
