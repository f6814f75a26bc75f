/*
 * Shows a document passed in the "url" intent extra inside a WebView by handing it to a pdf.js
 * viewer page bundled in the app's assets. initData reads the extra and closes the screen if it is
 * absent. Otherwise it configures the WebView and loads the viewer. onDestroy tears the WebView
 * down.
 */
package com.book.hydrogenEnergy.toolkit;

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

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;

public class FileShowActivity extends BaseActivity {
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.wb_content)
    WebView wb_content;
    private String url;


    @Override
    protected int getLayoutId() {
        return R.layout.comm_webview;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("详情");
        // The extra is required: without it there is nothing to display, so the activity shows a
        // toast and finishes before any WebView setup.
        url = getIntent().getExtras().getString("url");
        if (url == null) {
            ToastUtils.showLong("找不到该文件");
            finish();
            return;
        }
        wb_content.getSettings().setJavaScriptEnabled(true);
        wb_content.getSettings().setUseWideViewPort(true);
        // LOAD_NO_CACHE makes the WebView fetch the document from the network on each opening
        // instead of using a cached copy.
        wb_content.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wb_content.getSettings().setPluginState(WebSettings.PluginState.ON);
        wb_content.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置混合模式
            wb_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            wb_content.getSettings().setAllowFileAccessFromFileURLs(true);
        }
        // Returning false from both overloads keeps every navigation inside this WebView. The
        // String overload covers devices below API 24, where the request-based one is never
        // called.
        wb_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        // 通过本地 pdf.js 查看器打开文件
        wb_content.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + url);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, so the base class gets null and this screen has no data layer.
        return null;
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy() so the WebView releases its content together
        // with the activity.
        wb_content.removeAllViews();
        wb_content.destroy();
    }
}
