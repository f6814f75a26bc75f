/*
 * Reads the talk id and stream url from the launching intent, gives the url to the bound VideoView
 * and starts playback, then asks the presenter to count one more view for the id. Every presenter
 * callback body is empty, so no reply changes the screen, and the back icon only finishes the
 * activity.
 */
package com.book.hydrogenEnergy.live;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.presenter.LivePlayPresenter;

import java.io.File;

/**
 * Plays a live talk (or its replay) from the stream "url", and counts one more viewer of the live
 * talk "id".
 */
public class LivePlayActivity extends BaseActivity<LivePlayPresenter> implements LivePlayPresenter.LivePlayView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.vv_video)
    VideoView vv_video;

    @Override
    protected int getLayoutId() {
        return R.layout.act_live_play;
    }

    @Override
    protected LivePlayPresenter createPresenter() {
        return new LivePlayPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("直播");
        // Precondition: the launching intent carries both the id and url extras, because nothing
        // here supplies defaults.
        String id = getIntent().getExtras().getString("id");
        String url = getIntent().getExtras().getString("url");
        vv_video.setVideoURI(Uri.parse(url));
        vv_video.start();
        // The view count is requested after playback starts, and its outcome never affects
        // playback.
        mPresenter.updateViewNum(id);
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        finish();
    }

    @Override
    public void onSuccess(ActivityBean activityData) {

    }

    @Override
    public void onSaveSuccess(Object o) {

    }

    @Override
    public void onFileSuccess(File file) {

    }

    @Override
    public void onFileError(String msg) {

    }
}
