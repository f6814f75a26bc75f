/*
 * Loads one expert by id and shows the name, follower count, a logo or a text badge, and the
 * follow state; the first answer also builds four tabs in a ViewPager. Following sends the current
 * state to the presenter. On success the expert is fetched again, so the screen redraws from the
 * server, and a sticky event tells other screens that the followed experts changed.
 */
package com.book.hydrogenEnergy.organ;

import android.graphics.Color;
import android.text.Html;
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
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.ExpertData;
import com.book.hydrogenEnergy.organ.fragment.ExpertBookFragment;
import com.book.hydrogenEnergy.organ.fragment.ExpertIntroFragment;
import com.book.hydrogenEnergy.organ.fragment.ShortVideoFragment;
import com.book.hydrogenEnergy.presenter.OrganDetailsPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One expert (getExpert, by the "id" extra) with follow, and the expert's tabs: introduction,
 * books, audio books and short videos. "showIndex" (0 to 3, 0 when absent) is the tab shown first.
 */
public class ExpertDetailsActivity extends BaseActivity<OrganDetailsPresenter>
        implements OrganDetailsPresenter.OrganDetailsView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_img_name)
    TextView tv_img_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_follow_num)
    TextView tv_follow_num;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    private String id;
    /**
     * Index of the tab to open first; it is applied once, when the tabs are built.
     */
    private int showIndex;

    /**
     * Null until the expert has arrived; the follow button does nothing before that.
     */
    private ExpertData data;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_expert_details;
    }

    @Override
    protected OrganDetailsPresenter createPresenter() {
        return new OrganDetailsPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("专家详情");
        // Both extras come from getExtras(), so the intent must carry a bundle.
        id = getIntent().getExtras().getString("id");
        showIndex = getIntent().getExtras().getInt("showIndex", 0);
        mPresenter.getExpert(id);
    }

    @OnClick({R.id.iv_back, R.id.tv_follow})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_follow:
                if (data != null) {
                    // 1 when already followed, 0 when not, as in the lists.
                    if (data.isHasFollow()) {
                        // The current state is sent and the screen is not changed here; it redraws
                        // only when onActFollowSuccess reloads the expert.
                        mPresenter.actFollow(id, 1, ParamContent.EXPERTS);
                    } else {
                        mPresenter.actFollow(id, 0, ParamContent.EXPERTS);
                    }
                }
                break;
        }
    }

    @Override
    public void onGetCompanySuccess(CompanyBean data) {

    }

    @Override
    public void onGetExpertSuccess(ExpertData data) {
        if (data == null) {
            return;
        }
        this.data = data;
        // The name is parsed as HTML, so any markup in it is rendered.
        tv_name.setText(Html.fromHtml(data.getName()));
        tv_follow_num.setText(getString(R.string.follow_num, String.valueOf(data.getFollowNum())));
        // Without a logo, the short name on its colour stands in for it.
        if (data.getLogoUrl() == null || "".equals(data.getLogoUrl())) {
            tv_img_name.setVisibility(View.VISIBLE);
            // getTxtLogoColor must be a colour string that Color.parseColor accepts, such as
            // "#RRGGBB"; otherwise it throws IllegalArgumentException.
            tv_img_name.setBackgroundColor(Color.parseColor(data.getTxtLogoColor()));
            tv_img_name.setText(data.getShortName());
        } else {
            // Visibility is set in both branches because a later reload may switch between the
            // logo and the badge.
            tv_img_name.setVisibility(View.GONE);
            ImageUtil.loadImage(data.getLogoUrl(), iv_head);
        }
        // The button text and background are reset on every answer, so a reload after following
        // shows the new state.
        if (data.isHasFollow()) {
            tv_follow.setText("已订阅");
            tv_follow.setBackgroundResource(R.drawable.btn_main_tran90);
        } else {
            tv_follow.setText("订阅");
            tv_follow.setBackgroundResource(R.drawable.btn_main_21);
        }
        // The tabs are built once, with the first answer; a reload after following keeps them.
        if (mChannels.isEmpty()) {
            // Tab order is the showIndex order: 0 introduction, 1 books, 2 audio books, 3 videos.
            mChannels.add(new Channel("简介", "0"));
            mChannels.add(new Channel("图文", "1"));
            mChannels.add(new Channel("音频", "2"));
            mChannels.add(new Channel("视频", "3"));
            // Fragments are added in the same order as the channels, so each tab title matches its
            // page.
            mFragments.add(new ExpertIntroFragment(data.getContent()));
            mFragments.add(new ExpertBookFragment(id, ParamContent.EBOOK));
            mFragments.add(new ExpertBookFragment(id, ParamContent.AUDIO));
            mFragments.add(new ShortVideoFragment(id, 1));
            mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
            vp_content.setAdapter(mChannelPagerAdapter);
            // Keeps all four pages attached, so switching tabs never tears one down.
            vp_content.setOffscreenPageLimit(mChannels.size());
            ll_tab.setupWithViewPager(vp_content);
            // Set after the TabLayout is linked, so the matching tab is selected too; ViewPager
            // clamps an index outside 0 to 3 to the nearest page.
            vp_content.setCurrentItem(showIndex);
        }
    }

    @Override
    public void onActFollowSuccess(Object data) {
        // Reloads the expert, so the button and the follower count show the stored state.
        mPresenter.getExpert(id);
        // Posted as sticky, so a subscriber that registers after this post still receives the
        // latest value.
        EventBus.getDefault().postSticky(Contents.UPDATEEXPERT);
    }
}
