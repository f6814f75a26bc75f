/*
 * Shows the user's points screen, with avatar, points total and a list of point-earning tasks.
 * Each onResume asks IntegralPresenter for the score, and OnMyScoreSuccess fills the header and
 * hands the task list to WorkAdapter. Tapping a child view in a task row passes that task's
 * keyword to JumpUtils.goTask. The header views go back, open PointsDetailsActivity, or open
 * HelpListActivity with a "type" extra for the rule text.
 */
package com.book.hydrogenEnergy.mine.integral;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.WorkAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.SignData;
import com.book.hydrogenEnergy.mine.HelpListActivity;
import com.book.hydrogenEnergy.presenter.IntegralPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.view.CircleImageView;

import java.util.List;

/*******************************************************************************
 *                                 
 * Description:我的积分
 
 *******************************************************************************/

public class MyIntegralActivity extends BaseActivity<IntegralPresenter> implements IntegralPresenter.IntegralView {

    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_rule) TextView tv_rule;
    @BindView(R.id.iv_head) CircleImageView iv_head;
    @BindView(R.id.tv_integral) TextView tv_integral;
    @BindView(R.id.tv_integral_info) TextView tv_integral_info;
    @BindView(R.id.lv_work) RecyclerView lv_work;//积分任务

    private WorkAdapter adapter;
    /**
     * Task entries from the last score response, kept so a tapped row position can be mapped back
     * to its keyword.
     */
    private List<SignData.ScoreTemplatesBean> list;

    @Override
    protected IntegralPresenter createPresenter() {
        return new IntegralPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_integral;
    }

    @Override
    protected void initData() {
        adapter = new WorkAdapter(lv_work);
        lv_work.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_work.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Nothing happens while no score response has set list yet.
                if (list==null||list.size()<position) return;
                JumpUtils.goTask(mContext, list.get(position).getKeyword());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume rather than once in initData, so the score and tasks are
        // reloaded after returning from a task or another screen.
        mPresenter.getMyScore();
    }

    @OnClick({R.id.iv_back, R.id.tv_rule, R.id.tv_integral_info})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_integral_info:
                startActivity(PointsDetailsActivity.class);
                break;
            case R.id.tv_rule:
                Bundle bundle = new Bundle();
                bundle.putString("type", "scoreDesc");
                startActivity(HelpListActivity.class, bundle);
                break;
        }
    }

    @Override
    public void OnMyScoreSuccess(SignData data) {
        // A null response leaves the previous avatar, score and tasks on screen.
        if(data!=null){
            ImageUtil.loadImage(data.getUserImg(),iv_head);
            tv_integral.setText(String.valueOf(data.getScore()));
            list=data.getScoreTemplates();
            // list and the adapter's data come from the same response, keeping tapped positions
            // aligned with the shown rows.
            adapter.setData(list);
        }
    }
}
