/*
 * Shows a single article (title, cover image and HTML body) for the id in the starting Intent. It
 * reuses LivePlayPresenter and the ac_live_play layout: initData configures the WebView and calls
 * videoArticleGet, and the result comes back through onSuccess, which fills the header views and
 * loads the body into the WebView. The file and save callbacks of LivePlayView do nothing on this
 * screen. The WebView is destroyed in onDestroy, so nothing may load into it after that.
 */
package com.book.hydrogenEnergy.video;

import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.presenter.LivePlayPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;

import java.io.File;

/**
 * 签到详情
 */
public class ClassSignDetailsActivity extends BaseActivity<LivePlayPresenter> implements LivePlayPresenter.LivePlayView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.wb_content)
    WebView wb_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    /**
     * Article id read from the Intent extras and sent to the presenter.
     */
    private String id;

    @Override
    protected LivePlayPresenter createPresenter() {
        return new LivePlayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_live_play;
    }

    @Override
    protected void initData() {
        // The starting Intent must carry extras with an "id" string.
        id = getIntent().getExtras().getString("id");

        wb_content.getSettings().setJavaScriptEnabled(true);
        wb_content.getSettings().setUseWideViewPort(true);
        wb_content.getSettings().setLoadWithOverviewMode(true);
        wb_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The cache is bypassed, so content is loaded fresh each time.
        wb_content.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wb_content.getSettings().setPluginState(WebSettings.PluginState.ON);
        wb_content.getSettings().setDomStorageEnabled(true);
        //允许http和https混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wb_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            wb_content.getSettings().setAllowFileAccessFromFileURLs(true);
        }
        // Returning false from both overloads keeps link taps loading inside this WebView instead
        // of handing them to another app; the two overloads cover older and newer Android
        // versions.
        wb_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });

        mPresenter.videoArticleGet(id);
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy so the WebView releases its content; wb_content
        // must not be used afterwards.
        wb_content.removeAllViews();
        wb_content.destroy();
    }

    /**
     * Required by LivePlayView; this screen does not use file downloads.
     */
    @Override
    public void onFileSuccess(File file) {

    }

    @Override
    public void onFileError(String str) {

    }

    @Override
    public void onSuccess(ActivityBean o) {
        // ll_info is made visible only once an article has arrived.
        ll_info.setVisibility(View.VISIBLE);
        tv_top_title.setText(o.getTitle());
        tv_title.setText(o.getTitle());
        ImageUtil.loadImage(o.getImage(),iv_img);
        String css = Contents.css;
        // The body from getContent is wrapped with the shared CSS from Contents.css before
        // loading.
        String html = "<html><header>" + css + "</header>" + o.getContent() + "</html>";
        // From Android 10 the page is passed base64-encoded, because loadData otherwise reads the
        // text as URL-encoded, and characters such as '#' or '%' in the article could cut it short
        // or garble it; older versions take the raw HTML as UTF-8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10.0及以上
            html = Base64.encodeToString(html.getBytes(), Base64.NO_PADDING);
            wb_content.loadData(html, "text/html", "base64");
        } else {
            wb_content.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    /**
     * Save results are not used on this screen.
     */
    @Override
    public void onSaveSuccess(Object o) {}
}
