/*
 * Hosts a three-page tabbed ViewPager of community lists with a search button, and jumps to the
 * third page when a matching sticky string event arrives on the default EventBus. initData
 * registers with the bus, fills two parallel lists of channels and fragments, hands both to a
 * ChannelPagerAdapter, and ties the TabLayout to the pager. onDestroy unregisters from the bus.
 * The search icon opens SearchArticleActivity.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.community.ComprehensiveFragment;
import com.book.hydrogenEnergy.community.PostBarFragment;
import com.book.hydrogenEnergy.community.PostFragment;
import com.book.hydrogenEnergy.community.SearchArticleActivity;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityFragment extends BaseFragment {

    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    /**
     * mFragments and mChannels are parallel lists, so index i of each describes the same page;
     * both must be filled in the same order and to the same length.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Because onEvent is sticky, a matching event posted before this fragment existed is still
        // delivered, on the main thread, as part of this registration.
        EventBus.getDefault().register(this);

        ll_tab.setTabIndicatorFullWidth(false);
        mChannels.add(new Channel("综合", "1"));
        mChannels.add(new Channel("帖子", "2"));
        mChannels.add(new Channel("贴吧", "3"));

        mFragments.add(new ComprehensiveFragment());
        mFragments.add(new PostFragment());
        mFragments.add(new PostBarFragment());

        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getChildFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // The limit equals the page count of 3, so every page stays alive once created instead of
        // being destroyed when the user swipes away from it.
        vp_content.setOffscreenPageLimit(mChannels.size());
        LayUtil.setTabView(mContext, ll_tab, vp_content);
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }


    @OnClick(R.id.iv_search)
    void onClick(View view) {
        // The binding attaches this handler only to iv_search, so the check matters only if more
        // ids are added to the annotation.
        if(view.getId() == R.id.iv_search){
            startActivity(SearchArticleActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String str) {
        // Every String posted on the default bus reaches this subscriber, so any value other than
        // CHANGEACTIVITYTAB falls to the default case and is ignored.
        switch (str) {
            case Contents.CHANGEACTIVITYTAB:
                // Index 2 is the third entry in both lists, the PostBarFragment page; the null
                // check skips the switch while the pager field is unset.
                if(vp_content!=null)
                    vp_content.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus keeps a reference to this fragment and keeps delivering
        // events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_activity;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this fragment has no presenter, because it loads no data itself and
        // only hosts child pages.
        return null;
    }
}
