/*
 * Shows one article picked by the "id" extra and lets the user comment, reply, like comments,
 * follow and share it. initData sets up the views and asks the presenter for the article.
 * Presenter callbacks then update the screen and the shared state: page, type, quoteId/commentId,
 * zanIndex and hasFollow. Only onPostSuccess chooses type and sends the first comment request, so
 * comment paging always uses the type taken from the loaded article. The send button posts either
 * a top-level comment or a reply, depending on whether a reply target is set, and the prev/next
 * buttons replace this screen with another article.
 */
package com.book.hydrogenEnergy.community;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.CommentAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.main.CommUrlActivity;
import com.book.hydrogenEnergy.presenter.ArticleDetailsPresenter;
import com.book.hydrogenEnergy.presenter.view.PostDetailsView;
import com.book.hydrogenEnergy.utils.DeviceUtil;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.utils.SoftKeyBoardListener;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;
import com.book.hydrogenEnergy.view.popup.SharePopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.List;

/**
 * 文章详情页面
 */
public class ArticleActivity extends BaseActivity<ArticleDetailsPresenter> implements PostDetailsView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right_2)
    ImageView iv_right_2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.rl_author)
    RelativeLayout rl_author;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_head)
    SelectableRoundedImageView iv_head;

    @BindView(R.id.wb_content)
    WebView wb_content;

    @BindView(R.id.ll_author)
    LinearLayout ll_author;
    @BindView(R.id.tv_date_2)
    TextView tv_date_2;
    @BindView(R.id.tv_from)
    TextView tv_from;

    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_wechat_moments)
    TextView tv_wechat_moments;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_qzone)
    TextView tv_qzone;

    @BindView(R.id.tv_comm_num)
    TextView tv_comm_num;

    @BindView(R.id.btn_only_master)
    Button btn_only_master;

    @BindView(R.id.lv_comment)
    RecyclerView lv_comment;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.btn_reply)
    Button btn_reply;

    @BindView(R.id.btn_prev)
    Button btn_prev;
    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.rl_comment)
    LinearLayout rl_comment;

    /**
     * Neighbouring articles from the last onPostSuccess. A null value or a blank id means there is
     * none: the button is greyed and a click only shows a toast.
     */
    private ArticleBean prev,next;
    /**
     * Article id read from the intent extras; it is used for the article, comment and follow
     * requests.
     */
    private String id;
    /**
     * Set together when a reply is tapped: commentId is the comment being answered and quoteId is
     * its author's user id. A null or empty quoteId makes btn_reply post a top-level comment
     * instead.
     */
    private String quoteId,commentId;//回复对应的人Id

    private CommentAdapter commentAdapter;//评论
    /**
     * The list passed to the adapter for page 1. Item-click positions and zanIndex are looked up
     * in it.
     */
    private List<CommentBean> commentList;

    /**
     * Mirrors the article's follow state and is flipped after each successful follow request. It
     * decides whether iv_right sends 1 or 0.
     */
    private boolean hasFollow;//关注
    private SharePopup popup;
    private String shareImg,shareUrl;//分享的图片

    /**
     * page is the 1-based comment page: load-more raises it before the request, and a failed
     * request lowers it again. zanIndex is the row whose like request is pending, or -1 when none
     * is.
     */
    private int page = 1, zanIndex = -1;//当前点赞的位置
    /**
     * Reset to ARTICLE each time an article arrives and switched to WRITING for author-backed
     * articles. It is passed to every comment and follow request.
     */
    private String type = ParamContent.ARTICLE;//默认是资讯文章

    /**
     * authorId is set only for author-backed articles and is null otherwise, so the author-card
     * click then does nothing.
     */
    private String authorId, authorType;

    @Override
    protected ArticleDetailsPresenter createPresenter() {
        return new ArticleDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_post;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    protected void initData() {
        // Assumes the intent carries extras; without them getExtras() returns null and this line
        // throws.
        id = getIntent().getExtras().getString("id");

        iv_right.setVisibility(View.VISIBLE);
        iv_right_2.setImageResource(R.mipmap.logo_share_white);
        iv_right_2.setVisibility(View.VISIBLE);

        // Pull-to-refresh stays off for good. Load-more stays off until onCommentSuccess sees
        // fewer loaded comments than the total.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        initWebView();
        commentAdapter = new CommentAdapter(lv_comment);
        lv_comment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_comment.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA,false));
        lv_comment.setAdapter(commentAdapter);

        // Only the article is requested here; its success callback starts the comment request.
        mPresenter.getArticle(id);

        commentAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, int i) {
                if (view.getId() ==  R.id.tv_reply){//回复
                    // Stores the reply target, then focuses the field and opens the keyboard. The
                    // hint shows whose comment is being answered.
                    commentId = commentList.get(i).getId();
                    quoteId = commentList.get(i).getUserId();
                    et_content.setFocusable(true);
                    et_content.setFocusableInTouchMode(true);
                    et_content.requestFocus();
                    et_content.setHint("回复" +commentList.get(i).getUserName());

                    InputMethodManager imm = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(et_content, InputMethodManager.SHOW_IMPLICIT);
                }else if (view.getId() ==  R.id.tv_show){//展开
                    // Expanding is left entirely to the adapter.
                    commentAdapter.setShowData();
                }else if (view.getId() == R.id.ll_like){ //点赞
                    CommentBean bean = commentList.get(i);
                    // Remembers the row so onLikeSuccess can update that bean. The call sends "1"
                    // when the comment is already liked and "0" otherwise.
                    zanIndex = i;
                    if (bean.isHasLike()) {
                        mPresenter.like("1", ParamContent.COMMENT, bean.getId());
                    } else {
                        mPresenter.like("0", ParamContent.COMMENT, bean.getId());
                    }
                }
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised before the request; onCommentError steps it back if the request
                // fails.
                page++;
                mPresenter.getCommentPage(id, type, page);
            }
        });

        //软件盘 改变监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                //如果编辑框内没有文字
                if (TextUtils.isEmpty(et_content.getText().toString())){
                    quoteId = null;
                    et_content.setHint("写评论");
                }
            }
        });

        //分享
        popup = new SharePopup(mContext);
        // Both share targets use the current title plus shareImg/shareUrl from onPostSuccess, so
        // sharing before the article loads has no image or URL. The two callbacks differ only in
        // the WeChat scene: chat session or timeline.
        popup.setOnRetryClickListener(new SharePopup.OnRetryClickListener() {
            @Override
            public void onWechatClick() {
                //微信
                ImageUtil.setShareImg(mContext, shareImg, shareUrl,tv_title.getText().toString(),"来源：兴氢园", SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void onMomentsClick() {
                //微信朋友圈
                ImageUtil.setShareImg(mContext, shareImg, shareUrl,tv_title.getText().toString(),"来源：兴氢园", SendMessageToWX.Req.WXSceneTimeline);
            }
        });
    }

    private void initWebView() {
        // JavaScript is on, pages load from cache first and then the network, and file access is
        // off. Mixed http/https content is allowed on API 21 and above. Together with
        // multiple-window support, JavaScript window opening lets links that open new windows
        // reach onCreateWindow below.
        WebSettings wSet = wb_content.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);  // 5.0以上开启混合模式加载
        }
        wSet.setAllowFileAccess(false);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        wSet.setDefaultTextEncodingName("utf-8");
        wSet.setLoadWithOverviewMode(true);
        wSet.setSupportZoom(true);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        wSet.setAllowFileAccess(false);
        wSet.setAllowFileAccessFromFileURLs(false);
        wSet.setAllowUniversalAccessFromFileURLs(false);
        wSet.setJavaScriptEnabled(true);
        wSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wSet.setSupportMultipleWindows(true);
        wSet.setDisplayZoomControls(false);
        // 0 is fully transparent ARGB, so the layout background shows through the page.
        wb_content.setBackgroundColor(0);// 设置背景色
        wb_content.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wb_content.setVerticalScrollBarEnabled(false);
        wb_content.setHorizontalScrollBarEnabled(false);
        String ua = wSet.getUserAgentString();
        wSet.setUseWideViewPort(false);
        // 新窗口中打开的链接交给 CommUrlActivity 显示
        wb_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // A hidden WebView that is never added to the layout is handed back through
                // WebViewTransport. The new window's first navigation then hits
                // shouldOverrideUrlLoading, which opens CommUrlActivity with the URL and returns
                // true so the hidden view never loads it. sendToTarget is what hands over the
                // window, and returning true tells WebView a window was created.
                WebView webView = new WebView(view.getContext());
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url",url);
                        startActivity(CommUrlActivity.class,bundle);
                        return true;
                    }
                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(webView);
                resultMsg.sendToTarget();
                return true;
            }
        });
    }

    /**
     * Limits every img on the page to the width of its container. It has to run after the page has
     * loaded, or there are no images to change.
     */
    private void injectJavaScript(WebView webView) {
        // 注入 JavaScript 代码
        String js = "javascript:" +
                "document.querySelectorAll('img').forEach(function(img) { " +
                "img.style.maxWidth = '100%'; " + // 设置最大宽度为 100%
                "});";
        webView.evaluateJavascript(js, null); // 执行 JavaScript 代码
    }


    @OnClick({R.id.iv_back, R.id.btn_prev, R.id.btn_next, R.id.btn_reply, R.id.rl_author,
            R.id.iv_right, R.id.iv_right_2, R.id.btn_only_master})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next://下一篇
                if (next == null || TextUtils.isEmpty(next.getId())) {
                    ToastUtils.showLong("暂无下一篇");
                    return;
                }
                // Opens the other article and finishes this one, so article screens do not stack
                // up on the back stack.
                JumpUtils.goArticleDetail(mContext, next.getId());//换成文章
                finish();
                break;
            case R.id.btn_prev://上一篇
                if (prev == null || TextUtils.isEmpty(prev.getId())){
                    ToastUtils.showLong("暂无上一篇");
                    return;
                }
                JumpUtils.goArticleDetail(mContext, prev.getId());//换成文章
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_right:
                // The follow icon changes only in onActFollowSuccess, not at click time.
                if (hasFollow) {
                    //取消关注
                    mPresenter.actFollow(id,1,type);
                } else {
                    //关注
                    mPresenter.actFollow(id,0,type);
                }
                break;
            case R.id.iv_right_2:
                if (popup != null){
                    popup.show(iv_back);
                }
                break;
            case R.id.btn_reply:
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLong("评论内容不能为空");
                    return;
                }
                // A null or empty quoteId sends a new comment on the article; otherwise the text
                // goes as a reply to commentId, quoting quoteId.
                if ("".equals(quoteId) || quoteId == null) {
                    mPresenter.saveComment(id,type,content,quoteId);
                } else {
                    //回复
                    mPresenter.actReply(commentId,content,quoteId);
                }

                break;

            case R.id.rl_author:
                // EXPERTS authors open the expert page and ORGAN or COMPANY authors open the
                // organisation page; any other author type does nothing.
                if (authorId != null){
                    if (ParamContent.EXPERTS.equals(authorType)) {
                        //跳转到专家详情
                        JumpUtils.goExpertDetail(mContext,authorId);
                    }else if (ParamContent.ORGAN.equals(authorType) | ParamContent.COMPANY.equals(authorType)){
                        //跳转到机构详情
                        JumpUtils.goOrganDetail(mContext,authorId);
                    }
                }
                break;
        }
    }

    @Override
    public void onPostSuccess(ArticleBean bean) {
        // Reset first, because the branch below may switch type to WRITING, and the comment
        // request further down must use the final value.
        type = ParamContent.ARTICLE;
        prev = bean.getPrev();
        next = bean.getNext();
        authorType = bean.getArticleType();
        shareImg = bean.getArticleImg();
        shareUrl = bean.getShareUrl();

        if (prev == null || TextUtils.isEmpty(prev.getId())){
            btn_prev.setBackgroundResource(R.drawable.btn_no);
            btn_prev.setTextColor(getResources().getColor(R.color.color_999));
        }else{
            btn_prev.setBackgroundResource(R.drawable.btn_main_5);
            btn_prev.setTextColor(getResources().getColor(R.color.white));
        }

        if (next == null || TextUtils.isEmpty(next.getId())){
            btn_next.setBackgroundResource(R.drawable.btn_no);
            btn_next.setTextColor(getResources().getColor(R.color.color_999));
        }else{
            btn_next.setBackgroundResource(R.drawable.btn_main_5);
            btn_next.setTextColor(getResources().getColor(R.color.white));
        }

        // Author-backed articles show the author card and use the WRITING type. Every other
        // article shows the date-and-origin line and the optional notice instead.
        if ("experts".equals(bean.getArticleType())
                || "organ".equals(bean.getArticleType())
                || ParamContent.COMPANY.equals(bean.getArticleType())){

            tv_top_title.setText("文章详情");
            type = ParamContent.WRITING;
            authorId = bean.getSourceId();
            rl_author.setVisibility(View.VISIBLE);
            ll_author.setVisibility(View.GONE);

        }else {
            //如果是普通资讯文章
            rl_author.setVisibility(View.GONE);
            ll_author.setVisibility(View.VISIBLE);

            authorId = null;

            tv_top_title.setText("资讯详情");
            tv_date_2.setText(bean.getDateTime());
            tv_from.setText("来源：" + bean.getOrigin());

            // The notice text is shown only when it is non-empty and is hidden otherwise.
            if (bean.getInfringement() != null && !TextUtils.isEmpty(bean.getInfringement())){
                tv_desc.setText(bean.getInfringement());
                tv_desc.setVisibility(View.VISIBLE);
            }else{
                tv_desc.setVisibility(View.GONE);
            }
        }

        // Comments are shown and requested only when DeviceUtil.isVivo() returns false; otherwise
        // the whole comment area is hidden. On first load page is still 1, so this fetches the
        // first page.
        if (!DeviceUtil.isVivo()){
            //不是VIVO手机显示评论
            rl_comment.setVisibility(View.VISIBLE);
            //获取评论
            mPresenter.getCommentPage(id,type,page);
            tv_comm_num.setText("评论(" + bean.getCommentNum() + ")");
        }else{
            //如果是VIVO手机 无评论
            rl_comment.setVisibility(View.GONE);
        }

        tv_title.setText(bean.getArticleTitle());
        tv_date.setText(bean.getDateTime());
        tv_author.setText(bean.getAuthorName());
        ImageUtil.loadImageUser2(bean.getAuthorImg(),iv_head);

        // Wraps the article body with Contents.css in a minimal HTML page. A null base URL means
        // relative links resolve against about:blank.
        String htmlContent = "<html><header>" +
                Contents.css +"</header>" +
                bean.getContent() +"</html>";
        wb_content.loadDataWithBaseURL(null, htmlContent,"text/html" , "utf-8", null);

        // Takes the follow state from the server and picks the matching icon.
        hasFollow = bean.isHasFollow();
        if (hasFollow) {
            iv_right.setImageResource(R.mipmap.icon_save_press);
        } else {
            iv_right.setImageResource(R.mipmap.icon_save_normal);
        }
    }

    @Override
    public void onCommentSuccess(CommentData data) {
        // A non-empty page 1 replaces the list, and later pages are appended. Load-more stays on
        // while totalCount differs from commentList.size(): with 25 in total and 10 loaded it
        // stays on, and with 25 of 25 it turns off. An empty first page hides the list, while an
        // empty later page leaves everything as it was.
        if (data != null && data.getList() != null && data.getList().size() > 0){
            ll_refresh.setVisibility(View.VISIBLE);
            List<CommentBean> commList = data.getList();

            if (page == 1){
                commentList = commList;
                commentAdapter.setData(commList);
            }else{
                commentAdapter.addMoreData(commList);
            }

            if (data.getTotalCount() == commentList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }

        }else if(page == 1){
            ll_refresh.setVisibility(View.GONE);
        }

        // Both spinners are stopped on every path so the layout never stays in a loading state.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCommentError(String message) {
        // firstPage is captured before page is stepped back. For example, if page 3 fails, page
        // goes back to 2, so the next load-more retries page 3. Only a failed first page hides the
        // list.
        boolean firstPage = page == 1;
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(message);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();

        if (firstPage) {
            ll_refresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveSuccess(Object bean) {
        // The toast says the comment waits for review. The input and reply target are reset, and
        // comments reload from page 1, replacing the list through the page-1 branch.
        ToastUtils.showLong("提交成功，待平台审核！");
        et_content.setHint(R.string.reply_tip);
        et_content.setText("");
        quoteId = "";
        page = 1;
        mPresenter.getCommentPage(id,type,page);
    }

    @Override
    public void onActFollowSuccess(Object bean) {
        // Toggled locally instead of reloading the article; the server call has already succeeded.
        hasFollow = !hasFollow;
        if (hasFollow) {
            iv_right.setImageResource(R.mipmap.icon_save_press);
        } else {
            iv_right.setImageResource(R.mipmap.icon_save_normal);
        }
    }

    @Override
    public void onLikeSuccess() {
        // Flips the like flag and moves the count by one: a liked comment with 5 likes becomes
        // unliked with 4. Only that row is redrawn, and zanIndex is cleared so a later callback
        // cannot change it again.
        if (zanIndex != -1){
            CommentBean bean = commentList.get(zanIndex);
            boolean hasLike = bean.isHasLike();
            int num = bean.getLikesNum();
            bean.setHasLike(!hasLike);
            if (hasLike){
                bean.setLikesNum(--num);
            }else {
                bean.setLikesNum(++num);
            }
            commentAdapter.notifyItemChanged(zanIndex);
            zanIndex = -1;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // WebView timers are paused and resumed with the screen; pauseTimers and resumeTimers
        // affect every WebView in the process, not only this one.
        wb_content.onResume();
        wb_content.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wb_content.onPause();
        wb_content.pauseTimers();// 暂停网页中的所有处理，包括一切动画、声音和任意定时器的调用
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wb_content != null){
            // Timers paused in onPause are process-wide, so they are resumed before destroy to
            // keep other WebViews running. The field is then set to null so it is not used again.
            wb_content.resumeTimers();
            wb_content.destroy();
            wb_content = null;
        }
        if (popup != null) {
            // Dismissed here so the popup's window does not outlive the activity.
            popup.dismiss();
            popup = null;
        }
    }
}
