/*
 * Shows a two-tab screen of MyAuthFragment pages, each built with a different argument string. It
 * reuses the shared tab layout but hides its default tab bar, ll_tab, and drives the second bar,
 * ll_tab_2, instead. Channels and fragments are kept as parallel lists that ChannelPagerAdapter
 * pairs by index. No presenter is used, and the back button closes the screen.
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
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.mine.fragment.MyAuthFragment;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAuthActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_tab_2)
    TabLayout ll_tab_2;

    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.view_line2)
    View view_line2;
    /**
     * Pages by position. Entry i must match entry i in mChannels.
     */
    private List<Fragment> mFragments = new ArrayList<>();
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
        tv_top_title.setText("我的认证");
        // INVISIBLE hides the line but keeps its space, so the layout does not shift.
        view_line2.setVisibility(View.INVISIBLE);
        ll_tab_2.setVisibility(View.VISIBLE);
        // The default tab bar is removed from layout, and only ll_tab_2 is linked to the pager
        // below.
        ll_tab.setVisibility(View.GONE);
        // A null indicator drawable means the selected tab gets no underline. Selection is shown
        // only by whatever LayUtil.setTabView4 sets up on the tabs.
        ll_tab_2.setSelectedTabIndicator(null);
        // Channel order must match the fragment order below, or a title lands over the wrong page.
        mChannels.add(new Channel("未认证",  "1"));
        mChannels.add(new Channel("已认证",  "4"));
        mFragments.add(new MyAuthFragment("0"));
        mFragments.add(new MyAuthFragment("1"));

        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // Keeps both pages alive once created, since the limit is the page count, here 2.
        vp_content.setOffscreenPageLimit(mChannels.size());
        LayUtil.setTabView4(mContext, ll_tab_2, vp_content);
        ll_tab_2.setupWithViewPager(vp_content);
        ll_tab_2.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }
}
