/*
 * Shows one visit-inspection record. initData reads the id extra and asks ArticleDetailsPresenter
 * for the record. onPostSuccess, called back through PostDetailsView, then fills the header views
 * and builds a two-page tab pager. The first page gets the record's info text and the second gets
 * its id and group id. The other PostDetailsView callbacks are empty, so only the fetch result and
 * the back button act on this screen.
 */
package com.book.hydrogenEnergy.talent;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ChannelPagerAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.presenter.ArticleDetailsPresenter;
import com.book.hydrogenEnergy.presenter.view.PostDetailsView;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ExamineDetailsActivity extends BaseActivity<ArticleDetailsPresenter>
        implements PostDetailsView {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    private ChannelPagerAdapter mChannelPagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();

    private String id;

    @Override
    protected ArticleDetailsPresenter createPresenter() {
        return new ArticleDetailsPresenter(this);
    }

    @Override
    protected void initData() {
        // getExtras() is not null-checked, so the activity must be started with a Bundle. A
        // missing id key falls back to the empty string, which is still sent to the presenter.
        id = getIntent().getExtras().getString("id", "");
        mPresenter.getVisitInspection(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_examine_details;
    }

    @Override
    public void onPostSuccess(ArticleBean data) {
        tv_title.setText(data.getViName());
        tv_address.setText(data.getViLocal());
        ImageUtil.loadImage(data.getViImg(), iv_img);

        // Both lists are cleared before refilling, so a second onPostSuccess call rebuilds the
        // pager with two pages rather than four.
        mChannels.clear();
        mFragments.clear();
        mChannels.add(new Channel("园区介绍", ""));
        mChannels.add(new Channel("参团信息", ""));

        // Fragments are added in the same order as the channels. Index 0 pairs the first title
        // with InfoFragment, and index 1 pairs the second with OfferedFragment.
        mFragments.add(new InfoFragment(data.getViInfo()));
        mFragments.add(new OfferedFragment(data.getId(), data.getAppGroupId()));
        mChannelPagerAdapter =
                new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // The limit equals the page count (2), so neither page is torn down while the other one is
        // shown.
        vp_content.setOffscreenPageLimit(mChannels.size());
        LayUtil.setTabView1(mContext, ll_tab, vp_content);
        // This runs after setAdapter so that the tabs take their titles from the adapter that was
        // just set.
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }

    @Override
    public void onActFollowSuccess(Object data) {

    }

    @Override
    public void onSaveSuccess(Object data) {

    }

    @Override
    public void onLikeSuccess() {

    }

    @Override
    public void onCommentSuccess(CommentData data) {

    }

    @Override
    public void onCommentError(String err) {

    }

    @OnClick(R.id.iv_back)
    void onClick() {
        finish();
    }

}
