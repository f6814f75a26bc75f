/*
 * Shows a two-tab showroom screen with a title bar and a search button. initData builds
 * index-aligned lists of channels and fragments, with the organization list first and the exhibit
 * list second. It hands both lists to a ChannelPagerAdapter and ties the TabLayout to the
 * ViewPager. The search button picks its target activity from the tab currently shown, so the
 * order of those lists decides which search opens.
 */
package com.book.hydrogenEnergy.organ;

import android.os.Bundle;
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
import com.book.hydrogenEnergy.special.SpecialListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShowroomMainActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * Kept in the same order as mChannels, so position i in each list describes the same tab.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_lecture_hall;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen makes no requests of its own.
        return null;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("展厅");
        iv_right.setImageResource(R.mipmap.icon_small_search_aaa);
        iv_right.setVisibility(View.VISIBLE);
        ll_tab.setVisibility(View.VISIBLE);
        // The indicator is sized to the tab text instead of filling the whole tab.
        ll_tab.setTabIndicatorFullWidth(false);
        mChannels.add(new Channel("机构", "1"));
        mChannels.add(new Channel("展品", "2"));
        SpecialListFragment specialListFragment = new SpecialListFragment(ParamContent.ORGAN);
        mFragments.add(specialListFragment);
        ExhibitListFragment exhibitListFragment=new ExhibitListFragment();
        mFragments.add(exhibitListFragment);
        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // A limit equal to the tab count keeps both fragments alive while the user switches tabs.
        vp_content.setOffscreenPageLimit(mChannels.size());
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                if (null != vp_content) {
                    Bundle bundle = new Bundle();
                    // Tab 0 opens SearchExpertActivity with the ORGAN company type, tab 1 opens
                    // SearchExhibitActivity with no extras, and any other index does nothing.
                    switch (vp_content.getCurrentItem()) {
                        case 0:
                            bundle.putString("companyType", ParamContent.ORGAN);
                            startActivity(SearchExpertActivity.class,bundle);
                            break;
                        case 1:
                            startActivity(SearchExhibitActivity.class);
                            break;
                    }
                }
                break;
                default:
        }
    }
}
