/*
 * Shows a two-tab pager screen with a fixed title and a TabLayout paired with a ViewPager. One tab
 * holds a ToolkitListFragment and the other a MyAuthFragment. initData builds the channel and
 * fragment lists, hands both to a ChannelPagerAdapter, and then wires the tabs to the pager. The
 * back icon finishes the activity.
 */
package com.book.hydrogenEnergy.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.mine.fragment.MyAuthFragment;
import com.book.hydrogenEnergy.toolkit.ToolkitListFragment;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SalesVolumeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.view_line2)
    View view_line2;

    private ChannelPagerAdapter mChannelPagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, so the screen issues no requests of its own.
        return null;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("新能源汽车销量分布");

        // Fixed mode spreads the two tabs across the width instead of letting them scroll.
        ll_tab.setTabMode(TabLayout.MODE_FIXED);
        // Replaces the divider's layout params so it is full width and 1dp tall.
        view_line2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(1)));
        // The channel at index 0 pairs with the first fragment added below and index 1 with the
        // second, so keep both lists in the same order.
        mChannels.add(new Channel("行研数据", "1"));
        mChannels.add(new Channel("车企数据", "4"));

        mFragments.add(new ToolkitListFragment(""));
        mFragments.add(new MyAuthFragment("1"));

        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // The limit equals the tab count (2), so neither page's fragment is torn down when
        // swiping.
        vp_content.setOffscreenPageLimit(mChannels.size());
        LayUtil.setTabView(mContext,ll_tab,vp_content);
        // Tabs are taken from the pager's adapter, so this must come after setAdapter.
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        this.finish();
    }
}
