/*
 * Shows a video's teacher avatar, teacher name and description HTML. The VideoDetailData arrives
 * through the constructor and is kept in the arguments. initData reads it back, wraps the
 * description in a small HTML page with a style block, and loads that page into the WebView. When
 * no data is present, nothing is filled in.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.VideoDetailData;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.CircleImageView;

public class VideoDescFragment extends BaseFragment {

    @BindView(R.id.ll_author)
    LinearLayout ll_author;
    @BindView(R.id.wb_content)
    WebView wb_content;
    @BindView(R.id.iv_head_2)
    CircleImageView iv_head;
    @BindView(R.id.tv_author)
    TextView tv_author;

    private VideoDetailData data;
    private String content;

    /**
     * Style rules placed in front of the description: images and videos are stretched to full
     * width with automatic height, and body text gets fixed margins, a 16px size and a 1.5 line
     * height.
     */
    private String css = "<style type=\"text/css\"> img {width:100%!important;height:auto!important;}" +
            "video {width:100%!important;height:auto!important;}" +
            "body {margin-right:15dp;margin-left:15dp;margin-top:15dp;word-wrap:break-word;font-family:宋体!important;font-size:16px!important;line-height:1.5!important;" +
            "</style>";

    public VideoDescFragment() {
    }

    /**
     * The data is also kept in the arguments, so a fragment recreated through the no-arg
     * constructor reads it back in initData.
     */
    public VideoDescFragment(VideoDetailData data) {
        this.data = data;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        setArguments(bundle);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests, so no presenter is created.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_video_desc;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A value in the arguments replaces the one set by the constructor; for a fragment
            // made with the no-arg constructor, this is the only source.
            data = (VideoDetailData) bundle.getSerializable("data");
        }
        if (data != null) {
            ImageUtil.loadImage(data.getTeacherImg(), iv_head);
            tv_author.setText(data.getTeacherName());
            content = data.getVideoInfo();
            String html = "<html><header>" + css + "</header>" + content + "</html>";
            // The page is loaded from a string with a null base URL, so relative paths in the
            // content have no page to resolve against.
            wb_content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
