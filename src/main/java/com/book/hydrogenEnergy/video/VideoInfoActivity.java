/*
 * Shows the text description of a single video resource. The id from the launching intent is sent
 * to VideoDetailPresenter, and its onVideoSuccess callback sets the title and renders the returned
 * HTML body in a WebView. initData configures the WebView before it makes the request, so the page
 * renders with these settings when the result arrives.
 */
package com.book.hydrogenEnergy.video;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.VideoDetailData;
import com.book.hydrogenEnergy.presenter.VideoDetailPresenter;
import com.book.hydrogenEnergy.presenter.view.VideoDetailView;

public class VideoInfoActivity extends BaseActivity<VideoDetailPresenter> implements VideoDetailView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    WebView tv_desc;

    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.act_help_details;
    }

    @Override
    protected VideoDetailPresenter createPresenter() {
        return new VideoDetailPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("");
        // The launching intent must carry extras with an "id" string, which is the key sent to the
        // presenter.
        id = getIntent().getExtras().getString("id");

        tv_desc.getSettings().setJavaScriptEnabled(true);
        // 自适应屏幕
        tv_desc.getSettings().setUseWideViewPort(true);
        // With the wide viewport, this scales the page out so its full width fits the view when
        // first shown.
        tv_desc.getSettings().setLoadWithOverviewMode(true);
        // Single-column layout reflows text to the view width, so long descriptions need no
        // sideways scrolling.
        tv_desc.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // No cache: each load fetches its resources from the network.
        tv_desc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        tv_desc.getSettings().setPluginState(WebSettings.PluginState.ON); // 设置打开插件
        tv_desc.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tv_desc.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // File access is off, and on API 16 and later pages loaded from file URLs cannot reach
        // other files or origins.
        tv_desc.getSettings().setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            tv_desc.getSettings().setAllowFileAccessFromFileURLs(false);
            tv_desc.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        // Both overloads return false, so a tapped link opens inside this WebView rather than in
        // another app.
        tv_desc.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

        });

        // The request is made last, once the WebView is ready to receive the result.
        mPresenter.getVideoSource(id);
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        finish();
    }

    @Override
    public void onActFollowSuccess(Object result) {

    }

    @Override
    public void onVideoSuccess(VideoDetailData data) {
        tv_title.setText(data.getSourceName());
        // Puts the shared Contents.css ahead of the description body, so the HTML fragment is
        // styled.
        String htmlString = "<html><header>" + Contents.css + "</header>" + data.getSourceInfo() + "</html>";
        // With a null base URL the page loads as about:blank, so relative paths in the description
        // have no server to resolve against.
        tv_desc.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
    }
}
