/*
 * initData reads the bar id, wires the list, load-more, taps and the like button, then requests
 * the bar header and the first page of posts. onGetPostBarSuccess fills the header views and
 * onGetPostSuccess fills the posts, so the two replies touch separate views and may arrive in
 * either order. id and page are shared by every page request. A like goes through the presenter,
 * and onLikeSuccess starts the list over.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ArticleAdapter2;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BaBean;
import com.book.hydrogenEnergy.presenter.BarPostPresenter;
import com.book.hydrogenEnergy.presenter.view.BarPostView;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * One post bar (the "id" extra): its name, picture and followers, and its posts one page at a
 * time. A post opens its details; the like button likes it or takes the like back, and the list is
 * read again.
 */
public class BarPostListActivity extends BaseActivity<BarPostPresenter> implements BarPostView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    /**
     * The bar id from the extras. It is sent with the header request and with every page request.
     */
    private String id;
    /**
     * A 1-based page number. It is reset to 1 after a like so the reload replaces the list.
     */
    private int page = 1;
    private ArticleAdapter2 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_bar_post_list;
    }

    @Override
    protected BarPostPresenter createPresenter() {
        return new BarPostPresenter(this);
    }

    @Override
    protected void initData() {
        // Precondition: the intent carries extras holding "id". getExtras() returns null when
        // there are none.
        id = getIntent().getExtras().getString("id");
        // Pull-to-refresh stays off. Load-more waits until a reply shows more posts than the list
        // holds.
        ll_refresh.setEnableRefresh(false);
        ll_refresh.setEnableLoadMore(false);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new ArticleAdapter2(lv_content);
        lv_content.setAdapter(adapter);
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request. A failure steps it back in onGetPostError.
                page++;
                mPresenter.getPostPage(page, id);
            }
        });
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // A tap anywhere else on a row opens the post by its id.
                JumpUtils.goPostDetail(mContext, adapter.getItem(position).getId());
            }
        });
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only the ll_zan child reacts. Other child clicks are ignored.
                if (childView.getId() == R.id.ll_zan) {
                    ArticleBean post = adapter.getItem(position);
                    // Sends "1" when the post already has the like and "0" otherwise, together
                    // with the POST type and the post's id.
                    mPresenter.like(post.isHasLike() ? "1" : "0", ParamContent.POST, post.getId());
                }
            }
        });

        // The header and the first page are requested one after the other without waiting, since
        // each reply fills its own views.
        mPresenter.getPostBar(id);
        mPresenter.getPostPage(page, id);
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onGetPostBarSuccess(BaBean data) {
        tv_top_title.setText(data.getName());
        tv_name.setText(data.getName());
        // The follower count is formatted into the follow_num string resource.
        tv_follow.setText(getString(R.string.follow_num, String.valueOf(data.getFollowNum())));
        ImageUtil.loadImage(data.getBarImg(), iv_img);
    }

    @Override
    public void onGetPostSuccess(ArticleData data) {
        // A null reply, a null list or an empty list counts as no posts.
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            ll_refresh.setVisibility(View.VISIBLE);
            if (page == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addMoreData(data.getList());
            }
            // Load-more stays on until the adapter holds as many posts as the server counts.
            ll_refresh.setEnableLoadMore(adapter.getItemCount() < data.getTotalCount());
        } else if (page == 1) {
            // Only an empty first page shows the empty view. An empty later page keeps the posts
            // already shown.
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        // Runs on every reply, so the load-more footer stops even when nothing was added.
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetPostError(String msg) {
        // A failed later page steps back, so the next load-more asks for it again.
        if (page > 1) {
            page--;
        }
        // The error message is shown as a toast after the page is adjusted.
        showToast(msg);
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onActFollowSuccess(Object data) {
    }

    /** The like changed: the list is read again from the first page, with the new count. */
    @Override
    public void onLikeSuccess() {
        page = 1;
        mPresenter.getPostPage(page, id);
    }
}
