/*
 * Runs with no presenter. initData reads url from the intent extras, sets up the WebView and its
 * two clients, and then loads the page. The back icon only finishes the activity.
 */
package com.book.hydrogenEnergy.main;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows the web page of the "url" extra in the X5 WebView; links open in the same view and the
 * page's title is the screen's title.
 */
public class CommUrlActivity extends BaseActivity {
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.wb_content)
    WebView wb_content;

    @Override
    protected int getLayoutId() {
        return R.layout.act_comm_url;
    }

    @Override
    protected void initData() {
        String url = getIntent().getExtras().getString("url");
        // JavaScript and DOM storage are turned on before the first load, so the page's scripts
        // and web storage work from its first render.
        wb_content.getSettings().setJavaScriptEnabled(true);
        wb_content.getSettings().setDomStorageEnabled(true);
        wb_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        wb_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called again whenever the page's title arrives, so the top title follows the
                // latest page shown.
                tv_top_title.setText(title);
            }
        });
        wb_content.loadUrl(url);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because nothing on this screen makes requests of its own.
        return null;
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }
}
