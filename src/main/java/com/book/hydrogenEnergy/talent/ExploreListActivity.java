/*
 * Lists visit-inspection entries by category in a tabbed pager. initData sets up the toolbar and
 * asks BookListPresenter for the categories under ParamContent.VISITINSPECTION. onCategorySuccess
 * then builds one TalentFragment per category, behind a leading tab whose fragment gets an empty
 * category id. The search icon opens SearchTalentActivity, and the e-book callbacks of
 * BookListView are left empty.
 */
package com.book.hydrogenEnergy.talent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.presenter.BookListPresenter;
import com.book.hydrogenEnergy.presenter.view.BookListView;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ExploreListActivity extends BaseActivity<BookListPresenter>
        implements BookListView {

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
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;

    private ChannelPagerAdapter mChannelPagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();

    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("参访考察");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_small_search);
        // Sizes the indicator to the tab content instead of the full tab width. onCategorySuccess
        // later removes the indicator drawable altogether.
        ll_tab.setTabIndicatorFullWidth(false);
        mPresenter.getCategoryList(ParamContent.VISITINSPECTION);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_post_list;
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(SearchTalentActivity.class);
                break;
        }
    }

    @Override
    public void onCategorySuccess(List<CategoryData> data) {
        // Clearing first means a repeated callback replaces the tabs instead of appending
        // duplicates.
        mChannels.clear();
        mFragments.clear();
        // The first tab is always present, even when the category list is null or empty.
        mChannels.add(new Channel("全部", ""));
        mFragments.add(new TalentFragment(""));
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                CategoryData categoryData = data.get(i);
                // The channel's second value is the category's position in the response, not its
                // id. For three categories these read "0", "1" and "2", while their pages sit at
                // indices 1 to 3 after the leading tab.
                Channel channel = new Channel(categoryData.getName(), String.valueOf(i));
                mChannels.add(channel);
                // The fragment receives the real category id. Channels and fragments stay paired
                // by list index.
                mFragments.add(new TalentFragment(categoryData.getId()));
            }
        }

        mChannelPagerAdapter =
                new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // The limit equals the page count, so every page is kept. With 5 categories, all 6
        // fragments are created together.
        vp_content.setOffscreenPageLimit(mChannels.size());
        LayUtil.setTabViewBg(mContext, ll_tab, vp_content);
        ll_tab.setupWithViewPager(vp_content);
        // Passing null removes the drawn selection indicator.
        ll_tab.setSelectedTabIndicator(null);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }

    @Override
    public void onGetEbookPageSuccess(EBookData data) {

    }

    @Override
    public void onGetEbookListSuccess(List<EbookBean> data) {

    }

    @Override
    public void onGetEbookError(String err) {

    }
}
