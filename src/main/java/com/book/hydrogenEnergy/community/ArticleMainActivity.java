/*
 * Shows a two-tab article screen with no presenter. initData builds fixed channels and fragments
 * and hands them to ChannelPagerAdapter, then links the tab strip to the pager. It reuses the
 * act_post_list layout. The header back icon closes the screen, and the search icon opens
 * SearchArticleActivity.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.EmptyFragment;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.Channel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ArticleMainActivity extends BaseActivity {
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

    private ChannelPagerAdapter mChannelPagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so mPresenter stays null for this screen and nothing here may
        // call it.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_post_list;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("资讯");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_small_search);
        // Channels and fragments are added in matching order, so tab i shows fragment i. Here "0"
        // maps to ArticleListFragment and "1" maps to EmptyFragment.
        Channel channel1 = new Channel("平台资讯", "0");
        mChannels.add(channel1);
        Channel channel2 = new Channel("中国兵工报", "1");
        mChannels.add(channel2);
        ArticleListFragment alfra = new ArticleListFragment();
        mFragments.add(alfra);
        EmptyFragment efra = new EmptyFragment();
        mFragments.add(efra);
        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // Setting the limit to the page count keeps both pages attached while switching tabs.
        vp_content.setOffscreenPageLimit(mChannels.size());
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(SearchArticleActivity.class);
                break;
        }
    }
}
