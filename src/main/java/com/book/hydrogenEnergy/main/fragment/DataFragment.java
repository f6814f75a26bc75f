/*
 * Shows a web dashboard whose address comes from the presenter, and sends users who are not logged
 * in to the login screen. initData sets up the WebView and its client first, then calls
 * getGateway; the page is loaded only when the presenter calls back onSuccess with an
 * ActivityBean. The client shows a loading indicator when a page starts and hides it when it
 * finishes. While resources load on any page outside the /appCharts path, it opens login at most
 * once per page load. The tv_more button opens login or BookUrlActivity, depending on login state.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.book.BookUrlActivity;
import com.book.hydrogenEnergy.mine.LoginActivity;
import com.book.hydrogenEnergy.presenter.LivePlayPresenter;

import java.io.File;

public class DataFragment extends BaseFragment<LivePlayPresenter> implements LivePlayPresenter.LivePlayView {

    @BindView(R.id.wb_content)
    WebView wb_content;
    @BindView(R.id.tv_more)
    TextView tv_more;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_data;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected LivePlayPresenter createPresenter() {
        return new LivePlayPresenter(this);
    }

    @Override
    protected void initData() {
        // A software layer type makes this WebView draw without hardware acceleration.
        wb_content.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        wb_content.getSettings().setJavaScriptEnabled(true);
        wb_content.getSettings().setUseWideViewPort(true);
        wb_content.getSettings().setLoadWithOverviewMode(true);
        wb_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they are stale and uses the
        // network only on a cache miss, so an updated dashboard may not show until the cache is
        // cleared.
        wb_content.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wb_content.getSettings().setPluginState(WebSettings.PluginState.ON);
        wb_content.getSettings().setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http content; the version check is
            // needed because setMixedContentMode exists only from API 21.
            wb_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            wb_content.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        wb_content.setWebViewClient(new WebViewClient() {
            // This flag is reset in onPageStarted, so the login screen opens once per page load
            // rather than once for every resource the page fetches.
            private boolean loginPrompted;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each link itself, so navigation stays
                // inside this fragment; the newer overload below also returns false, so older and
                // newer API levels behave alike.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loginPrompted = false;
                showLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
                public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                LogUtils.e(url+"哈哈"+view.getUrl());
                // view.getUrl() is the address of the page, not of the resource being fetched, so
                // pages under /appCharts can be viewed without login and any other page triggers
                // the prompt.
                if(!view.getUrl().contains("/appCharts")){
                    if (!MainApplication.isLogin() && !loginPrompted) {
                        loginPrompted = true;
                        startActivity(LoginActivity.class);
                    }
                }
            }
        });

        // The dashboard only loads after this request answers through onSuccess, which is why the
        // WebView is configured before this call.
        mPresenter.getGateway();
    }


    @OnClick({ R.id.tv_more})
    void onClick() {
        if (!MainApplication.isLogin()) {
            startActivity(LoginActivity.class);
        } else {
            // Logged-in users get BookUrlActivity with an int extra "type" of 4; not-logged-in
            // users are sent to login instead.
            Bundle bundle = new Bundle();
            bundle.putInt("type",4);
            startActivity(BookUrlActivity.class, bundle);
        }
    }

    @Override
    public void onFileSuccess(File file) {
    }

    @Override
    public void onFileError(String error) {

    }

    @Override
    public void onSaveSuccess(Object object) {

    }

    @Override
    public void onSuccess(ActivityBean bean) {
        // Each successful response reloads the WebView with the dashboard address taken from the
        // bean.
        wb_content.loadUrl(bean.getDashboardHomeIndexUrl());
    }
}
