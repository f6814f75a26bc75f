/*
 * Signs the user in for the day, then shows the sign-in status, the sign count and the claimable
 * rewards. initData calls SignPresenter.sign, and its onSign callback requests the sign list.
 * onGetSuccess then fills the today badge, the count text, the horizontal reward list and the
 * horizontal calendar. Tapping a reward's claim button sends its keyword to receive, and onReceive
 * updates that row, using the position held in getPos between the click and the reply.
 */
package com.book.hydrogenEnergy.mine.integral;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.SignAdapter;
import com.book.hydrogenEnergy.adapter.SignRewardAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.SignData;
import com.book.hydrogenEnergy.presenter.SignPresenter;

import java.util.List;

/*******************************************************************************
 *                                 
 * Description:我的签到
 
 *******************************************************************************/

public class MySignActivity extends BaseActivity<SignPresenter> implements SignPresenter.SignView {

    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_num) TextView tv_num;
    @BindView(R.id.lv_calendar) RecyclerView lv_calendar;
    @BindView(R.id.rl_today) RelativeLayout rl_today;//今天已签到时显示
    @BindView(R.id.tv_fraction) TextView tv_fraction;
    @BindView(R.id.lv_reward) RecyclerView lv_reward;//签到奖励

    private SignAdapter signAdapter;
    private SignRewardAdapter rewardAdapter;
    /**
     * Reward entries from the last sign-list response, indexed by adapter position.
     */
    private List<SignData.ScoreTemplatesBean> rewardList;
    /**
     * Position of the reward whose claim was sent last; onReceive changes the row at this
     * position, so a newer claim click replaces it.
     */
    private int getPos;

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_sign;
    }

    @Override
    protected void initData() {
        signAdapter = new SignAdapter(lv_calendar);
        lv_calendar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lv_calendar.setAdapter(signAdapter);
        rewardAdapter = new SignRewardAdapter(lv_reward);
        lv_reward.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lv_reward.setAdapter(rewardAdapter);
        rewardAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only the claim button reacts, and only after a response has set rewardList.
                if (childView.getId() == R.id.btn_get && rewardList != null && rewardList.size() >= position) {
                    getPos = position;
                    mPresenter.receive(rewardList.get(position).getKeyword());
                }
            }
        });
        // The sign request runs first, and the lists are loaded only when onSign is called back.
        mPresenter.sign();
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        finish();
    }

    @Override
    public void onGetSuccess(SignData data) {
        if (data != null) {
            if (data.isHasSign()) rl_today.setVisibility(View.VISIBLE);
            else rl_today.setVisibility(View.GONE);
            // The sign count is formatted into a string resource and parsed as HTML, so markup in
            // that resource is styled.
            tv_num.setText(Html.fromHtml(getResources().getString(R.string.sing_all_num, data.getSignCount())));
            // Shows a fixed label followed by today's sign-in score.
            tv_fraction.setText("平台积分+" + data.getTodaySignScore());
            rewardList = data.getScoreTemplates();
            rewardAdapter.setData(rewardList);
            signAdapter.setData(data.getDays());
        }
    }

    @Override
    public void onGetError(String err) {
        ToastUtils.showLong(err);
    }

    @Override
    public void onSign() {
        mPresenter.getSignList();
    }

    @Override
    public void onReceive() {
        // Updates the claimed row in place instead of reloading the whole sign list.
        rewardList.get(getPos).setSignFlag("0");
        rewardAdapter.notifyDataSetChanged();
    }
}
