/*
 * Runs an exhibit search by keyword and pages through the results with load-more. Pressing search
 * resets page to 1 and stores the trimmed keyword. Load-more raises page and repeats the request
 * with the same keyword, so page and searchKey are the state shared by the click, the listener and
 * the presenter callbacks. onGoodsPageSuccess replaces the list on page 1 and appends on later
 * pages. onGoodsPageError steps page back so the next load-more retries the same page.
 */
package com.book.hydrogenEnergy.organ;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExhibitAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.CompanyData;
import com.book.hydrogenEnergy.presenter.ExhibitListPresenter;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Searches the exhibits by name, paged by load-more; a tap opens the exhibit.
 */
public class SearchExhibitActivity extends BaseActivity<ExhibitListPresenter>
        implements ExhibitListPresenter.ExhibitListView {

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

    private ExhibitAdapter adapter;
    /**
     * 1-based number of the last page requested; raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Null until the first search; load-more is only enabled after a search has returned rows, so
     * load-more never sends a null keyword.
     */
    private String searchKey;

    @Override
    protected ExhibitListPresenter createPresenter() {
        return new ExhibitListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_search;
    }

    @Override
    protected void initData() {
        // Pull-to-refresh stays off throughout, and load-more stays off until a results page shows
        // that more rows exist.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        adapter = new ExhibitAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page += 1;
                mPresenter.getGoodsPage(page, searchKey);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                JumpUtils.goExhibitDetails(mContext, adapter.getItem(position).getId());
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
                String s = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showLong(R.string.search_error);
                    return;
                }
                // Resetting page before the request makes the reply take the page-1 branch and
                // replace earlier results instead of appending to them.
                page = 1;
                searchKey = s;
                mPresenter.getGoodsPage(page, searchKey);
                break;
        }
    }

    @Override
    public void onGoodsPageSuccess(CompanyData data) {
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more stays on while the total exceeds the rows shown. With totalCount 25 and
            // pages of 10, 10 and 5: after 20 rows it stays on, and after the last 5 it turns off,
            // since 25 is not above 25.
            ll_refresh.setEnableLoadMore(data.getTotalCount() > adapter.getItemCount());
        } else if (page == 1) {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // finishLoadMore runs on every path through this method, so the load-more footer stops
        // spinning whatever the reply held.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGoodsPageError(String msg) {
        // Undoes the load-more listener's increment, so the next load-more asks for the failed
        // page again; a failed first search keeps page at 1.
        if (page != 1) {
            page -= 1;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishLoadMore();
    }
}
