/*
 * Shows a bottom dialog that lists the short-video comments for the "id" argument and lets the
 * user post a comment, reply to one, or toggle a like, all through ArticleDetailsPresenter.
 * initData sets up the list, the load-more listener, the row-button clicks and a keyboard
 * listener, then asks for page 1. The presenter answers through onCommentSuccess or
 * onCommentError, onSaveSuccess and onLikeSuccess. The callbacks share state: currentPage moves
 * forward on load-more and back when a later page fails, quoteId and commentId decide whether
 * tv_send posts a reply or a new comment, and zanIndex records which row's like request is waiting
 * for its result.
 */
package com.book.hydrogenEnergy.organ.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.AssessAdapter;
import com.book.hydrogenEnergy.base.BaseDialogFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.presenter.ArticleDetailsPresenter;
import com.book.hydrogenEnergy.presenter.view.PostDetailsView;
import com.book.hydrogenEnergy.utils.EditUtil;
import com.book.hydrogenEnergy.utils.SoftKeyBoardListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频评论弹窗
 */

public class VideoCommentFragment extends BaseDialogFragment<ArticleDetailsPresenter> implements PostDetailsView {

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.bar)
    ProgressBar bar;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_send)
    TextView tv_send;

    private AssessAdapter assessAdapter;
    /**
     * Replaced by the page-1 result list. Click positions and zanIndex index into it, and
     * onCommentSuccess compares its size with totalCount to decide whether load-more stays on.
     */
    private List<CommentBean> mAssessList;
    /**
     * Pages start at 1. onLoadMore raises this before each request, onCommentError lowers it again
     * when a later page fails, and onSaveSuccess resets it to 1.
     */
    private int currentPage = 1;
    private String id;
    /**
     * Set only when a reply button is tapped; actReply sends it as the parent comment id.
     */
    private String commentId;
    //如果是回复评论，该变量为对方的用户id
    private String quoteId;
    /**
     * -1 means no like request is pending. onLikeSuccess skips its work on -1 and sets the field
     * back to -1 after updating the row.
     */
    private int zanIndex = -1;//点赞的位置

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        //获取 Dialog
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        //获取 Window
        Window window = getDialog().getWindow();
        //去除 Dialog 一些默认的样式，这样就可以使布局填充整个屏幕
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获取 Window 参数
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽高
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A fixed height of 420dp, converted to pixels for the screen density, so the list scrolls
        // inside it.
        lp.height = SizeUtils.dp2px(420);
        //指定透明度，0.0-1.0
        lp.dimAmount = 0.8f;
        //显示位置为底部
        lp.gravity = Gravity.BOTTOM;
        //赋值
        window.setAttributes(lp);
    }

    @Override
    protected ArticleDetailsPresenter createPresenter() {
        return new ArticleDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        EditUtil.setEditTextInhibitInputSpeChat(et_content);
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        mAssessList = new ArrayList<>();
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setNestedScrollingEnabled(false);
        assessAdapter = new AssessAdapter(lv_content);
        lv_content.setAdapter(assessAdapter);
        // Pull-to-refresh stays off for good. Load-more starts off, and onCommentSuccess turns it
        // on once it knows more comments remain.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request, so a failed fetch must undo it (see
                // onCommentError).
                currentPage += 1;
                mPresenter.getCommentPage(id, ParamContent.SHORT_VIDEO, currentPage);
            }
        });

        assessAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if (childView.getId() == R.id.tv_reply) {
                    //点击评论回复按钮
                    commentId = mAssessList.get(position).getId();//本次评论或回复的父评论Id
                    quoteId = mAssessList.get(position).getUserId();//回复对方评论的用户Id
                    et_content.setFocusable(true);
                    et_content.setFocusableInTouchMode(true);
                    et_content.requestFocus();
                    et_content.setHint("回复" + mAssessList.get(position).getUserName());
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Focus has to be granted and requested first, or the keyboard has no field to
                    // open for.
                    imm.showSoftInput(et_content, InputMethodManager.SHOW_IMPLICIT);
                } else if (childView.getId() == R.id.tv_show) {
                    //查看更多回复
                    assessAdapter.setShowData();

                } else if (childView.getId() == R.id.ll_like) {
                    CommentBean commentBean = mAssessList.get(position);
                    // The position is saved so onLikeSuccess can update this same row once the
                    // server confirms.
                    zanIndex = position;
                    // Sends "1" when the comment is already liked and "0" otherwise, so each tap
                    // flips the current state.
                    if (commentBean.isHasLike()) {
                        mPresenter.like("1", ParamContent.COMMENT, commentBean.getId());
                    } else {
                        mPresenter.like("0", ParamContent.COMMENT, commentBean.getId());
                    }
                }
            }
        });

        //软键盘通知收起时
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // This listener is attached to the activity, so it can fire after the dialog's
                // bound views are gone.
                if (et_content == null) {
                    return;
                }
                // Closing the keyboard with an empty box leaves reply mode: quoteId becomes null,
                // so the next send posts a top-level comment.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    quoteId = null;
                    et_content.setHint("写评论");
                }
            }
        });
        //获取评论列表
        mPresenter.getCommentPage(id, ParamContent.SHORT_VIDEO, currentPage);
    }

    @OnClick({R.id.iv_cancel, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                this.dismiss();
                break;

            case R.id.tv_send: {
                String content = et_content.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    // quoteId is null or empty for a new comment, which goes to saveComment.
                    // Otherwise the text goes to actReply with the stored parent commentId.
                    if ("".equals(quoteId) || quoteId == null) {
                        //提交评论
                        mPresenter.saveComment(id, ParamContent.SHORT_VIDEO, content);
                    } else {
                        mPresenter.actReply(commentId, content, quoteId);
                    }
                } else {
                    ToastUtils.showLong("请先添加评论");
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCommentSuccess(CommentData commentData) {
        bar.setVisibility(View.GONE);
        // A non-empty page 1 replaces the list; later pages are appended to the adapter.
        if (commentData.getList() != null && commentData.getList().size() > 0) {
            List<CommentBean> list = commentData.getList();
            if (currentPage == 1) {
                mAssessList = list;
                assessAdapter.setData(list);
            } else {
                assessAdapter.addMoreData(list);
            }
            tv_tip.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else if (currentPage == 1) {
            refreshLayout.setVisibility(View.GONE);
            tv_tip.setVisibility(View.VISIBLE);
        }
        // Example: totalCount 25 with 10 comments loaded gives 25≠10, so load-more turns on.
        // totalCount 3 with 3 loaded turns it off.
        if (commentData.getTotalCount() == mAssessList.size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        tv_num.setText("评论(" + commentData.getTotalCount() + ")");
        // Both calls run because the callback cannot tell whether a refresh or a load-more started
        // it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onCommentError(String message) {
        // On a first-page error the spinner, tip and list are all hidden, leaving the area blank.
        bar.setVisibility(View.GONE);
        // A later page failed: stepping the page back makes the next load-more ask for the same
        // page again, and finishLoadMore(false) shows the load as failed.
        if (currentPage > 1) {
            currentPage -= 1;
            refreshLayout.finishLoadMore(false);
            return;
        }
        tv_tip.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);

    }

    @Override
    public void onPostSuccess(ArticleBean articleBean) {
    }

    @Override
    public void onSaveSuccess(Object bean) {
        ToastUtils.showLong("提交成功，待平台审核！");
        // The keyboard is hidden only if some view holds focus.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(et_content.getWindowToken(), 0); //隐藏键盘
        }
        et_content.setText("");
        // Posting restarts paging from page 1, so the list and the total count reload together.
        mAssessList.clear();
        currentPage = 1;
        mPresenter.getCommentPage(id, ParamContent.SHORT_VIDEO, currentPage);
    }

    @Override
    public void onActFollowSuccess(Object o) {
    }

    @Override
    public void onLikeSuccess() {
        // Example: a liked comment with 5 likes becomes unliked with 4; an unliked one with 5
        // becomes liked with 6. Only this one row is redrawn.
        if (zanIndex != -1) {
            CommentBean commentBean = mAssessList.get(zanIndex);
            boolean hasLike = commentBean.isHasLike();
            int likesNum = commentBean.getLikesNum();
            commentBean.setHasLike(!hasLike);
            if (hasLike) {
                commentBean.setLikesNum(--likesNum);
            } else {
                commentBean.setLikesNum(++likesNum);
            }
            assessAdapter.notifyItemChanged(zanIndex);
            zanIndex = -1;
        }
    }
}
