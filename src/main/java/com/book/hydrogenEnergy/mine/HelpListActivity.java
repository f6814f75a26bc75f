/*
 * Shows a single, unpaged list of help entries for the "type" string taken from the launching
 * intent. initData reads the type and sets the title from it. It then sets up the list and its tap
 * handler, and asks HelpPresenter for the entries once. The presenter answers through
 * onHelpListSuccess, which keeps the entries in the list field, fills the adapter or shows the
 * empty view. Taps read the entry from that field, so a tap that comes before any data arrives
 * does nothing.
 */
package com.book.hydrogenEnergy.mine;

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

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.HelpAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.presenter.HelpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 帮助说明: the help texts of the "type" extra ("helpDesc" from the my tab, "scoreDesc" from my
 * points). Tapping one opens HelpDetailsActivity with the entry and the same type.
 */
public class HelpListActivity extends BaseActivity<HelpPresenter> implements HelpPresenter.HelpView {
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

    private String type;
    private HelpAdapter adapter;
    /**
     * The last non-empty result, which item taps read from; it stays null until the first
     * non-empty response.
     */
    private List<HelpData> list;

    @Override
    protected HelpPresenter createPresenter() {
        return new HelpPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        // Any type other than "scoreDesc", null included, gets the 帮助中心 title; the same string
        // goes to the request and on to the details screen.
        type = getIntent().getExtras().getString("type");
        tv_top_title.setText("scoreDesc".equals(type) ? "积分规则" : "帮助中心");
        // Both pull gestures are off because helpList is called only once and takes no page
        // number.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        adapter = new HelpAdapter(lv_content);
        lv_content.setAdapter(adapter);
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The size check skips taps whose position is past the stored entries; for
                // example, with 3 entries a tap at position 3 is ignored.
                if (list != null && list.size() > position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    // The entry goes to HelpDetailsActivity as a Serializable extra, so HelpData
                    // must stay Serializable.
                    bundle.putSerializable("data", list.get(position));
                    startActivity(HelpDetailsActivity.class, bundle);
                }
            }
        });
        mPresenter.helpList(type);
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onHelpListSuccess(List<HelpData> data) {
        // A null or empty response only switches to the empty view; it leaves list and the
        // adapter's contents as they were.
        if (data != null && data.size() > 0) {
            list = data;
            adapter.setData(data);
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
        } else {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
    }
}
