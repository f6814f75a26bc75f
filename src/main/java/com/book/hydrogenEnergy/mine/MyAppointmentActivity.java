/*
 * Lists the user's appointments in a paged RecyclerView with pull-to-refresh and load-more.
 * Requests go through MyAppointmentPresenter, which reports back via onGetArticlePageSuccess,
 * onGetArticleError and onSuccess. The shared page counter decides whether a result replaces the
 * list or is appended to it. Item buttons can cancel an appointment, open a check screen, or open
 * a share popup. A cancel that succeeds reloads page 1, so the list shows the new state.
 */
package com.book.hydrogenEnergy.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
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
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.MyTalentAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.presenter.MyAppointmentPresenter;
import com.book.hydrogenEnergy.talent.ExamineDetailsActivity;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.popup.SharePopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.List;

public class MyAppointmentActivity extends BaseActivity<MyAppointmentPresenter> implements MyAppointmentPresenter.MyAppointmentView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    private MyTalentAdapter adapter;
    /**
     * The page number last requested, counting from 1. Refresh and a successful cancel set it back
     * to 1. Load-more raises it, and an error lowers it again.
     */
    private int page = 1;
    /**
     * The list from the most recent page-1 response. It stays null until one arrives. Click
     * handlers read items from it, and load-more checks it before advancing the page.
     */
    private List<ArticleBean> articleList;

    private SharePopup popup;
    /**
     * The share image, URL and title are copied here from the tapped item just before the popup
     * opens. The popup's callbacks read them only when the user picks a target.
     */
    private String shareImg;
    private String shareUrl;
    private String shareTitle;

    @Override
    protected MyAppointmentPresenter createPresenter() {
        return new MyAppointmentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_act_list;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("我的预约");
        adapter=new MyTalentAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(5).setColorResource(R.color.color_FAFAFA,false));
        lv_content.setAdapter(adapter);
        initListener();
        // Starts the first load right away. The popup is created afterwards, which is why the
        // share handler checks it for null.
        mPresenter.getVisitInspectionPage(page);
        popup=new SharePopup(mContext);
        popup.setOnRetryClickListener(new SharePopup.OnRetryClickListener() {
            @Override
            public void onMomentsClick() {
                // The last argument separates the two targets: WXSceneTimeline from the Moments
                // button, WXSceneSession from the WeChat button.
                ImageUtil.setShareImg(mContext,shareImg,shareUrl,shareTitle,"来源：兴氢园",SendMessageToWX.Req.WXSceneTimeline);
            }
            @Override
            public void onWechatClick() {
                ImageUtil.setShareImg(mContext,shareImg,shareUrl,shareTitle,"来源：兴氢园",SendMessageToWX.Req.WXSceneSession);
            }
        });
    }

    private void initListener() {
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the adapter data instead of being
                // appended to it.
                page=1;
                mPresenter.getVisitInspectionPage(page);
            }
        });
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances only once a first page has loaded. Before that, load-more asks
                // for page 1 again.
                if (null != articleList) {
                    page++;
                }
                mPresenter.getVisitInspectionPage(page);
            }
        });

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if(articleList!=null&&articleList.size()>=position){
                    // Items whose app status is "auditing" do nothing on tap. Any other item opens
                    // ExamineDetailsActivity with its app target id under the "id" key.
                    if(!"auditing".equals(articleList.get(position).getAppStatus())){
                        Bundle bundle=new Bundle();
                        bundle.putString("id",articleList.get(position).getAppTargetId());
                        startActivity(ExamineDetailsActivity.class,bundle);
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if(articleList!=null&&articleList.size()>=position){
                    // The id is read before the dialog opens. The confirm callback uses this copy
                    // rather than looking the item up again after the list might have changed.
                    String id=articleList.get(position).getId();
                    if(childView.getId()==R.id.tv_cancel){
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("是否要取消预约？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // When the cancel succeeds, the presenter calls onSuccess,
                                        // which reloads the first page.
                                        mPresenter.cancelAppoint(id);
                                    }
                                })
                                .setNegativeButton("取消",null)
                                .show();
                    }else if(childView.getId()==R.id.tv_check){
                        // The check button passes the item's app group id, not its own id, to
                        // ExamineActivity.
                        String appGroupId=articleList.get(position).getAppGroupId();
                        Bundle bundle=new Bundle();
                        bundle.putString("id",appGroupId);
                        startActivity(ExamineActivity.class,bundle);
                    }else if(childView.getId()==R.id.tv_share){
                        shareImg=articleList.get(position).getViImg();
                        shareUrl=articleList.get(position).getShareUrl();
                        shareTitle=articleList.get(position).getViName();
                        if(popup!=null){
                            // The popup is anchored to the back button. The fields just set are
                            // what the Moments or WeChat callbacks will share.
                            popup.show(iv_back);
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    @Override
    public void onSuccess(Object result) {
        // Any success reported through this callback resets paging and fetches page 1 again, which
        // brings the list up to date after a cancel.
        page=1;
        mPresenter.getVisitInspectionPage(page);
    }

    @Override
    public void onGetArticlePageSuccess(ArticleData data) {
        // A null or empty first page shows the empty view and hides the list.
        if(data!=null&&data.getList()!=null&&data.getList().size()>0){
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<ArticleBean> list = data.getList();
            // Page 1 replaces both articleList and the adapter data. Later pages are only appended
            // to the adapter.
            if (page == 1) {
                articleList = list;
                adapter.setData(list);
            } else {
                adapter.addMoreData(list);
            }

            // Load-more turns off when the server's total count equals the size of articleList.
            // For example, a total of 10 with 10 items loaded disables it, while 10 of 25 keeps it
            // on.
            if (data.getTotalCount() == articleList.size()) {
                ll_refresh.setEnableLoadMore(false);
            } else {
                ll_refresh.setEnableLoadMore(true);
            }
        }else if(page == 1){
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Both finish calls run whichever gesture started the request, so neither spinner is left
        // running.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetArticleError(String msg) {
        // Rolling the page back after a failed load-more means the next attempt asks for the same
        // page. For example, a failed request for page 3 leaves page at 2, and the next load-more
        // asks for 3 again. A failed page 1 stays at 1.
        if (page != 1)
            page = page - 1;
        ToastUtils.showLong(msg);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
