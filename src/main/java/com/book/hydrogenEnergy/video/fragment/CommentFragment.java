/*
 * Lists the comments for one item, posts new comments and replies, and toggles likes on comments,
 * all through PostDetailsPresenter with ParamContent.VIDEOSOURCE as the content type. initData
 * reads the item id, sets up the list, its child-click handling and load-more, then calls lazyLoad
 * for the first page; pages come back through onCommentSuccess or onCommentError. Tapping a reply
 * link stores quoteId and commentId, which the send button uses to choose between a top-level
 * comment and a reply. onSaveSuccess clears quoteId and reloads from page 1, and a like remembers
 * its row in zanIndex until onLikeSuccess updates it.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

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
import com.book.hydrogenEnergy.base.LazyFragment;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.presenter.PostDetailsPresenter;
import com.book.hydrogenEnergy.presenter.view.PostDetailsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 评论
 */
public class CommentFragment extends LazyFragment<PostDetailsPresenter> implements PostDetailsView{
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.btn_reply)
    Button btn_reply;

    //回复实体
    private String quoteId;
    /**
     * Id of the comment being answered, used together with quoteId by onClick. Only quoteId
     * decides whether a send is a reply, so this value is left as it is after a post.
     */
    private String commentId;
    /**
     * Item id for loading and posting comments, read back from the arguments in initData.
     */
    private String id;
    private int page = 1;//页数

    //评论
    private CommentAdapter commentAdapter;
    /**
     * Comments of the first page, used to look up rows for replies and likes and for the
     * total-count check. It is null until a non-empty first page arrives.
     */
    private List<CommentBean> commentList;
    /**
     * Row of the like request in flight, or -1 when there is none. onLikeSuccess updates that row
     * and then resets it.
     */
    private int zanIndex=-1;

    public CommentFragment(){}

    /**
     * The id is also stored in the arguments so that initData can read it back when the fragment
     * is recreated.
     */
    public CommentFragment(String id){
        this.id=id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    protected PostDetailsPresenter createPresenter() {
        return new PostDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_comment;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        // Pull-to-refresh stays off, and onCommentSuccess enables load-more only while more
        // comments remain.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        commentAdapter = new CommentAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).
                setColorResource(R.color.color_FAFAFA, false));
        lv_content.setAdapter(commentAdapter);

        commentAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, int position) {
                // A reply tap remembers the author's user id as quoteId and the comment id as
                // commentId. It then focuses the input, names the author in the hint and opens the
                // soft keyboard.
                if (view.getId() == R.id.tv_reply) {
                    //回复谁
                    quoteId = commentList.get(position).getUserId();
                    commentId = commentList.get(position).getId();
                    //回复
                    et_content.setFocusable(true);
                    et_content.setFocusableInTouchMode(true);
                    et_content.requestFocus();
                    et_content.setHint("回复" + commentList.get(position).getUserName());
                    ((InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(et_content, 1);
                } else if (view.getId() == R.id.tv_show) {
                    //查看更多回复,显示全部
                    commentAdapter.setShowData();
                } else if(view.getId() == R.id.ll_like){
                    //点赞
                    CommentBean commentBean=commentList.get(position);
                    // The row is stored before the request so onLikeSuccess knows which comment to
                    // change. The first argument is "1" when the comment is already liked and "0"
                    // when it is not.
                    zanIndex=position;
                    if(commentBean.isHasLike()){
                        mPresenter.like("1", ParamContent.COMMENT,commentBean.getId());
                    }else{
                        mPresenter.like("0", ParamContent.COMMENT,commentBean.getId());
                    }
                }
            }
        });

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the response is appended; onCommentError lowers it
                // if the request fails.
                page++;
                mPresenter.getCommentPage(id, ParamContent.VIDEOSOURCE,page);
            }
        });

        // Ready flag for lazyLoad: the first page is requested now if the fragment is visible, and
        // otherwise on a later lazyLoad call.
        isPre = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPre || !isVisible) return;
        // Cleared so that repeated lazyLoad calls do not fetch the page again.
        isPre = false;
        mPresenter.getCommentPage(id, ParamContent.VIDEOSOURCE,page);
    }

    @OnClick({R.id.btn_reply})
    void onClick(View v){
        if (v.getId() == R.id.btn_reply){
            //跟帖
            String content = et_content.getText().toString().trim();
            // The text is trimmed before this check, so input made only of spaces is rejected with
            // a toast and nothing is sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showLong("评论内容不能为空");
                return;
            }
            // With no quoteId the text is posted as a top-level comment on id. Once a reply tap
            // has set quoteId, the text goes to actReply with the stored commentId and quoteId.
            if("".equals(quoteId) || quoteId==null){
                mPresenter.saveComment(id,ParamContent.VIDEOSOURCE, content,quoteId);
            }else{
                mPresenter.actReply(commentId,content,quoteId);
            }
        }
    }

    @Override
    public void onCommentSuccess(CommentData o) {
        if (o != null && o.getList() != null && o.getList().size() > 0) {
            // Unlike the other lists, the whole refresh layout is hidden when the first page is
            // empty.
            ll_refresh.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            List<CommentBean> list = o.getList();
            // Page 1 replaces both the adapter data and the cached commentList; later pages are
            // only appended to the adapter.
            if(page==1){
                commentList=list;
                commentAdapter.setData(list);
            }else{
                commentAdapter.addMoreData(list);
            }

            // Load-more stays on while the reported total differs from the size of commentList.
            // For example, a total of 12 with 10 held keeps it on, and a total of 10 with 10 held
            // turns it off.
            if(o.getTotalCount()==commentList.size()){
                ll_refresh.setEnableLoadMore(false);
            }else{
                ll_refresh.setEnableLoadMore(true);
            }
        } else if (page == 1) {
            // An empty later page leaves the shown comments in place; only an empty first page
            // switches to the empty view.
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }

        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCommentError(String msg) {
        // A failed first page shows the empty view. A failed later page is undone so the next
        // load-more asks for it again.
        if(page==1){
            ll_refresh.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }else{
            page--;
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSaveSuccess(Object o) {
        // After a post the text and hint are reset and quoteId is cleared, so the next send is a
        // top-level comment. The list is then reloaded from page 1.
        ToastUtils.showLong("提交成功，待平台审核！");
        et_content.setHint(R.string.reply_tip);
        et_content.setText("");
        page = 1;
        quoteId="";
        mPresenter.getCommentPage(id, ParamContent.VIDEOSOURCE,page);
    }

    @Override
    public void onLikeSuccess() {
        // Runs only when a like row is recorded. The row's liked flag is flipped and its count
        // moves by one to match: a liked comment with 5 likes becomes unliked with 4, and an
        // unliked one with 5 becomes liked with 6.
        if(zanIndex!=-1){
            CommentBean commentBean=commentList.get(zanIndex);
            boolean b=commentBean.isHasLike();
            int num=commentBean.getLikesNum();
            commentBean.setHasLike(!b);
            if(b){
                commentBean.setLikesNum(--num);
            }else{
                commentBean.setLikesNum(++num);
            }
            commentAdapter.notifyItemChanged(zanIndex);
            // Reset so that a later like callback with no recorded row changes nothing.
            zanIndex=-1;
        }
    }

    @Override
    public void onPostSuccess(ArticleBean o) {

    }

    @Override
    public void onActFollowSuccess(Object o) {

    }
}
