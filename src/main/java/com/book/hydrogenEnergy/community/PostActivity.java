/*
 * Shows one community post. It asks PostDetailsPresenter for the post and its first page of
 * comments, then fills the header, the WebView body and a paged comment list when the presenter
 * calls back through the PostDetailsView methods. Taps on like, save and reply send presenter
 * requests. The matching success callbacks change the local flags and icons only after the server
 * confirms. The fields quoteId, commentId, zanType and zanIndex carry the context of the last
 * request into its callback, so each callback assumes it answers the most recent request of its
 * kind.
 */
package com.book.hydrogenEnergy.community;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.CommentAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.main.CommUrlActivity;
import com.book.hydrogenEnergy.presenter.PostDetailsPresenter;
import com.book.hydrogenEnergy.presenter.view.PostDetailsView;
import com.book.hydrogenEnergy.utils.DeviceUtil;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.SoftKeyBoardListener;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class PostActivity extends BaseActivity<PostDetailsPresenter> implements PostDetailsView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_head)
    SelectableRoundedImageView iv_head;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.btn_only_master)
    Button btn_only_master;
    @BindView(R.id.wb_content)
    WebView wb_content;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_wechat_moments)
    TextView tv_wechat_moments;
    @BindView(R.id.tv_qzone)
    TextView tv_qzone;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_comment)
    RecyclerView lv_comment;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.btn_reply)
    Button btn_reply;
    @BindView(R.id.rl_comment)
    LinearLayout rl_comment;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.view_line)
    View view_line;
    /**
     * Post id read from the launch extras; every presenter call for the post and its comments uses
     * it.
     */
    private String id;
    /**
     * User id of the comment being answered. Null or empty means the next send is a new top-level
     * comment rather than a reply.
     */
    private String quoteId;
    /**
     * Id of the comment being answered, passed to actReply only while quoteId is set.
     */
    private String commentId;
    /**
     * hasFollow and hasLike start from onPostSuccess and are toggled only in the success
     * callbacks, so the next click sends the opposite action.
     */
    private boolean hasFollow;
    private boolean hasLike;
    /**
     * Which like request is pending: 1 for the post itself, 2 for the comment at zanIndex.
     * onLikeSuccess branches on it.
     */
    private int zanType;
    /**
     * Comment page number, starting at 1. Page 1 replaces the list and higher pages append to it.
     */
    private int page = 1;
    /**
     * Holds the page-1 list; positions from adapter clicks and zanIndex index into it.
     */
    private List<CommentBean> commentList;
    private CommentAdapter commentAdapter;

    @Override
    protected PostDetailsPresenter createPresenter() {
        return new PostDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_post;
    }

    @Override
    protected void initData() {
        // getExtras() must not be null here, and the activity needs an "id" extra to load
        // anything.
        id = getIntent().getExtras().getString("id");
        tv_top_title.setText(R.string.title_post);
        iv_right.setVisibility(View.VISIBLE);
        ll_num.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);
        // Pull-to-refresh stays off. Load-more is turned on only by onCommentSuccess, once it
        // knows more comments remain.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        initWebView();
        //列表回复
        commentAdapter = new CommentAdapter(lv_comment);
        lv_comment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_comment.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_comment.setAdapter(commentAdapter);

        // The post request and the comment request are independent, and either callback may arrive
        // first.
        mPresenter.getPost(id);
        // vivo 设备上不显示评论
        if (!DeviceUtil.isVivo()) {
            rl_comment.setVisibility(View.VISIBLE);
            mPresenter.getCommentPage(id, ParamContent.POST, page);
        } else {
            rl_comment.setVisibility(View.GONE);
        }
        //点击回复，填写要回复的用户
        commentAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if (childView.getId() == R.id.tv_reply) {
                    // Storing both ids switches the next send in onClick from saveComment to
                    // actReply.
                    commentId = commentList.get(position).getId();
                    quoteId = commentList.get(position).getUserId();
                    et_content.setFocusable(true);
                    et_content.setFocusableInTouchMode(true);
                    et_content.requestFocus();
                    et_content.setHint("回复" + commentList.get(position).getUserName());
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(et_content, InputMethodManager.SHOW_IMPLICIT);
                } else if (childView.getId() == R.id.tv_show) {
                    commentAdapter.setShowData();
                } else if (childView.getId() == R.id.ll_like) {
                    // Records the row so onLikeSuccess updates exactly it. A like tap on another
                    // row before the reply arrives moves the update to that row.
                    zanType = 2;
                    CommentBean bean = commentList.get(position);
                    zanIndex = position;
                    // The first argument is "1" when the comment is already liked and "0" to add a
                    // like, matching the post branch in onClick.
                    if (bean.isHasLike()) {
                        mPresenter.like("1", ParamContent.COMMENT, bean.getId());
                    } else {
                        mPresenter.like("0", ParamContent.COMMENT, bean.getId());//点赞
                    }
                }
            }
        });
        //加载更多
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onCommentError steps it back so a retry asks for
                // the same page.
                page++;
                mPresenter.getCommentPage(id, ParamContent.POST, page);
            }
        });
        //键盘监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Only an empty box drops the reply target, so a half-typed reply keeps its target
                // after the keyboard closes. commentId is left set but is ignored once quoteId is
                // null.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    quoteId = null;
                    et_content.setHint("回复");
                }
            }
        });
    }

    /**
     * Sets up the body WebView for injected HTML: JavaScript on, cache preferred over network, no
     * zoom buttons and a transparent background. Its client routes link taps to CommUrlActivity.
     */
    private void initWebView() {
        WebSettings webSettings = wb_content.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //不显示webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        wb_content.setBackgroundColor(0);
        wb_content.setScrollBarStyle(android.webkit.WebView.SCROLLBARS_INSIDE_OVERLAY);
        wb_content.setVerticalScrollBarEnabled(false);
        wb_content.setHorizontalScrollBarEnabled(false);
        wb_content.getSettings().getUserAgentString();
        webSettings.setUseWideViewPort(false);
        wb_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The hit test result tells whether this navigation came from a tapped link.
                WebView.HitTestResult hr = wb_content.getHitTestResult();
                // Before API 21 the request's toString text is used as the url.
                String url = request.toString();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    url = request.getUrl().toString();
                }
                // A tapped anchor opens CommUrlActivity with the url, and other hit types are
                // dropped. Only a null hit result lets the WebView load the url itself. Returning
                // true always cancels the WebView's default load.
                if (hr != null) {
                    if (hr.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        startActivity(CommUrlActivity.class, bundle);
                    }
                } else {
                    view.loadUrl(url);
                }

                return true;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_reply, R.id.btn_only_master, R.id.iv_right, R.id.ll_zan})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_reply:
                // Trimmed, so input made only of whitespace is rejected as empty.
                String text = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show("评论内容不能为空！");
                } else {
                    // Both null (the initial state, or after the keyboard hides) and "" (after
                    // onSaveSuccess) mean a new comment, and that same value is passed as quoteId.
                    if ("".equals(quoteId) || quoteId == null) {
                        mPresenter.saveComment(id, ParamContent.POST, text, quoteId);
                    } else {
                        mPresenter.actReply(commentId, text, quoteId);
                    }
                }
                break;
            case R.id.btn_only_master:

                break;
            case R.id.iv_right:
                // Sends 1 when already saved and 0 to save. The icon and flag change only in
                // onActFollowSuccess.
                if (hasFollow) {
                    mPresenter.actFollow(id, 1, ParamContent.POST);
                } else {
                    mPresenter.actFollow(id, 0, ParamContent.POST);
                }
                break;
            case R.id.ll_zan:
                zanType = 1;
                if (hasLike) {
                    mPresenter.like("1", ParamContent.POST, id);
                } else {
                    mPresenter.like("0", ParamContent.POST, id);//点赞
                }
                break;
        }
    }

    @Override
    public void onPostSuccess(ArticleBean data) {
        tv_title.setText(data.getPostTitle());
        tv_author.setText(data.getAuthorName());
        tv_date.setText(data.getCreateDate());
        ImageUtil.loadImageUser2(data.getAuthorImg(), iv_head);
        tv_comment_num.setText(String.valueOf(data.getCommentNum()));
        tv_look_num.setText(String.valueOf(data.getViewNum()));
        tv_zan_num.setText(String.valueOf(data.getLikeNum()));
        // Prepends the shared CSS from Contents.css so the post HTML renders with the app's
        // styles. With a null base URL, relative links in the body have no site to resolve
        // against.
        String content = "<html><header>"+ Contents.css +"</header>" + data.getContent() + "</html>";
        wb_content.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        // The save icon state comes from isHasCollect.
        hasFollow = data.isHasCollect();
        hasLike = data.isHasLike();
        if (hasLike) {
            iv_zan.setImageResource(R.mipmap.icon_zan_press);
        } else {
            iv_zan.setImageResource(R.mipmap.icon_zan_normal);
        }
        if (hasFollow) {
            iv_right.setImageResource(R.mipmap.icon_save_press);
        } else {
            iv_right.setImageResource(R.mipmap.icon_save_normal);
        }
    }

    @Override
    public void onCommentSuccess(CommentData data) {
        // A null or empty result hides the whole comment list area.
        if (data == null || data.getList() == null || data.getList().size() <= 0) {
            ll_refresh.setVisibility(View.GONE);
        } else {
            ll_refresh.setVisibility(View.VISIBLE);
            List<CommentBean> tempList = data.getList();
            // Page 1 replaces both commentList and the adapter data; later pages go only to
            // addMoreData.
            if (page == 1) {
                commentList = tempList;
                commentAdapter.setData(tempList);
            } else {
                commentAdapter.addMoreData(tempList);
            }
            // Load-more stays on while the size of commentList differs from the server total. For
            // example, a total of 25 with 10 held turns it on, and a held count of 25 turns it
            // off.
            if (data.getTotalCount() == commentList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        }
        // Both finish calls run on every path, so the layout's loading indicator is always
        // stopped.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCommentError(String msg) {
        // A failed later page undoes the page++ from onLoadMore; a failed first page hides the
        // list.
        if (page != 1) {
            page--;
        } else {
            ll_refresh.setVisibility(View.GONE);
        }
        com.blankj.utilcode.util.ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSaveSuccess(Object data) {
        ToastUtils.show("提交成功，待平台审核！");
        et_content.setHint(R.string.reply_tip);
        et_content.setText("");
        // Clears the reply target so the next send is a new comment, then reloads from page 1 so
        // the list restarts from the top.
        quoteId = "";
        page = 1;
        mPresenter.getCommentPage(id, ParamContent.POST, page);
    }

    @Override
    public void onActFollowSuccess(Object data) {
        // The flag flips only after the server confirms, which keeps it in step with the next
        // actFollow argument.
        hasFollow = !hasFollow;
        if (hasFollow) {
            iv_right.setImageResource(R.mipmap.icon_save_press);
        } else {
            iv_right.setImageResource(R.mipmap.icon_save_normal);
        }
    }

    /**
     * Row index of a pending comment like. -1 means none, so a callback with zanType 2 and no
     * pending row does nothing.
     */
    private int zanIndex = -1;

    @Override
    public void onLikeSuccess() {
        if (1 == zanType) {
            hasLike = !hasLike;
            // The displayed count is parsed back as the base, so the label must hold a plain
            // integer. For example, "12" becomes 13 on like and 11 on unlike.
            int praiseSelect = Integer.valueOf(tv_zan_num.getText().toString());
            if (hasLike) {
                iv_zan.setImageResource(R.mipmap.icon_zan_press);
                tv_zan_num.setText(String.valueOf(praiseSelect + 1));
            } else {
                iv_zan.setImageResource(R.mipmap.icon_zan_normal);
                tv_zan_num.setText(String.valueOf(praiseSelect - 1));
            }
        } else if (2 == zanType) {
            if (zanIndex != -1) {
                CommentBean bean = commentList.get(zanIndex);
                // This local hasLike shadows the field and holds the comment's state before the
                // toggle, so true means the like was removed and the count drops by one.
                boolean hasLike = bean.isHasLike();
                int likesNum = bean.getLikesNum();
                bean.setHasLike(!hasLike);
                if (hasLike) {
                    bean.setLikesNum(likesNum - 1);
                } else {
                    bean.setLikesNum(likesNum + 1);
                }
                commentAdapter.notifyItemChanged(zanIndex);
                // Reset so a later callback cannot apply again to this row.
                zanIndex = -1;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause so the page's timers run only while the activity is visible.
        // pauseTimers and resumeTimers act on every WebView in the process.
        wb_content.onResume();
        wb_content.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wb_content.onPause();
        wb_content.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wb_content != null) {
            // resumeTimers undoes the process-wide pause left by onPause before destroy, so other
            // WebViews are not left paused.
            wb_content.resumeTimers();
            wb_content.destroy();
            wb_content = null;
        }
    }

}
