/*
 * Lists OfferedBean entries for the id given in the intent extras, with two child buttons on each
 * row. initData sets up a RecyclerView with pull-to-refresh and load-more switched off, asks the
 * presenter for the list and installs the child-click listener. onGetSuccess keeps the returned
 * list in a field and shows either the list or the empty view. The click handler reads the row's
 * id from that same field, and a successful audit or removal ends in onUpdateSuccess, which
 * reloads the list for the same id.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExamineAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.OfferedBean;
import com.book.hydrogenEnergy.presenter.GroupMemberPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ExamineActivity extends BaseActivity<GroupMemberPresenter> implements GroupMemberPresenter.DataView {

    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private ExamineAdapter adapter;
    private String id;
    private List<OfferedBean> list;

    @Override
    protected GroupMemberPresenter createPresenter() {
        return new GroupMemberPresenter(this);
    }

    @Override
    protected void initData() {
        // getExtras() returns null when the intent has no extras, so the activity must be started
        // with an "id" extra or this line throws.
        this.id = getIntent().getExtras().getString("id");

        tv_top_title.setText("团员审核");

        // With both gestures off, the list is only reloaded through onUpdateSuccess.
        ll_refresh.setEnableLoadMore(false);
        ll_refresh.setEnableRefresh(false);

        adapter = new ExamineAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Puts a 10dp divider in the color_FAFAFA resource between rows.
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(10).setColorResource(R.color.color_FAFAFA, false));
        lv_content.setAdapter(adapter);

        mPresenter.getGroupMemberList(id);

        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, int i) {
                if (list != null && list.size() >= i) {
                    String id = list.get(i).getId();
                    // tv_yes sends the row's id to auditAppoint and tv_no sends it to
                    // removeAppoint; taps on any other child view do nothing.
                    if (view.getId() == R.id.tv_yes) {
                        mPresenter.auditAppoint(id);
                    } else if (view.getId() == R.id.tv_no) {
                        mPresenter.removeAppoint(id);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    public void onGetSuccess(List<OfferedBean> beanList) {
        // A null list and an empty list are treated the same and both show view_empty.
        if (beanList != null && beanList.size() > 0) {
            this.list = beanList;
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            adapter.setData(beanList);
        } else {
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetError(String s) {

    }

    @Override
    public void onUpdateSuccess(Object object) {
        // Reloads with the same intent id so that the list shows the result of the audit or
        // removal.
        mPresenter.getGroupMemberList(id);
    }
}
