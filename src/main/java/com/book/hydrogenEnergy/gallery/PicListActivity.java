/*
 * Shows a paged image grid for one gallery entry passed in the launch intent. The presenter's
 * eduPicGetPage is called with the current page and the entry's id, and onGetSuccess or onGetError
 * then adjusts the shared page counter, list and load-more state. Pull-to-refresh resets to page
 * 1, load-more advances the page, and a failed later page rolls the counter back. Tapping an item
 * opens PicActivity with that GalleryBean.
 */
package com.book.hydrogenEnergy.gallery;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

public class PicListActivity extends BaseActivity<GalleryPresenter> implements GalleryPresenter.GalleryView {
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
    private GalleryAdapter adapter;
    private GalleryBean data;
    private List<GalleryBean> list;
    /**
     * The one-based page of the last request. onGetSuccess reads it to decide between replacing
     * and appending data.
     */
    private int page = 1;

    @Override
    protected GalleryPresenter createPresenter() {
        return new GalleryPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        // Requires a Serializable GalleryBean under the key "data"; without extras this call
        // throws.
        data = (GalleryBean) (getIntent().getExtras().getSerializable("data"));
        tv_top_title.setText(data.getCaseName());
        // Two columns, matching the span count passed to the adapter.
        lv_content.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GalleryAdapter(lv_content, R.layout.item_pic, 2);
        lv_content.setAdapter(adapter);
        // The header does not shift the list while refreshing.
        ll_refresh.setEnableHeaderTranslationContent(false);
        int padding = SizeUtils.dp2px(8);
        lv_content.setPadding(padding, padding, padding, 0);

        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.eduPicGetPage(page, data.getId());
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances only once a first page has loaded. Before that, load-more
                // requests page 1 again.
                if (null != list) {
                    page = page + 1;
                }
                mPresenter.eduPicGetPage(page, data.getId());
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
                // Nothing opens until a first page has loaded and list is set.
                if (list != null && list.size() >= i) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) list.get(i));
                    startActivity(PicActivity.class, bundle);
                }
            }
        });
        mPresenter.eduPicGetPage(page, data.getId());
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        this.finish();
    }

    @Override
    public void onGetSuccess(GalleryData o) {
        // A null answer, a null list or an empty list counts as empty on any page, and it shows
        // the empty view.
        if (o != null && o.getList() != null && o.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<GalleryBean> list = o.getList();
            // Page 1 replaces both the field and the adapter's data. Later pages are appended only
            // through the adapter.
            if (page == 1) {
                this.list = list;
                adapter.setData(list);
            }else {
                adapter.addMoreData(list);
            }
            // Load-more stays on until totalCount equals the size of this.list. For example, a
            // total of 10 with a first page of 10 items disables it at once, while a total of 25
            // with 10 items keeps it on.
            if (o.getTotalCount()==this.list.size()){
                ll_refresh.setEnableLoadMore(false);
            }else {
                ll_refresh.setEnableLoadMore(true);
            }
        } else {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Both are finished because either gesture may have triggered the request.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String o) {
        // Undoes the increment from onLoadMore so a retry asks for the same page. For example, if
        // page 3 fails, page returns to 2 and the next load-more asks for 3 again.
        if (page != 1) {
            page = page - 1;
        }
        ToastUtils.showLong(o);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

}
