/*
 * Shows one notice: initData reads the "id" extra, sets up the WebView, and asks
 * ArticleDetailsPresenter for that article. When onPostSuccess returns, the title goes into a
 * TextView and the body is wrapped in an HTML page with the shared Contents.css style and loaded
 * into the WebView. The right-hand header text opens the notice list and the back icon closes this
 * screen. The remaining PostDetailsView callbacks are left empty.
 */
package com.book.hydrogenEnergy.community;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.presenter.ArticleDetailsPresenter;
import com.book.hydrogenEnergy.presenter.view.PostDetailsView;

/**
 * @describe 公告详情
 */
public class NoticeActivity extends BaseActivity<ArticleDetailsPresenter> implements PostDetailsView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.wb_content)
    WebView wb_content;


    /**
     * The article id from the launching intent, passed unchanged to the presenter.
     */
    private String id;

    @Override
    protected ArticleDetailsPresenter createPresenter() {
        return new ArticleDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_notice;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("公告详情");
        tv_right.setText("更多公告");
        tv_right.setVisibility(View.VISIBLE);
        // The intent must carry extras; if getExtras() returns null this line throws a
        // NullPointerException before anything loads.
        id = getIntent().getExtras().getString("id");
        // Settings are applied before the request is made, so they are in place when onPostSuccess
        // loads the content.
        initWebView();
        mPresenter.getArticle(id);
    }

    private void initWebView() {
        WebSettings webSettings = wb_content.getSettings();
        // 允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setAllowFileAccess(false);
        // 设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 是否允许脚本支持，默认为false。设置true时，会提醒可能造成XSS漏洞
        webSettings.setJavaScriptEnabled(true);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 是否允许多窗口使用，默认为false
        webSettings.setSupportMultipleWindows(true);
        // 关闭webview中缩放按钮
        webSettings.setDisplayZoomControls(false);
        // A fully transparent background lets the activity's own background show behind the notice
        // body.
        wb_content.setBackgroundColor(0x00000000);
        wb_content.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wb_content.setVerticalScrollBarEnabled(false);
        wb_content.setHorizontalScrollBarEnabled(false);
        webSettings.getUserAgentString();
        webSettings.setUseWideViewPort(false);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    void onClick(View view) {
        // Only the two ids listed in the annotation reach this switch, so other ids need no case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(NoticeListActivity.class);
                break;
        }
    }

    @Override
    public void onCommentSuccess(CommentData commentData) {

    }

    @Override
    public void onCommentError(String msg) {

    }

    @Override
    public void onActFollowSuccess(Object followBean) {

    }

    @Override
    public void onPostSuccess(ArticleBean articleBean) {
        tv_title.setText(articleBean.getArticleTitle());
        // Contents.css is placed before the body so its rules apply to the article HTML that
        // follows.
        String html = "<html><header>" + Contents.css + "</header>" + articleBean.getContent() + "</html>";
        // With a null base URL the page loads as about:blank, so relative links or image paths in
        // the content do not resolve against any server.
        wb_content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onLikeSuccess() {

    }

    @Override
    public void onSaveSuccess(Object saveBean) {

    }
}
