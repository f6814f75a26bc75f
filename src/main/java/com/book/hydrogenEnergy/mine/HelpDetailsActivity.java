/*
 * Shows one HelpData entry, with its title in a TextView and its HTML content rendered in a
 * WebView. Both the "type" and "data" values come from the intent extras. "type" only chooses the
 * header text: "scoreDesc" gets the rule-details title and any other value the question-details
 * title. The WebView is configured and given a client before the HTML is loaded.
 */
package com.book.hydrogenEnergy.mine;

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
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.bean.HelpData;

/**
 * 帮助说明详情
 */
public class HelpDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    WebView tv_desc;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private String type;
    private HelpData data;

    @Override
    protected BasePresenter createPresenter() {
        // This screen never calls a presenter, so none is created.
        return null;
    }

    @Override
    protected void initData() {
        // getExtras() is null when the intent has no extras, which would make this line throw.
        type = getIntent().getExtras().getString("type");
        // Calling equals on the literal keeps a null type from throwing; null simply takes the
        // else branch.
        if("scoreDesc".equals(type)){
            tv_top_title.setText("规则详情");
        }else{
            tv_top_title.setText("问题详情");
        }
        // The "data" extra must be present, because a null value throws at getTitle.
        data = (HelpData) getIntent().getExtras().getSerializable("data");
        tv_title.setText(data.getTitle());
        tv_desc.getSettings().setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the view's width.
        tv_desc.getSettings().setUseWideViewPort(true);
        tv_desc.getSettings().setLoadWithOverviewMode(true);
        tv_desc.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes resources the HTML references load from the network each time rather
        // than from cache.
        tv_desc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        tv_desc.getSettings().setPluginState(WebSettings.PluginState.ON);
        tv_desc.getSettings().setDomStorageEnabled(true);
        tv_desc.getSettings().setAllowFileAccess(false);
        // setMixedContentMode exists only from API 21, so the call is guarded; compatibility mode
        // lets some HTTP content load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tv_desc.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // These two file-URL settings are guarded to API 16, where they first appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            tv_desc.getSettings().setAllowFileAccessFromFileURLs(false);
            tv_desc.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        tv_desc.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Returning false lets the WebView itself load the link that was tapped, instead
                // of passing it to another app.
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // This older overload takes the URL as a string, and returns false for the same
                // reason as the one above.
                return false;
            }
        });
        // The encoding argument tells the view the HTML text is UTF-8.
        tv_desc.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_help_details;
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }
}
