/*
 * Shows a special topic's books split into one tab per category. initData reads the topic id and
 * title from the intent extras and asks CategoryPresenter for the topic's categories. onSuccess
 * then builds a Channel label and a SpecialBookFragment for each category, in the same order. It
 * hands both lists to ChannelPagerAdapter and links the TabLayout to the ViewPager. The back arrow
 * finishes the activity.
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
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.presenter.CategoryPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A special topic arranged by categories (JumpUtils.goTopic 3 and 5; extras "id", "topicTitle"):
 * one tab a category of the topic (getItemCateList), each listing the topic's books in it.
 */
public class ClassifySpecialActivity extends BaseActivity<CategoryPresenter>
        implements CategoryPresenter.CategoryView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * Topic id from the extras. It is kept in a field because onSuccess, which runs later, passes
     * it to every tab's fragment.
     */
    private String id;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_special;
    }

    @Override
    protected CategoryPresenter createPresenter() {
        return new CategoryPresenter(this);
    }

    @Override
    protected void initData() {
        // getExtras() is used without a null check, so the starting intent must carry extras. The
        // id must be set before the request below, because the answer reads it.
        id = getIntent().getExtras().getString("id");
        tv_top_title.setText(getIntent().getExtras().getString("topicTitle"));
        mPresenter.getItemCateList(id);
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        finish();
    }

    @Override
    public void onSuccess(List<CategoryData> data) {
        if (data == null) {
            return;
        }
        // Tab i gets the channel id String.valueOf(i), while its fragment filters by the
        // category's own getId(). For example, three categories give channel ids "0", "1" and "2".
        // Neither list is cleared, so each call appends to the tabs already present. An empty
        // answer leaves the pager with no pages.
        for (int i = 0; i < data.size(); i++) {
            mChannels.add(new Channel(data.get(i).getName(), String.valueOf(i)));
            mFragments.add(new SpecialBookFragment(id, data.get(i).getId()));
        }
        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // The offscreen limit equals the page count, so every tab's fragment stays alive once made
        // and swiping never destroys its views.
        vp_content.setOffscreenPageLimit(mChannels.size());
        // Builds the tabs from the adapter's page titles and keeps the selected tab and the
        // visible page in step.
        ll_tab.setupWithViewPager(vp_content);
    }
}
