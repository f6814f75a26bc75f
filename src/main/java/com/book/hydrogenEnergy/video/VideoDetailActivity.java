/*
 * initData reads the course id from the launching intent and asks the presenter for the course.
 * onVideoSuccess then fills the header and builds the two tab pages: the description from the
 * returned data and the lesson list from the id alone. The ViewPager gets its adapter before the
 * TabLayout is linked to it, so setupWithViewPager has pages to make tabs from.
 */
package com.book.hydrogenEnergy.video;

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
import com.book.hydrogenEnergy.bean.Channel;
import com.book.hydrogenEnergy.bean.VideoDetailData;
import com.book.hydrogenEnergy.presenter.VideoDetailPresenter;
import com.book.hydrogenEnergy.presenter.view.VideoDetailView;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.video.fragment.ClassListFragment;
import com.book.hydrogenEnergy.video.fragment.VideoDescFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A video course by "id": its cover, name and teacher, and two tabs, the description and the list
 * of its lessons.
 */
public class VideoDetailActivity extends BaseActivity<VideoDetailPresenter> implements VideoDetailView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right_2)
    ImageView iv_right_2;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_play_num)
    TextView tv_play_num;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_class_num)
    TextView tv_class_num;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * Set in initData before the request, then reused when the lesson list page is created.
     */
    private String id;
    /**
     * Fragments and channels are paired by index: entry 0 is the description and entry 1 is the
     * lesson list.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_video_detail;
    }

    @Override
    protected VideoDetailPresenter createPresenter() {
        return new VideoDetailPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("视频详情");
        // Callers must start this screen with an "id" string extra, because the request below
        // depends on it.
        id = getIntent().getExtras().getString("id");
        // Until onVideoSuccess arrives, the page shows only its title.
        mPresenter.getVideoSource(id);
    }

    /**
     * One handler is bound to the three header icons and tells them apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_right_2})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onVideoSuccess(VideoDetailData data) {
        ImageUtil.loadImage(data.getSourceImg(), iv_img);
        tv_title.setText(data.getSourceName());
        tv_name.setText(data.getTeacherName());
        tv_tip.setText(data.getCreateDate());

        mChannels.add(new Channel("简介", "0"));
        mFragments.add(new VideoDescFragment(data));
        mChannels.add(new Channel("目录", "1"));
        mFragments.add(new ClassListFragment(id));
        vp_content.setAdapter(new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager()));
        // An offscreen limit equal to the page count keeps both pages alive while swiping, so
        // neither is rebuilt.
        vp_content.setOffscreenPageLimit(mChannels.size());
        // Linking after the adapter is set lets setupWithViewPager create one tab per page at
        // once.
        ll_tab.setupWithViewPager(vp_content);
    }

    @Override
    public void onActFollowSuccess(Object data) {

    }
}
