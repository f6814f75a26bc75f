/*
 * Shows a screen of three swipeable tabs, each holding a list fragment. initData fills two
 * parallel lists, one of tab channels and one of fragments, and ChannelPagerAdapter pairs them by
 * index. The ViewPager then drives the TabLayout, so tab titles and pages stay in step. No
 * presenter is used, and the back button closes the screen.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.mine.fragment.Application2Fragment;
import com.book.hydrogenEnergy.mine.fragment.ApplicationFragment;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyApplicationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.ll_tab)
    TabLayout ll_tab;

    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * Pages in display order. Index i here must line up with index i in mChannels, because the
     * adapter pairs them by position.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab channels in the same order as mFragments. Each holds a title and a code string.
     */
    private List<Channel> mChannels = new ArrayList<Channel>();
    private ChannelPagerAdapter mChannelPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("我的报名");
        // Fixed mode spreads the three tabs evenly across the bar instead of letting it scroll.
        // The indicator is drawn only under the tab content, not across the full tab width.
        ll_tab.setTabIndicatorFullWidth(false);
        ll_tab.setTabMode(TabLayout.MODE_FIXED);
        // Adding channels in a different order from the fragments below would put a title over the
        // wrong page.
        mChannels.add(new Channel("会议",  "1"));
        mChannels.add(new Channel("展会",  "3"));
        mChannels.add(new Channel("培训",  "2"));
        mFragments.add(new ApplicationFragment(ParamContent.MEET));
        mFragments.add(new ApplicationFragment(ParamContent.EXPOSITION));
        mFragments.add(new Application2Fragment());

        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // The limit equals the channel count, here 3. Once created, every page stays alive while
        // you swipe instead of being torn down and rebuilt.
        vp_content.setOffscreenPageLimit(mChannels.size());
        LayUtil.setTabView(mContext, ll_tab, vp_content);
        // Linking the tabs to the pager builds one tab per adapter page, and keeps the selected
        // tab and the current page in sync both ways.
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
