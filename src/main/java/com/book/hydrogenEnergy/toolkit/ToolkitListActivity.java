/*
 * Builds a tabbed toolkit library screen. initData asks CategoryPresenter for the LIBRARY
 * categories, and onSuccess turns the reply into one tab and one ToolkitListFragment per category.
 * These are preceded by an "all" tab whose fragment gets an empty category id. The ViewPager and
 * TabLayout are wired together only after both lists are filled.
 */
package com.book.hydrogenEnergy.toolkit;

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
import com.book.hydrogenEnergy.presenter.CategoryPresenter;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ToolkitListActivity extends BaseActivity<CategoryPresenter> implements CategoryPresenter.CategoryView {
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    private ChannelPagerAdapter mChannelPagerAdapter;
    /**
     * Kept index-aligned with mChannels, so fragment i backs tab i, and the "all" entry is always
     * at index 0.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();

    @Override
    protected CategoryPresenter createPresenter() {
        return new CategoryPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_topic_details;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("工具包");
        mPresenter.getCategoryList(ParamContent.LIBRARY);
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(List<CategoryData> data) {
        // Both lists are cleared first so a repeated callback does not append a second set of tabs
        // and pages.
        mChannels.clear();
        mFragments.clear();
        mChannels.add(new Channel("全部", ""));
        mFragments.add(new ToolkitListFragment(""));
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                CategoryData categoryData = data.get(i);
                // The channel gets the loop index as its id, while the fragment gets the
                // category's own id. For example, the third category (i = 2) becomes tab 3 with
                // channel id "2" but loads its own getId().
                mChannels.add(new Channel(categoryData.getName(), String.valueOf(i)));
                mFragments.add(new ToolkitListFragment(categoryData.getId()));
            }
            // The adapter is attached only when at least one category arrived. With a null or
            // empty reply the lists hold just the "all" entry and the pager gets no adapter.
            mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
            vp_content.setAdapter(mChannelPagerAdapter);
            // A limit equal to the tab count keeps every created fragment alive, so swiping back
            // does not recreate pages and reload their lists.
            vp_content.setOffscreenPageLimit(mChannels.size());
            LayUtil.setTabViewBg(mContext, ll_tab, vp_content);
            ll_tab.setupWithViewPager(vp_content);
            ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
        }

    }
}
