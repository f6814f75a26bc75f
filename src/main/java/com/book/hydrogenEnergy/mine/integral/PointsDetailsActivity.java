/*
 * Hosts three points-history tabs in a ViewPager and uses no presenter. initData builds a channel
 * list and a fragment list in matching order, gives both to ChannelPagerAdapter, and links the
 * TabLayout to the pager. The back button finishes the activity.
 */
package com.book.hydrogenEnergy.mine.integral;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 *                                 
 * Description:积分明细
 
 *******************************************************************************/

public class PointsDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_top_title) TextView tv_top_title;
    @BindView(R.id.ll_tab) TabLayout ll_tab;
    @BindView(R.id.vp_content) ViewPager vp_content;

    private List<Fragment> mFragments = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;
    private List<Channel> mChannels = new ArrayList<>();


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, since the screen only arranges fragments.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_tab;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("积分明细");
        // Removes the drawable that marks the selected tab.
        ll_tab.setSelectedTabIndicator(null);
        mChannels.add(new Channel("全部", "1"));
        mChannels.add(new Channel("获得明细", "4"));
        mChannels.add(new Channel("兑换明细", "5"));

        // One PointsDetailsFragment per channel, added in the same order as the channels above.
        mFragments.add(new PointsDetailsFragment(-1));
        mFragments.add(new PointsDetailsFragment(0));
        mFragments.add(new PointsDetailsFragment(1));

        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // Setting the limit to the channel count keeps all three pages alive, so switching tabs
        // does not destroy and rebuild them.
        vp_content.setOffscreenPageLimit(mChannels.size());
        LayUtil.setTabView(mContext, ll_tab, vp_content);
        // Once linked, the TabLayout follows page swipes and tab taps move the pager.
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        finish();
    }
}
