/*
 * Runs the gallery area screen with scrollable tabs. initData asks VideoListPresenter for the
 * picture category list, and onCategorySuccess turns the answer into an "all" tab plus one
 * GalleryFragment tab per category. Until that callback arrives with at least one category, the
 * pager has no adapter and shows nothing. The right-hand icon opens SearchGalleryActivity and the
 * back icon closes the screen.
 */
package com.book.hydrogenEnergy.gallery;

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
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 图库专区
 */
public class GalleryActivity extends BaseActivity<VideoListPresenter> implements VideoListView {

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

    private ChannelPagerAdapter mChannelPagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();
    private int searchType = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_tab;
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("图库专区");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_small_search_aaa);

        ll_tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The indicator spans only the label width, not the whole tab.
        ll_tab.setTabIndicatorFullWidth(false);
        // This is asynchronous, so tabs appear only when onCategorySuccess is called.
        mPresenter.getCategoryList(ParamContent.PIC);
    }

    @OnClick({R.id.iv_back, R.id.iv_right,R.id.tv_search})
    void onClick(View view) {
        // Only iv_right and iv_back have cases. A tap on tv_search matches neither and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_right:
                startActivity(SearchGalleryActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onGetVideoListSuccess(List<VideoBean> o) {

    }

    @Override
    public void onCategorySuccess(List<CategoryData> o) {
        // A null or empty result changes nothing, and any tabs already shown stay as they are.
        if (o != null && o.size() > 0) {
            // Both lists are cleared before rebuilding so that a repeated callback does not append
            // duplicate tabs.
            mChannels.clear();
            mFragments.clear();
            mChannels.add(new Channel("全部", ""));
            mFragments.add(new GalleryFragment(""));
            for (int i = 0; i < o.size(); i++) {
                CategoryData data = o.get(i);
                // The channel gets the loop index as its id, while the fragment gets the
                // category's own id. For example, the third category yields channel id "2" and
                // sits at pager position 3, after the "all" tab.
                mChannels.add(new Channel(data.getName(), String.valueOf(i)));
                mFragments.add(new GalleryFragment(data.getId()));
            }
            // A new adapter is built on each call. With 3 categories there are 4 tabs, and the
            // offscreen limit below becomes 4, which keeps every fragment alive.
            mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
            vp_content.setAdapter(mChannelPagerAdapter);
            vp_content.setOffscreenPageLimit(mChannels.size());
            ll_tab.setupWithViewPager(vp_content);
            ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
        }
    }

    @Override
    public void onGetVideoSuccess(VideoData o) {

    }

    @Override
    public void onGetVideoError(String o) {

    }
}
