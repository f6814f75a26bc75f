/*
 * Shows a special topic's content in four fixed tabs and has no presenter of its own. initData
 * reads the topic id and title from the intent extras. It creates four Channel labels with ids "0"
 * to "3" and four fragments in the same order: books of every category, videos, articles and short
 * videos. It then attaches them through ChannelPagerAdapter and links the TabLayout to the
 * ViewPager. The back arrow finishes the activity.
 */
package com.book.hydrogenEnergy.special;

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
import com.book.hydrogenEnergy.organ.fragment.ShortVideoFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A special topic (JumpUtils.goTopic 4 and 6; extras "id", "topicTitle"): the topic's items in one
 * tab a kind: books, videos, articles and short videos.
 */
public class SpecialActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_special;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Each tab's fragment loads its own items.
        return null;
    }

    @Override
    protected void initData() {
        // Read once here and passed into every fragment's constructor. getExtras() is not checked,
        // so the intent must carry extras.
        String id = getIntent().getExtras().getString("id");
        tv_top_title.setText(getIntent().getExtras().getString("topicTitle"));
        // Channels and fragments are matched by index. A tab added here needs its fragment added
        // at the same position below, or titles and pages drift apart.
        mChannels.add(new Channel("图书", "0"));
        mChannels.add(new Channel("视频", "1"));
        mChannels.add(new Channel("文章", "2"));
        mChannels.add(new Channel("小视频", "3"));
        // This is the same fragment ClassifySpecialActivity uses for its category tabs, here with
        // no category given.
        mFragments.add(new SpecialBookFragment(id, ""));
        mFragments.add(new SpecialVideoFragment(id));
        mFragments.add(new SpecialArticleFragment(id));
        // sourceType 3 makes ShortVideoFragment list the topic's short videos.
        mFragments.add(new ShortVideoFragment(id, 3));
        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // With the limit equal to the tab count, all four fragments stay alive once made.
        vp_content.setOffscreenPageLimit(mChannels.size());
        // Creates the tabs from the adapter's page titles and keeps tab selection and the visible
        // page in step.
        ll_tab.setupWithViewPager(vp_content);
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        finish();
    }
}
