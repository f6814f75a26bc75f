/*
 * Shows one question and a paged list of its replies, both loaded through AskDetailsPresenter
 * using the id read from the intent. initData wires paging and the like button, then requests the
 * question and the first reply page; presenter callbacks fill the views. Sending a reply reloads
 * the question and reply page 1, which also refreshes the reply count. A like goes to the server
 * first, and the row changes only when onLikeSuccess arrives, with zanIndex remembering which row.
 */
package com.book.hydrogenEnergy.answer;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ReplyAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.IssueBean;
import com.book.hydrogenEnergy.bean.IssueData;
import com.book.hydrogenEnergy.presenter.AskDetailsPresenter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * A question (extra "id") with its replies, and a box to reply to it. A reply's like count likes
 * it or takes the like back.
 */
public class AskDetailsActivity extends BaseActivity<AskDetailsPresenter> implements AskDetailsPresenter.AskDetailsView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_send)
    TextView tv_send;

    private ReplyAdapter adapter;
    private List<IssueBean> replyList;
    private String id;
    /**
     * The 1-based reply page, shared by refresh, load-more, sending a reply and the error handler.
     */
    private int page = 1;
    /**
     * The row waiting for a like answer; -1 means no row is waiting.
     */
    private int zanIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.act_ask_details;
    }

    @Override
    protected AskDetailsPresenter createPresenter() {
        return new AskDetailsPresenter(this);
    }

    @Override
    protected void initData() {
        // The activity needs extras holding "id". With no extras, getExtras() returns null and
        // this line throws.
        id = getIntent().getExtras().getString("id");
        tv_top_title.setText("问题详情");
        ll_refresh.setEnableRefresh(true);
        // Load-more stays off until a reply page shows that more replies exist.
        ll_refresh.setEnableLoadMore(false);

        adapter = new ReplyAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.setAdapter(adapter);

        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getIssueReplyPage(page, id);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getIssueReplyPage(page, id);
            }
        });
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if (childView.getId() == R.id.tv_zan_num) {
                    IssueBean bean = adapter.getItem(position);
                    // Remembered so onLikeSuccess can update this row; a second tap before the
                    // answer arrives overwrites it.
                    zanIndex = position;
                    // The first argument comes from the current like state: "1" when the reply is
                    // already liked and "0" when it is not.
                    mPresenter.like(bean.isHasLike() ? "1" : "0", ParamContent.COMMENT, bean.getId());
                }
            }
        });

        // The question and the reply page are requested separately, so their answers may arrive in
        // either order.
        mPresenter.issueGet(id);
        mPresenter.getIssueReplyPage(page, id);
    }

    @OnClick({R.id.iv_back, R.id.tv_send})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                String content = et_content.getText().toString().trim();
                // Blank or whitespace-only input is refused before any request, because the text
                // was trimmed above.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入回复内容");
                    return;
                }
                mPresenter.issueReplySave(id, content);
                break;
        }
    }

    @Override
    public void onGetIssueSuccess(IssueBean data) {
        tv_title.setText(data.getTitle());
        tv_name.setText(data.getPublishUserName());
        // The content is HTML and is rendered as styled text rather than shown as markup.
        tv_content.setText(Html.fromHtml(data.getContent()));
        // For example, 3 gives "3个回答".
        tv_reply_num.setText(data.getReplyNum() + "个回答");
    }

    @Override
    public void onGetReplyPageSuccess(IssueData data) {
        List<IssueBean> list = data.getList();
        // Page 1 replaces the list and keeps it in replyList; later pages go only to the adapter.
        if (page == 1) {
            replyList = list;
            adapter.setData(list);
        } else {
            adapter.addMoreData(list);
        }
        // More pages are offered only while the total exceeds the size of replyList; a null list
        // turns load-more off.
        if (replyList == null || data.getTotalCount() <= replyList.size()) {
            ll_refresh.setEnableLoadMore(false);
        } else {
            ll_refresh.setEnableLoadMore(true);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetError(String msg) {
        // Takes back the page raised by load-more; page 1 stays as it is.
        if (page > 1) {
            page--;
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSaveSuccess(Object data) {
        ToastUtils.show("回复成功");
        et_content.setText("");
        // Goes back to page 1 so the new reply comes in with a fresh first page, and the question
        // is reloaded for its reply count.
        page = 1;
        mPresenter.issueGet(id);
        mPresenter.getIssueReplyPage(page, id);
    }

    /** The like on the reply changed: its like state and count are turned here, as a comment's are. */
    @Override
    public void onLikeSuccess() {
        if (zanIndex != -1) {
            IssueBean bean = adapter.getItem(zanIndex);
            // The count moves opposite to the current state: a liked reply with 5 likes drops to
            // 4, and an unliked one rises to 6. The flag flips afterwards, so the count reads the
            // old state.
            bean.setLikeNum(bean.isHasLike() ? bean.getLikeNum() - 1 : bean.getLikeNum() + 1);
            bean.setHasLike(!bean.isHasLike());
            adapter.notifyItemChanged(zanIndex);
            // Reset so that a late or repeated answer changes nothing.
            zanIndex = -1;
        }
    }
}
