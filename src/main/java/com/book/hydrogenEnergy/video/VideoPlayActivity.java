/*
 * Plays a single video and shows its details and related pages beneath it. initData reads the "id"
 * extra, sets the tab titles, registers both player views, requests the video detail and prepares
 * the share popup. onVideoSuccess stores the detail, builds the pages and chooses a player from
 * the platform type: "qy" plays the video URL in ll_video, and any other value plays the CC id in
 * tv_video. Lifecycle and configuration callbacks pause the active player and resume both players.
 * They also hide the detail views in landscape and turn back presses in landscape into a switch to
 * portrait.
 */
package com.book.hydrogenEnergy.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.KeyEvent;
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
import com.book.hydrogenEnergy.utils.DeviceUtil;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.LayUtil;
import com.book.hydrogenEnergy.video.fragment.CommentFragment;
import com.book.hydrogenEnergy.video.fragment.NotesFragment;
import com.book.hydrogenEnergy.video.fragment.VideoDescFragment;
import com.book.hydrogenEnergy.view.popup.SharePopup;
import com.book.hydrogenEnergy.view.supervideoview.SuperVideoView;
import com.book.hydrogenEnergy.view.supervideoview.SuperVideoView2;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayActivity extends BaseActivity<VideoDetailPresenter> implements VideoDetailView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_video)
    SuperVideoView ll_video;
    @BindView(R.id.tv_video)
   SuperVideoView2 tv_video;
    @BindView(R.id.ll_tab)
    TabLayout ll_tab;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.view_line)
    View view_line;
    private ChannelPagerAdapter mChannelPagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Channel> mChannels = new ArrayList<>();
    private long startTime;
    private String id;
    /**
     * Set in onConfigurationChanged and read by onBackPressed.
     */
    private boolean isVerticalScreen = true;
    /**
     * Stays null until onVideoSuccess, so an earlier onPause takes the tv_video branch.
     */
    private String videoType;
    /**
     * Null until onVideoSuccess; the share handlers check it so that sharing before load does
     * nothing.
     */
    private VideoDetailData data;
    private SharePopup popup;

    @Override
    protected VideoDetailPresenter createPresenter() {
        return new VideoDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_video_play;
    }

    @Override
    protected void initData() {
        // The activity must be started with extras that contain "id"; null extras would throw
        // here.
        id = getIntent().getExtras().getString("id");
        ll_tab.setTabIndicatorFullWidth(false);
        // The title order must match the fragment order in initVPData. The comment page is left
        // out under the same device check in both places, so titles and pages stay equal in
        // number.
        mChannels.add(new Channel("介绍", "1"));
        mChannels.add(new Channel("讲义", "2"));
        //vivo 手机 暂不开放评论
        if (!DeviceUtil.isVivo()){
            mChannels.add(new Channel("评论", "3"));
        }
        // Both players are registered, because which one is shown is decided only after the detail
        // arrives.
        tv_video.register(this);
        ll_video.register(this);
        // The result arrives in onVideoSuccess, which builds the pages and starts the player.
        mPresenter.getVideoSource(id);

        popup = new SharePopup(this);
        popup.setOnRetryClickListener(new SharePopup.OnRetryClickListener() {
            @Override
            public void onMomentsClick() {
                if (data != null){
                    // The last argument is WXSceneTimeline for the moments button and
                    // WXSceneSession for the wechat button.
                    ImageUtil.setShareImg(mContext,data.getSourceImg(),data.getShareUrl(),data.getSourceName(),"来源：示例平台",SendMessageToWX.Req.WXSceneTimeline);
                }
            }

            @Override
            public void onWechatClick() {
                if (data != null){
                    ImageUtil.setShareImg(mContext,data.getSourceImg(),data.getShareUrl(),data.getSourceName(),"来源：示例平台",SendMessageToWX.Req.WXSceneSession);
                }
            }
        });
    }

    /**
     * Called once per successful load; it appends to mFragments, which starts empty.
     */
    private void initVPData(VideoDetailData chooseNoteList) {
        tv_time.setText(chooseNoteList.getCreateDate());
        tv_title.setText(chooseNoteList.getSourceName());
        tv_info.setText(chooseNoteList.getTeacherName());

        // Fragments are added in the same order as the titles in initData: description, notes,
        // then comments.
        mFragments.add(new VideoDescFragment(chooseNoteList));
        mFragments.add(new NotesFragment(chooseNoteList));
        //vivo 手机 暂不开放评论
        if (!DeviceUtil.isVivo()){
            mFragments.add(new CommentFragment(chooseNoteList.getId()));
        }
        mChannelPagerAdapter = new ChannelPagerAdapter(mFragments, mChannels, getSupportFragmentManager());
        vp_content.setAdapter(mChannelPagerAdapter);
        // With three pages the limit is 3, so every page stays in memory once it has been created.
        vp_content.setOffscreenPageLimit(mChannels.size());
        LayUtil.setTabView(mContext,ll_tab,vp_content);
        ll_tab.setupWithViewPager(vp_content);
        ll_tab.setTabsFromPagerAdapter(mChannelPagerAdapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                //分享视频
                if (popup != null){
                    // The popup is positioned relative to the back icon.
                    popup.show(iv_back);
                }
                break;

        }
    }


    @Override
    public void onActFollowSuccess(Object o) {

    }

    @Override
    public void onVideoSuccess(VideoDetailData videoData) {
        // A null detail leaves both players and the pages unset.
        if (videoData != null) {
            this.data = videoData;
            initVPData(data);
            videoType = data.getPlatType();
            // Calling equals on the constant lets a null platform type fall through to tv_video
            // without an exception.
            if ("qy".equals(videoType)) {
                tv_video.setVisibility(View.GONE);
                ll_video.setVisibility(View.VISIBLE);
                ll_video.setVideoPath(data.getVideoUrl(), id, data.getUserViewLongSec());
            }else {
                tv_video.setVisibility(View.VISIBLE);
                ll_video.setVisibility(View.GONE);
                tv_video.setVideoPath(videoData.getCcId(),id,videoData.getUserViewLongSec());
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the player chosen in onVideoSuccess is paused, using that view's own pause method.
        if ("qy".equals(videoType)) {
            ll_video.onVPause();
        }else {
            tv_video.onVPause2();
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Both players are resumed whichever one is visible.
        tv_video.onResume();
        ll_video.onResume();
        // Records when the screen was last resumed.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // In landscape the first back press only returns to portrait; a second press leaves the
        // screen.
        if (!isVerticalScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than portrait counts as landscape and hides everything except the
        // player area.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isVerticalScreen = true;
            tv_title.setVisibility(View.VISIBLE);
            tv_info.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            ll_tab.setVisibility(View.VISIBLE);
            vp_content.setVisibility(View.VISIBLE);
        }else {
            isVerticalScreen = false;
            tv_title.setVisibility(View.GONE);
            tv_info.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            ll_tab.setVisibility(View.GONE);
            vp_content.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // tv_video gets the first chance to consume the key; the activity handles it only if
        // tv_video returns false.
        return tv_video.onKeyDown(keyCode,event) ||  super.onKeyDown(keyCode, event);
    }
}
