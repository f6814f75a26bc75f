/*
 * Shows two ranking lists, a book ranking and a course ranking, as swipeable pages under a tab
 * strip, with a drop-down for picking the ranking type. initData reads the starting page from the
 * "pos" extra and builds the two fragments with their titles in matching order. It then wires the
 * pager, tabs and popup, and only after that selects the page. A type picked in the popup goes to
 * both fragments at once, so both lists always share one type. The back arrow and the type row are
 * handled in onClick.
 */
package com.book.hydrogenEnergy.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.book.BookRankListFragment;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.book.hydrogenEnergy.video.fragment.VideoRankListFragment;
import com.book.hydrogenEnergy.view.popup.RankTypePopup;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * Paired with mChannels by index: entry 0 is the book ranking and entry 1 the course ranking.
     * ChannelPagerAdapter takes both lists together.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;

    private BookRankListFragment bookRankListFragment;
    private VideoRankListFragment videoRankListFragment;

    private RankTypePopup rankTypePopup;

    /**
     * Starting page from the launching intent: 0 opens the book ranking, 1 the course ranking.
     */
    private int pos;


    @Override
    protected int getLayoutId() {
        return R.layout.act_rank;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so no presenter backs this screen.
        return null;
    }


    @Override
    protected void initData() {
        // getExtras() is used directly, so the launching intent must carry a Bundle. If that
        // Bundle lacks a "pos" int, getInt returns 0 and the book page opens.
        pos = getIntent().getExtras().getInt("pos");

        mChannels.add(new Channel("图书榜", "1"));
        mChannels.add(new Channel("课程榜", "2"));


        bookRankListFragment = new BookRankListFragment();
        videoRankListFragment = new VideoRankListFragment();

        mFragments.add(bookRankListFragment);
        mFragments.add(videoRankListFragment);

        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // The limit equals the page count (2), so both fragments stay alive off screen and can
        // receive setType while hidden.
        vp_content.setOffscreenPageLimit(mChannels.size());
        LayUtil.setTabView2(mContext, ll_tab, vp_content);
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);

        // Called after the adapter and tabs are attached, so the tab highlight follows the chosen
        // page.
        vp_content.setCurrentItem(pos);


        rankTypePopup = new RankTypePopup(this);
        rankTypePopup.setOutsideCancel(true);
        // Restores the down arrow however the popup closes, by a pick or by an outside tap. This
        // pairs with the up arrow set when it opens.
        rankTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_type.setImageResource(R.mipmap.logo_down);
            }
        });
        rankTypePopup.setOnTypeListener(new RankTypePopup.OnTypeClickListener() {
            @Override
            public void onTypeClick(int type, String name) {
                tv_type.setText(name);
                // Both fragments get the same type, so switching pages shows lists ranked the same
                // way.
                bookRankListFragment.setType(type);
                videoRankListFragment.setType(type);
            }
        });

    }

    @OnClick({R.id.iv_back,
            R.id.ll_type})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_type:
                // The null case can only arise before initData has run, because initData always
                // creates the popup.
                if (rankTypePopup != null) {
                    iv_type.setImageResource(R.mipmap.logo_up);
                    // The same value is passed as both the x and y offset of the drop-down, which
                    // is anchored under ll_type.
                    int yoff = SizeUtils.px2dp(10);//yoff向下偏移
                    rankTypePopup.showAsDropDown(ll_type, yoff, yoff);
                }
                break;
        }
    }

}
