/*
 * Shows the full description of one visit-inspection record in a WebView and lets the user go on
 * to book it. initData configures the WebView before it requests the record. onPostSuccess stores
 * the record's time slots, routes and appointment flag in fields that the booking button reads
 * later. The button opens VisitSubActivity only when the flag is "0", passing the id, times and
 * routes, and then closes this screen. Links that the page opens as new windows are routed to
 * CommUrlActivity.
 */
package com.book.hydrogenEnergy.talent;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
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
import com.book.hydrogenEnergy.base.TimesBean;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.main.CommUrlActivity;
import com.book.hydrogenEnergy.presenter.ArticleDetailsPresenter;
import com.book.hydrogenEnergy.presenter.view.PostDetailsView;

import java.util.ArrayList;

public class ExploreDetailsActivity extends BaseActivity<ArticleDetailsPresenter>
        implements PostDetailsView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.wb_content)
    WebView wb_content;
    @BindView(R.id.tv_go)
    TextView tv_go;

    /**
     * Taken from the launching intent, and also forwarded to VisitSubActivity when booking.
     */
    private String id;
    /**
     * Null until onPostSuccess runs, so taps on the booking button before the data arrives do
     * nothing.
     */
    private String appointFlag;
    private ArrayList<TimesBean> viTimes;
    private ArrayList<String> viRoutes;

    @Override
    protected ArticleDetailsPresenter createPresenter() {
        return new ArticleDetailsPresenter(this);
    }

    @Override
    protected void initData() {
        // The launching intent must carry extras, because getExtras() is not null-checked. An
        // absent id becomes the empty string.
        id = getIntent().getExtras().getString("id", "");
        // The WebView is configured before the request, so its settings and chrome client are in
        // place when onPostSuccess loads content.
        initWebView();
        mPresenter.getVisitInspection(id);
    }

    @OnClick({R.id.iv_back, R.id.tv_go})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go:
                // Any flag other than "0" leaves the tap with no effect: "1", some other value, or
                // null before the load finishes.
                if ("0".equals(appointFlag)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putParcelableArrayList("viTimes", viTimes);
                    bundle.putStringArrayList("viRoutes", viRoutes);
                    startActivity(VisitSubActivity.class, bundle);
                    // finish() removes this screen from the back stack, so leaving the booking
                    // screen does not return here.
                    finish();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_explore_details;
    }

    @Override
    public void onPostSuccess(ArticleBean data) {
        if (data != null) {
            // These casts throw ClassCastException unless the bean returns ArrayList instances,
            // and the Bundle put methods on the booking path need ArrayList.
            viTimes = (ArrayList<TimesBean>) data.getViTimes();
            viRoutes = (ArrayList<String>) data.getViRoute();
            appointFlag = data.getAppointFlag();
            tv_top_title.setText(data.getViName());
            // Wraps the record's HTML fragment and the shared CSS from Contents in a minimal
            // document. With a null base URL the page loads as about:blank, so relative links in
            // the fragment have nothing to resolve against.
            String html = "<html><header>" + Contents.css + "</header>" + data.getViInfo()
                    + "</html>";
            wb_content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            // Only "1" shows the first (booked) label. "0", null or any other value shows the
            // second label.
            if ("1".equals(appointFlag)) {
                tv_go.setText("已预约");
            } else {
                tv_go.setText("预约参访");
            }
        }
    }

    @Override
    public void onActFollowSuccess(Object data) {

    }

    @Override
    public void onSaveSuccess(Object data) {

    }

    @Override
    public void onLikeSuccess() {

    }

    @Override
    public void onCommentSuccess(CommentData data) {

    }

    @Override
    public void onCommentError(String err) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = wb_content.getSettings();
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false); //设置不可以访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // JavaScript is switched on here while every file-access setting above stays off.
        webSettings.setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 适应屏幕
        // 支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //隐藏网页缩放控件
        webSettings.setDisplayZoomControls(false);
        // A colour of 0 is fully transparent, so the layout background shows behind the page.
        wb_content.setBackgroundColor(0);
        wb_content.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wb_content.setVerticalScrollBarEnabled(false);
        wb_content.setHorizontalScrollBarEnabled(false);
        webSettings.getUserAgentString();
        webSettings.setUseWideViewPort(false);

        // Because multiple windows are supported, a page's request to open a window arrives in
        // onCreateWindow instead of navigating this WebView.
        wb_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // This extra WebView is never added to the layout. It only catches the URL the new
                // window tries to load and hands it to CommUrlActivity, returning true so the load
                // does not proceed in it.
                WebView mt = new WebView(view.getContext());
                mt.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        startActivity(CommUrlActivity.class, bundle);
                        return true;
                    }
                });
                // Passing the new WebView back through the transport and sending the message
                // completes the window request. Returning true tells WebView that a window was
                // created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(mt);
                resultMsg.sendToTarget();
                return true;
            }
        });
    }
}
