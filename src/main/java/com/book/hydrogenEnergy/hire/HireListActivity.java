/*
 * Builds a tabbed screen titled 求职招聘: a scrollable TabLayout over a ViewPager with one
 * HireFragment per category. initData styles the header and asks VideoListPresenter for the
 * POSITION categories, and onCategorySuccess then builds the tabs and pages from the answer.
 * onClick handles the back and right icons. The VideoListView video callbacks take no action here.
 */
package com.book.hydrogenEnergy.hire;

import android.view.View;
import android.view.ViewGroup;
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
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.bean.VideoData;
import com.book.hydrogenEnergy.presenter.VideoListPresenter;
import com.book.hydrogenEnergy.presenter.view.VideoListView;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HireListActivity extends BaseActivity<VideoListPresenter> implements VideoListView {

    @BindView(R.id.iv_back)
    ImageView     iv_back;
    @BindView(R.id.tv_top_title)
    TextView      tv_top_title;
    @BindView(R.id.iv_right)
    ImageView     iv_right;
    @BindView(R.id.ll_tab)
    TabLayout     ll_tab;
    @BindView(R.id.vp_content)
    ViewPager     vp_content;
    @BindView(R.id.view_line2)
    View          view_line2;
    /**
     * mFragments and mChannels are filled together, so index n in both lists belongs to the same
     * tab.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel>  mChannels  = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;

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
        tv_top_title.setText("求职招聘");

        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_small_search);

        ll_tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        ll_tab.setTabIndicatorFullWidth(false);
        // Makes the divider under the tabs full width and 5 dp high.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(5));
        view_line2.setLayoutParams(lp);
        // The tabs and pages exist only after this request answers in onCategorySuccess.
        mPresenter.getCategoryList(ParamContent.POSITION);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(SearchHireActivity.class);
                break;
        }
    }

    @Override
    public void onCategorySuccess(List<CategoryData> o) {

        // A null or empty category list leaves any existing tabs and pages as they are.
        if (o == null || o.size() <= 0) {
            return;
        }
        mChannels.clear();
        mFragments.clear();

        // The leading 全部 tab's HireFragment gets an empty id, while each category's fragment gets
        // that category's id. The Channel's second value is the loop index, so the first category
        // gets "0".
        mChannels.add(new Channel("全部", ""));
        mFragments.add(new HireFragment(""));

        // 分类数据
        for (int i = 0; i < o.size(); i++) {
            CategoryData categoryData = o.get(i);
            mChannels.add(new Channel(categoryData.getName(), String.valueOf(i)));
            mFragments.add(new HireFragment(categoryData.getId()));
        }

        // 设置viewpager
        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // The limit equals the page count, so the ViewPager keeps every page alive instead of
        // rebuilding fragments on tab switches. Two categories give three pages and a limit of
        // three.
        vp_content.setOffscreenPageLimit(mChannels.size());

        // 关联
        LayUtil.setTabViewBg(mContext, ll_tab, vp_content);
        ll_tab.setupWithViewPager(vp_content);
        // Rebuilds the tabs from the adapter after linking, so the tabs match the adapter's pages.
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }

    /**
     * This and the other two VideoListView callbacks below leave the screen unchanged.
     */
    @Override
    public void onGetVideoError(String msg) {

    }

    @Override
    public void onGetVideoListSuccess(List<VideoBean> o) {

    }

    @Override
    public void onGetVideoSuccess(VideoData o) {

    }
}
