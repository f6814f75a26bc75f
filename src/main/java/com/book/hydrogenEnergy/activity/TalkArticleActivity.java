/*
 * Shows one topic article. initData asks ArticleDetailsPresenter for the article named by the "id"
 * extra. onPostSuccess fills in the title, author and update date and renders the body in a
 * WebView. The comment, save, like and follow callbacks of PostDetailsView are left empty, so this
 * screen only displays.
 */
package com.book.hydrogenEnergy.activity;

import android.view.View;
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
 * One article of a topic (extra "id").
 */
public class TalkArticleActivity extends BaseActivity<ArticleDetailsPresenter> implements PostDetailsView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.wb_content)
    WebView wb_content;

    @Override
    protected ArticleDetailsPresenter createPresenter() {
        return new ArticleDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_talk_article;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("文章详情");
        // The extra goes straight into the request; nothing is shown until onPostSuccess runs.
        mPresenter.getTopicArticle(getIntent().getExtras().getString("id"));
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onPostSuccess(ArticleBean data) {
        tv_title.setText(data.getArticleName());
        tv_author.setText(data.getAuthor());
        tv_time.setText(data.getUpdateDate());
        // The body is wrapped in a minimal page with Contents.css in its header, so it picks up
        // the shared styles.
        String html = "<html><header>" + Contents.css + "</header>" + data.getContent() + "</html>";
        // The page is loaded as a UTF-8 string with no base URL, so relative links resolve against
        // about:blank.
        wb_content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onCommentSuccess(CommentData data) {

    }

    @Override
    public void onCommentError(String msg) {

    }

    @Override
    public void onSaveSuccess(Object msg) {

    }

    @Override
    public void onLikeSuccess() {

    }

    @Override
    public void onActFollowSuccess(Object data) {

    }
}
