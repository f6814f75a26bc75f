/*
 * Lists the user's subscribed articles one page at a time. initData sets up the list and asks
 * MyFollowPresenter for page 1; results come back through onFollowSuccess or onFollowError, which
 * replace or append adapter data, switch the empty view, and decide whether load-more stays on.
 * The page field is shared between the load-more listener, which increments it before requesting,
 * and the callbacks, which step it back when a later page returns nothing or fails.
 * Pull-to-refresh is never turned on.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.FollowInfoAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.bean.FollowData;
import com.book.hydrogenEnergy.main.SubscribeWordActivity;
import com.book.hydrogenEnergy.presenter.MyFollowPresenter;
import com.book.hydrogenEnergy.presenter.view.MyFollowView;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.List;

public class SubArticleActivity extends BaseActivity<MyFollowPresenter> implements MyFollowView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_word)
    TextView tv_word;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    /**
     * The 1-based index of the last requested page.
     */
    private int page = 1;
    private FollowInfoAdapter infoAdapter;
    /**
     * Holds the list returned for page 1; item clicks and the load-more check read it.
     */
    private List<FollowBean> list;
    @Override
    protected MyFollowPresenter createPresenter() {
        return new MyFollowPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_sub_article;
    }

    @Override
    protected void initData() {
       // Load-more starts off, and only onFollowSuccess turns it on, when more items remain.
       ll_refresh.setEnableRefresh(false);
       ll_refresh.setEnableLoadMore(false);
       lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        infoAdapter = new FollowInfoAdapter(lv_content,2);
        ll_refresh.setPadding(0,0,0,0);
        lv_content.setAdapter(infoAdapter);
        initListener();
        mPresenter.getSubscribeArticlePage(page);
    }

    private void initListener() {
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increased before the request; the callbacks undo it if that page brings nothing.
                page++;
                     mPresenter.getSubscribeArticlePage(page);
            }
        });
        infoAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Ignores clicks made before page 1 arrives or at positions past the end of list;
                // an item with status 1 shows the off-shelf toast instead of opening the detail.
                if (list != null && list.size() > position) {  //文章详情
                    if(list.get(position).getStatus() != 1) {
                        JumpUtils.goArticleDetail(mContext, list.get(position).getId());
                    }else {   //已下架
                        ToastUtils.showShort(R.string.of_the_shelf);
                    }
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_word})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_word:
                startActivity(SubscribeWordActivity.class);
                break;
        }

    }

    @Override
    public void onFollowSuccess(FollowData followData) {
      if (followData != null && followData.getList() != null && followData.getList().size() > 0) {
          view_empty.setVisibility(View.GONE);
          ll_refresh.setVisibility(View.VISIBLE);
          List<FollowBean> datas = followData.getList();
          // Page 1 replaces the adapter contents and list; later pages are appended to the
          // adapter.
          if (page == 1) {
              list = datas;
              infoAdapter.setData(datas);
          } else {
              infoAdapter.addMoreData(datas);
          }
          // Load-more stays on while the server's total differs from list.size(); for example, a
          // total of 25 with 10 loaded keeps it on, and 25 of 25 turns it off.
          if(followData.getTotalCount() == list.size()){
              ll_refresh.setEnableLoadMore(false);
          }else {
              ll_refresh.setEnableLoadMore(true);
          }
        }else {
          // An empty later page rolls the page counter back, so the next load-more asks for the
          // same page again; an empty first page shows the empty view.
          if (page != 1) {
              page--;
          } else {
              view_empty.setVisibility(View.VISIBLE);
              ll_refresh.setVisibility(View.GONE);
          }
      }
        // Both finish calls run on every result, so neither the refresh header nor the load-more
        // footer keeps spinning.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFollowError(String msg) {
        // The same page rollback as for an empty result, plus a toast with the error message.
        if(page != 1){
           page --;
        }else {
            view_empty.setVisibility(View.VISIBLE);
            ll_refresh.setVisibility(View.GONE);
        }
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onFileSuccess(File file) {

    }

    @Override
    public void onLikeSuccess() {

    }

    @Override
    public void onFileError(String msg) {

    }

    @Override
    public void onActFollowSuccess(Object list) {

    }
}
