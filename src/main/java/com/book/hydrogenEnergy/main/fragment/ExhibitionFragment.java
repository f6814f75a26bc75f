/*
 * Hosts a two-page tabbed ViewPager of exposition lists with a search button that opens
 * SearchLineExpositionActivity. initData shows the search icon, builds parallel channel and
 * fragment lists for a ChannelPagerAdapter, and ties the tabs to the pager. On every page
 * selection it posts a sticky "changeExhibition" string on the default EventBus so that
 * subscribers can react to the tab switch. No presenter is created.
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
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.community.exposition.SearchLineExpositionActivity;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExhibitionFragment extends BaseFragment {

    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        iv_search.setVisibility(View.VISIBLE);
        ll_tab.setTabIndicatorFullWidth(false);
        // Passing null removes the selected-tab indicator drawable, so no indicator line is drawn
        // under the current tab.
        ll_tab.setSelectedTabIndicator(null);
        mChannels.add(new Channel("会议", "1"));
        mChannels.add(new Channel("展会", "2"));

        // Order matters: page 0 is ExpositionFragment under the first channel title, and page 1 is
        // LineExpositionFragment under the second.
        mFragments.add(new ExpositionFragment());
        mFragments.add(new LineExpositionFragment());

        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getChildFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // With a limit equal to the page count of 2, both pages stay alive once created.
        vp_content.setOffscreenPageLimit(mChannels.size());
        LayUtil.setTabView5(mContext, ll_tab, vp_content);
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);

        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Because the event is posted as sticky, it stays on the bus after delivery, so a
                // subscriber that registers later still receives it. The page index is not sent,
                // so receivers only learn that the tab changed.
                EventBus.getDefault().postSticky("changeExhibition");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.iv_search)
    void onClick() {
       startActivity(SearchLineExpositionActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_fra_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
