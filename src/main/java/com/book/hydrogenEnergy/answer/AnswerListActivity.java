/*
 * Screen that lists answers by category in tabs. initData asks BookListPresenter for categories
 * with the argument "8". When they arrive, each category becomes a Channel tab title plus an
 * AnswerListFragment for its id, and both lists feed a ChannelPagerAdapter on the ViewPager, which
 * the TabLayout then mirrors. The header button opens the ask screen for logged-in users and the
 * login screen otherwise.
 */
package com.book.hydrogenEnergy.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.mine.LoginActivity;
import com.book.hydrogenEnergy.presenter.BookListPresenter;
import com.book.hydrogenEnergy.presenter.view.BookListView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AnswerListActivity extends BaseActivity<BookListPresenter> implements BookListView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_go_answer)
    TextView tv_go_answer;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    /**
     * mFragments and mChannels are filled in the same loop, so index i in each refers to the same
     * category.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_answer_list;
    }

    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    protected void initData() {
        // Makes the indicator follow the tab's content width rather than span the whole tab.
        ll_tab.setTabIndicatorFullWidth(false);
        mPresenter.getCategoryList("8");
    }

    @Override
    public void onCategorySuccess(List<CategoryData> dataList) {
        // A null or empty result leaves the pager without an adapter and the tab bar empty.
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                CategoryData data = dataList.get(i);
                // The Channel's second value is the loop index as a string, so the third category
                // gets "2".
                mChannels.add(new Channel(data.getName(), String.valueOf(i)));
                mFragments.add(new AnswerListFragment(data.getId()));
            }
            mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
            vp_content.setAdapter(mChannelPagerAdapter);
            // Keeping every page alive means switching tabs does not recreate a fragment or reload
            // its list.
            vp_content.setOffscreenPageLimit(mChannels.size());
            ll_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    vp_content.setCurrentItem(tab.getPosition());
                    // A tab gets its custom view the first time it changes state, so the style of
                    // its android.R.id.text1 can be swapped between the bold and normal text
                    // appearances.
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.tab_layout_text);
                    }
                    TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
                    tabTextView.setTextAppearance(AnswerListActivity.this, R.style.TabLayoutTextSize);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.tab_layout_text);
                    }
                    TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
                    tabTextView.setTextAppearance(AnswerListActivity.this, R.style.TabLayoutTextSizeNormal);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Links tab taps and pager swipes so they stay in step; the selection listener above
            // was registered before this link.
            ll_tab.setupWithViewPager(vp_content);
            ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
        }
    }

    @OnClick({R.id.tv_go_answer, R.id.iv_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_answer:
                // Asking requires a login; without one the user is sent to the login screen
                // instead.
                if (MainApplication.isLogin()) {
                    startActivity(AskActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onGetEbookError(String msg) {

    }

    /**
     * The e-book callbacks of BookListView are not used by this screen and do nothing.
     */
    @Override
    public void onGetEbookListSuccess(List<EbookBean> dataList) {

    }

    @Override
    public void onGetEbookPageSuccess(EBookData result) {

    }
}
