/*
 * Shows the user's saved items as five tabs, each a fragment in a ViewPager tied to a TabLayout.
 * initData fills mChannels and mFragments in matching order, passes both to ChannelPagerAdapter,
 * and then links the tabs to the pager. The screen makes no requests of its own, so
 * createPresenter returns null.
 */
package com.book.hydrogenEnergy.mine;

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
import com.book.hydrogenEnergy.mine.fragment.SaveInfoFragment;
import com.book.hydrogenEnergy.mine.fragment.SaveShortVideoFragment;
import com.book.hydrogenEnergy.mine.fragment.SaveTrainFragment;
import com.book.hydrogenEnergy.mine.fragment.SaveVideoFragment;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * Filled in initData; the fragment at each index pairs with the channel at the same index in
     * mChannels.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();

    private ChannelPagerAdapter mChannelPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen only hosts the tab fragments.
        return null;
    }

    @Override
    protected void initData() {
        tv_top_title.setText(R.string.my_save);
        ll_tab.setTabIndicatorFullWidth(false);

        // Each channel lines up by position with a fragment added below, such as the first channel
        // with SaveVideoFragment. The second and third channels carry the same value, "3".
        mChannels.add(new Channel(getString(R.string.txt_video), "5"));
        mChannels.add(new Channel("短视频", "3"));
        mChannels.add(new Channel("资讯", "3"));
        mChannels.add(new Channel(getString(R.string.article), "1"));
        mChannels.add(new Channel("培训", "2"));

        mFragments.add(new SaveVideoFragment());
        mFragments.add(new SaveShortVideoFragment(""));
        // SaveInfoFragment serves two tabs, told apart by ParamContent.ARTICLE and
        // ParamContent.WRITING.
        mFragments.add(new SaveInfoFragment(ParamContent.ARTICLE));
        mFragments.add(new SaveInfoFragment(ParamContent.WRITING));
        mFragments.add(new SaveTrainFragment());

        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());

        vp_content.setAdapter(mChannelPagerAdapter);
        // The limit equals the tab count, 5, so every page stays alive when switching tabs instead
        // of being rebuilt.
        vp_content.setOffscreenPageLimit(mChannels.size());

        LayUtil.setTabView(mContext, ll_tab, vp_content);
        // The pager must have its adapter before the TabLayout is linked to it.
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
