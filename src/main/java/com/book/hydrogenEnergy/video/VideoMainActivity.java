/*
 * Builds a video home screen with a scrollable row of category tabs above a swipeable page area.
 * initData styles the title bar and tab strip, then asks the presenter for the category list. When
 * onCategorySuccess receives the categories, it creates one tab title and one VideoFragment per
 * category and gives both lists to a ChannelPagerAdapter on the ViewPager. The TabLayout is then
 * linked to that ViewPager. The back and search icons are handled in onClick, and the video-list
 * callbacks do nothing here.
 */
package com.book.hydrogenEnergy.video;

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
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.bean.VideoData;
import com.book.hydrogenEnergy.presenter.VideoListPresenter;
import com.book.hydrogenEnergy.presenter.view.VideoListView;
import com.book.hydrogenEnergy.video.fragment.VideoFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoMainActivity extends BaseActivity<VideoListPresenter> implements VideoListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * mFragments and mChannels are parallel lists: index i in each describes the same page, so
     * they must always be filled together.
     */
    private ChannelPagerAdapter mChannelPagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_tab;
    }

    @Override
    protected void initData() {
        tv_top_title.setText(R.string.txt_video);
        iv_right.setImageResource(R.mipmap.icon_small_search);
        iv_right.setVisibility(View.VISIBLE);

        ll_tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        ll_tab.setTabIndicatorFullWidth(false);
        // With no indicator drawable, the selected tab is shown only by the text colours set
        // below.
        ll_tab.setSelectedTabIndicator(null);
        // The first colour (color_999) is for unselected tabs and the second (color_333) is for
        // the selected tab.
        ll_tab.setTabTextColors(getResources().getColor(R.color.color_999),getResources().getColor(R.color.color_333));

        // Nothing else is built here; the tabs appear only when onCategorySuccess is called.
        mPresenter.getCategoryList(ParamContent.RES);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(SearchVideoActivity.class);
                break;
        }
    }

    @Override
    public void onGetVideoListSuccess(List<VideoBean> list) {

    }

    @Override
    public void onGetVideoError(String errorString) {

    }

    @Override
    public void onGetVideoSuccess(VideoData videoData) {

    }


    @Override
    public void onCategorySuccess(List<CategoryData> categoryDatas) {
        // A null or empty list leaves the current tabs and pages as they are.
        if (categoryDatas != null && categoryDatas.size() > 0) {
            // Clearing both lists first keeps pages from being added twice if categories arrive
            // again.
            mChannels.clear();
            mFragments.clear();
            for (int i = 0; i < categoryDatas.size(); i++) {
                CategoryData data = categoryDatas.get(i);
                // The channel id is the position as a string; for example, the third category gets
                // "2".
                mChannels.add(new Channel(data.getName(), String.valueOf(i)));
                mFragments.add(new VideoFragment(data.getChildren(),data.getId()));
            }
            mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
            vp_content.setAdapter(mChannelPagerAdapter);
            // The limit equals the page count, so with 5 categories every page is kept alive once
            // it has been created.
            vp_content.setOffscreenPageLimit(mChannels.size());
            ll_tab.setupWithViewPager(vp_content);
            ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);

        }
    }
}
