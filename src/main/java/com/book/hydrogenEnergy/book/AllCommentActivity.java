/*
 * Shows the paged comments for one content item, chosen by the "id" and "type" intent extras.
 * Users can add a comment, reply to one, or toggle a like. initData wires the listeners and asks
 * the presenter for page 1. The presenter then calls back into the CommentView methods, which
 * update the list, the paging and the like counts. Those callbacks share the page, commentList,
 * zanIndex and reply-target fields with the click handlers.
 */
package com.book.hydrogenEnergy.book;

import android.view.View;
import android.view.ViewGroup;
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

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.CommentAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.presenter.CommentListPresenter;
import com.book.hydrogenEnergy.view.popup.CommentPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AllCommentActivity extends BaseActivity<CommentListPresenter>
implements CommentListPresenter.CommentView{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    private CommentAdapter commentAdapter;
    /**
     * Every page request and comment save is sent with both values; likes are sent with type only.
     */
    private String id,type;
    /**
     * The page number starts at 1. It goes up before a load-more request and back down if that
     * request fails.
     */
    private int page = 1;
    private CommentPopup commentPopup;
    /**
     * Set only from a first-page result; row positions index into this list.
     */
    private List<CommentBean> commentList;
    /**
     * Set when a reply button is tapped; while quoteId is null the popup posts a top-level
     * comment.
     */
    private String commentId,quoteId;
    /**
     * Holds the row whose like request is pending; it is reset to -1 once the result has been
     * applied.
     */
    private int zanIndex;

    @Override
    protected CommentListPresenter createPresenter() {
        return new CommentListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        // getExtras() returns null when the intent carries no extras, so the launching intent must
        // supply "id" and "type".
        id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getString("type");
        tv_top_title.setText("评论");

        commentPopup = new CommentPopup(this);
        commentPopup.setOnRetryClickListener(new CommentPopup.OnRetryClickListener() {
            @Override
            public void onReportClick(String contentStr) {
                // A non-empty quoteId means a reply target was chosen, so the text goes to
                // actReply for commentId. Otherwise it is saved as a new comment on the item.
                if (!"".equals(quoteId)&&quoteId!=null){
                    mPresenter.actReply(commentId,contentStr,quoteId);
                }else{
                    mPresenter.saveComment(id,type,contentStr,quoteId);
                }
            }
        });

        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onCommentSuccess replace the list instead of
                // appending to it.
                page = 1;
                mPresenter.getCommentPage(id,type,page);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page only goes up once a first page has loaded. If page 1 came back empty,
                // commentList stays null and load-more asks for page 1 again.
                if (null != commentList) {
                    page+=1;
                }
                mPresenter.getCommentPage(id,type,page);
            }
        });
        commentAdapter = new CommentAdapter(lv_content);
        lv_content.setPadding(SizeUtils.dp2px(15),0,SizeUtils.dp2px(15),0);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA,false));
        lv_content.setAdapter(commentAdapter);
        // The first request is sent after the adapter is attached, so its result has a list to
        // fill.
        mPresenter.getCommentPage(id,type,page);

        commentAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View childView, int position) {
                if (childView.getId() == R.id.tv_reply){
                    commentId = commentList.get(position).getId();
                    quoteId = commentList.get(position).getUserId();

                    if (commentPopup!=null){
                        // The hint puts the reply label in front of the commenter's name.
                        commentPopup.setHint("回复"+commentList.get(position).getUserName());
                        commentPopup.show(ll_root);
                    }
                }else if (childView.getId() == R.id.tv_show){
                    commentAdapter.setShowData();
                }else if (childView.getId() == R.id.ll_like){
                    CommentBean bean = commentList.get(position);
                    zanIndex = position;
                    // The request sends "1" if the comment is already liked and "0" if not. The
                    // local count is only changed in onLikeSuccess.
                    if (bean.isHasLike()){
                        mPresenter.like("1",type,bean.getId());
                    }else{
                        mPresenter.like("0",type,bean.getId());
                    }

                }
            }
        });
    }
    @OnClick(R.id.iv_back)
    void onClick() {
        finish();
    }
    @Override
    public void onCommentSuccess(CommentData data) {
        // A null or empty first page hides the whole list; a later one leaves the list as it is.
        if (data!=null&&data.getList()!=null&&data.getList().size()>0){
            ll_refresh.setVisibility(View.VISIBLE);
            List<CommentBean> list = data.getList();
            // The first page replaces the adapter data and commentList; later pages are appended
            // through the adapter.
            if (page == 1){
                commentList = list;
                commentAdapter.setData(list);
            }else{
                commentAdapter.addMoreData(list);
            }

            // Load-more is turned off once the total count equals the list size; for example, a
            // total of 10 with 10 rows loaded turns it off.
            if (data.getTotalCount()==commentList.size()){
                ll_refresh.setEnableLoadMore(false);//关闭加载更多
            }else{
                ll_refresh.setEnableLoadMore(true);//启用加载更多
            }
        }else if(page == 1){
            ll_refresh.setVisibility(View.GONE);
        }
        // Both finish calls run every time, so whichever indicator is active stops spinning.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCommentError(String message) {
        // A failed later page steps page back so the next load-more asks for it again: if page 3
        // fails, page becomes 2, and the next attempt asks for 3. A failed first page hides the
        // list.
        if (page!=1){
            page-=1;
        }else{
            ll_refresh.setVisibility(View.GONE);
        }
        ToastUtils.showLong(message);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onLikeSuccess() {
        // A value of -1 means no like is pending, so a stray callback changes nothing.
        if (zanIndex!=-1){
            CommentBean bean = commentList.get(zanIndex);

            boolean hasLike = bean.isHasLike();
            int hasNum = bean.getLikesNum();

            // The flag and count are flipped locally: liked with 5 likes becomes not liked with 4,
            // and not liked with 5 becomes liked with 6.
            bean.setHasLike(!hasLike);
            if (hasLike){
                bean.setLikesNum(hasNum -1);
            }else{
                bean.setLikesNum(hasNum +1);
            }

            // Only the changed row is redrawn.
            commentAdapter.notifyItemChanged(zanIndex);
            zanIndex = -1;
        }
    }

    @Override
    public void onSaveSuccess(Object data) {
        // The toast says the submission succeeded and awaits platform review.
        ToastUtils.showLong("提交成功，待平台审核！");
        // The list reloads from page 1 after a save.
        page = 1;
        mPresenter.getCommentPage(id,type,page);

    }
}
