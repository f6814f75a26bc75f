/*
 * Shows the details of one exposition whose id comes from the launching intent's extras. initData
 * sets up two lists, an HTML WebView and a share popup, then asks TalkDetailsPresenter for the
 * exposition. onGetSuccess stores the returned ActivityBean, builds the grid of entry tiles from
 * its flags and counts, and fills the title, HTML body, image and company list. Grid tiles and the
 * fixed buttons in onClick lead to the same target screens, each passing the exposition id and
 * usually a type string in a Bundle. Several actions read activityBean, so until the response
 * arrives sharing does nothing, live shows a toast and the address book falls back to a
 * confirmation dialog.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExpositionTypeAdapter;
import com.book.hydrogenEnergy.adapter.OrganAdapter;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.NoticeBean;
import com.book.hydrogenEnergy.main.CommUrlActivity;
import com.book.hydrogenEnergy.mine.LoginActivity;
import com.book.hydrogenEnergy.presenter.TalkDetailsPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.video.ClassListActivity;
import com.book.hydrogenEnergy.view.popup.SharePopup;
import com.hd.http.util.TextUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view. Only onGetSuccess does work; the error and the article and file
 * callbacks are left empty.
 */
public class LineExpositionDetailsActivity  extends BaseActivity<TalkDetailsPresenter> implements TalkDetailsPresenter.TalkDetailsView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.lv_organ)
    RecyclerView lv_organ;
    @BindView(R.id.lv_list)
    RecyclerView lv_list;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;

    @BindView(R.id.tv_info)
    WebView tv_info;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @BindView(R.id.iv_origin)
    TextView iv_origin;
    @BindView(R.id.iv_info)
    TextView iv_info;
    @BindView(R.id.iv_expert)
    TextView iv_expert;
    @BindView(R.id.iv_notice)
    TextView iv_notice;
    @BindView(R.id.iv_video)
    TextView iv_video;
    @BindView(R.id.iv_live)
    TextView iv_live;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.iv_application)
    TextView iv_application;
    @BindView(R.id.iv_address_book)
    TextView iv_address_book;

    /**
     * Exposition id read from the "id" extra, or "" if absent. It is forwarded to every child
     * screen opened from here.
     */
    private String id;
    private OrganAdapter adapter;
    private ExpositionTypeAdapter typeAdapter;
    /**
     * Company list from the last successful response, null before it. The organ list click handler
     * uses it to turn a row position into a company id.
     */
    private List<NoticeBean> list;
    private SharePopup popup;
    /**
     * Tiles shown in the four-column grid. The same list object is handed to typeAdapter, so a
     * tile's grid position indexes straight into it.
     */
    private List<ActivityBean> beanList;
    /**
     * Last exposition returned by the presenter; it stays null until onGetSuccess runs.
     */
    private ActivityBean activityBean;

    @Override
    protected TalkDetailsPresenter createPresenter() {
        return new TalkDetailsPresenter(this);
    }

    @Override
    protected void initData() {

        iv_right.setImageResource(R.mipmap.logo_share_white);
        iv_right.setVisibility(View.VISIBLE);
        // getExtras() is used without a null check, so this screen must be started with an extras
        // Bundle.
        id = getIntent().getExtras().getString("id", "");

        adapter = new OrganAdapter(lv_organ);
        lv_organ.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_organ.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_organ.setAdapter(adapter);

        typeAdapter = new ExpositionTypeAdapter(lv_list);
        // Four tiles per row; for example, five tiles fill one row plus one cell of a second row.
        lv_list.setLayoutManager(new GridLayoutManager(mContext, 4));
        lv_list.setAdapter(typeAdapter);

        beanList = new ArrayList<>();


        // Once the HTML finishes loading, the WebView is resized to its content height so the page
        // around it can scroll as one.
        tv_info.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                LogUtils.e(tv_info.getContentHeight() + "--");
                // A content height of 0 triggers a reload. The layout below is still applied in
                // that pass, with a height of 0.
                if (tv_info.getContentHeight() == 0) {
                    tv_info.reload();
                }

                // The content height is treated as dp and converted to pixels. For example, a
                // height of 300 on a density 3 screen gives 900 px, with 18 dp margins on all four
                // sides.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(tv_info.getContentHeight()));
                int dp18 = SizeUtils.dp2px(18);
                params.setMargins(dp18, dp18, dp18, dp18);

                tv_info.setLayoutParams(params);

                super.onPageFinished(webView, s);
            }
        });

        // The exposition is requested once here; the grid, title and lists stay empty until
        // onGetSuccess fills them.
        mPresenter.getExposition(id);

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Guards the case where a row is tapped before any company list has arrived.
                if (list == null || list.size() < position) return;
                JumpUtils.goOrganDetail(mContext, list.get(position).getId());
            }
        });

        typeAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                Bundle bundle = new Bundle();
                // Dispatches on the tile label, so these strings must match the ones added in
                // onGetSuccess exactly; a label with no matching case does nothing.
                switch (beanList.get(position).getActivityName()) {
                    case "展会报名":
                        // Registration needs a logged-in user; otherwise only the login screen
                        // opens and the tap ends there.
                        if (!MainApplication.isLogin()) {
                            startActivity(LoginActivity.class);
                            return;
                        }
                        bundle.putString("id", id);
                        // The appoint flag is forwarded as "type" together with appStatus, and
                        // both are read from the loaded exposition.
                        bundle.putString("type", activityBean.getAppointFlag());
                        bundle.putInt("appStatus", activityBean.getAppStatus());
                        startActivity(AppointExpositionActivity.class, bundle);
                        break;

                    case "通讯录":
                        // With appoint flag "1" the address book opens directly. Any other flag,
                        // or no loaded exposition, asks for confirmation and then opens
                        // registration with an empty type.
                        if (activityBean != null && activityBean.getAppointFlag().equals("1")) {
                            bundle.putString("id", id);
                            startActivity(AddressBookListActivity.class, bundle);
                        } else {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("提示")//设置对话框标题
                                    .setMessage("是否加入到参会名录？")//设置显示的内容
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                            bundle.putString("id", id);
                                            bundle.putString("type", "");
                                            startActivity(ExhibitionRegistrationActivity.class, bundle);
                                        }

                                    }).setNegativeButton("取消", null).show();
                        }
                        break;

                    case "会议直播":
                        // Live opens the URL in CommUrlActivity only when the exposition has a
                        // non-empty live URL; otherwise a toast is shown.
                        if (activityBean != null && !TextUtils.isEmpty(activityBean.getLiveViewUrl())) {
                            bundle.putString("url", activityBean.getLiveViewUrl());
                            startActivity(CommUrlActivity.class, bundle);
                        } else {
                            ToastUtils.show("暂未开启直播");
                        }
                        break;
                    // NoticeListActivity serves several lists, chosen by "type":
                    // "expositionNotice", ParamContent.ORGAN, "shortVideo" or "library".
                    case "公告":
                        bundle.putString("id", id);
                        bundle.putString("type", "expositionNotice");
                        startActivity(NoticeListActivity.class, bundle);
                        break;

                    case "参会机构":
                        bundle.putString("id", id);
                        bundle.putString("type", ParamContent.ORGAN);
                        startActivity(NoticeListActivity.class, bundle);
                        break;

                    case "专家说":
                        bundle.putString("id", id);
                        bundle.putString("type", "shortVideo");
                        startActivity(NoticeListActivity.class, bundle);
                        break;

                    // The video list receives only the exposition id and no type.
                    case "视频":
                        bundle.putString("id", id);
                        startActivity(ClassListActivity.class, bundle);
                        break;

                    case "资料":
                        bundle.putString("id", id);
                        bundle.putString("type", "library");
                        startActivity(NoticeListActivity.class, bundle);
                        break;
                }
            }
        });

        // The popup is built once and reused; its callbacks read activityBean at tap time, not at
        // build time.
        popup = new SharePopup(mContext);
        popup.setOnRetryClickListener(new SharePopup.OnRetryClickListener() {
            @Override
            public void onWechatClick() {
                // Sharing is skipped until the exposition has loaded, since the image and link
                // come from it. The final argument chooses the target: WXSceneSession here,
                // WXSceneTimeline for moments.
                if (activityBean != null) {
                    ImageUtil.setShareImg(mContext, activityBean.getExpositionImg(), activityBean.getShareUrl(), tv_top_title.getText().toString(), "来源：兴氢园", SendMessageToWX.Req.WXSceneSession);
                }
            }

            @Override
            public void onMomentsClick() {
                // Same as the session share, but posted to the timeline scene; skipped while no
                // exposition is loaded.
                if (activityBean != null) {
                    ImageUtil.setShareImg(mContext, activityBean.getExpositionImg(), activityBean.getShareUrl(), tv_top_title.getText().toString(), "来源：兴氢园", SendMessageToWX.Req.WXSceneTimeline);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_line_exposition_details;
    }


    /**
     * Handles the header buttons and the fixed entry buttons. iv_origin and rl_more both open the
     * organ list, and the rest mirror the grid tiles' targets.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.rl_more,R.id.iv_origin, R.id.iv_info, R.id.iv_expert, R.id.iv_video, R.id.iv_notice, R.id.iv_live,R.id.iv_address_book,R.id.iv_application})
    void onClick(View view) {

        // A new Bundle for each click. The dialog's confirm listener captures it and fills it only
        // when confirmed.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_right:
                if (popup != null) {
                    // The popup is anchored to the back button view.
                    popup.show(iv_back);
                }
                break;

            case R.id.iv_origin:
            case R.id.rl_more:
                bundle.putString("id", id);
                bundle.putString("type", ParamContent.ORGAN);
                startActivity(NoticeListActivity.class, bundle);
                break;

            case R.id.iv_video:
                bundle.putString("id", id);
                startActivity(ClassListActivity.class, bundle);
                break;

            case R.id.iv_info:
                bundle.putString("id", id);
                bundle.putString("type", "library");
                startActivity(NoticeListActivity.class, bundle);
                break;

            case R.id.iv_expert:
                bundle.putString("id", id);
                bundle.putString("type", "shortVideo");
                startActivity(NoticeListActivity.class, bundle);
                break;

            case R.id.iv_notice:
                bundle.putString("id", id);
                bundle.putString("type", "expositionNotice");
                startActivity(NoticeListActivity.class, bundle);
                break;

            case R.id.iv_live:
                if (activityBean != null && !TextUtils.isEmpty(activityBean.getLiveViewUrl())) {
                    bundle.putString("url", activityBean.getLiveViewUrl());
                    startActivity(CommUrlActivity.class, bundle);
                } else {
                    ToastUtils.show("暂未开启直播");
                }
                break;

            case R.id.iv_application:
                // Unlike the grid tile, this path also stops silently when no exposition has
                // loaded, after the login check.
                if (!MainApplication.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                if (activityBean == null) break;
                bundle.putString("id", id);
                bundle.putString("type", activityBean.getAppointFlag());
                bundle.putInt("appStatus", activityBean.getAppStatus());
                startActivity(AppointExpositionActivity.class, bundle);
                break;

            case R.id.iv_address_book:
                // Same rule as the address book tile: flag "1" goes straight in, and anything else
                // asks to join first.
                if (activityBean != null && activityBean.getAppointFlag().equals("1")) {
                    bundle.putString("id", id);
                    startActivity(AddressBookListActivity.class, bundle);
                } else {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")//设置对话框标题
                            .setMessage("是否加入到参会名录？")//设置显示的内容
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                    bundle.putString("id", id);
                                    bundle.putString("type", "");
                                    startActivity(ExhibitionRegistrationActivity.class, bundle);
                                }

                            }).setNegativeButton("取消", null).show();
                }
                break;

        }
    }

    /**
     * Errors are ignored. No message is shown, and the grid and lists stay empty.
     */
    @Override
    public void onGetError(String message) {

    }

    /**
     * Takes the loaded exposition, keeps it for later taps, and builds the grid from its flags and
     * counts.
     */
    @Override
    public void onGetSuccess(ActivityBean exposition) {

        this.activityBean = exposition;
        // Tile order is fixed. For example, flag "0", noticeNum 2, videoNum 0 and the other counts
        // 1 give "会议直播", "公告", "参会机构", "专家说", "资料", which is five tiles.
        if ("1".equals(exposition.getExpositionAppointFlag())) {
            beanList.add(new ActivityBean("展会报名", R.mipmap.logo_application));
            beanList.add(new ActivityBean("通讯录", R.mipmap.logo_address_book));
        }
        // The live tile is always added; whether a live URL exists is checked only on tap.
        beanList.add(new ActivityBean("会议直播", R.mipmap.logo_join_live));
        if (exposition.getNoticeNum() > 0)
            beanList.add(new ActivityBean("公告", R.mipmap.logo_ex_notice));
        if (exposition.getOriginNum() > 0)
            beanList.add(new ActivityBean("参会机构", R.mipmap.logo_join_origin));
        if (exposition.getShortVideoNum() > 0)
            beanList.add(new ActivityBean("专家说", R.mipmap.logo_ex_expert));
        if (exposition.getVideoNum() > 0)
            beanList.add(new ActivityBean("视频", R.mipmap.logo_ex_video));
        if (exposition.getLibraryNum() > 0)
            beanList.add(new ActivityBean("资料", R.mipmap.logo_ex_info));
        typeAdapter.setData(beanList);

        tv_top_title.setText(exposition.getExpositionName());

        // Wraps the exposition HTML with Contents.css inside a header element. It loads with a
        // null base URL as UTF-8, and onPageFinished then resizes the view.
        String data = "<html><header>" + Contents.css + "</header>" + exposition.getExpositionInfo() + "</html>";
        tv_info.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        ImageUtil.loadImage(exposition.getExpositionImg(), iv_img);

        // A null or empty company list hides the list and shows the empty view instead.
        if (exposition.getCompanyList() != null && exposition.getCompanyList().size() > 0) {
            lv_organ.setVisibility(View.VISIBLE);
            view_empty.setVisibility(View.GONE);
            // Stored so the row click handler can map positions to company ids.
            this.list = exposition.getCompanyList();
            adapter.setData(list);
        } else {
            lv_organ.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Part of the presenter view interface; this screen takes no action on article results.
     */
    @Override
    public void onGetArticleSuccess(ArticleData notice) {

    }

    /**
     * File callbacks from the shared presenter view; nothing is done with them here.
     */
    @Override
    public void onFileSuccess(File photo) {

    }

    /**
     * File errors are ignored on this screen.
     */
    @Override
    public void onFileError(String message) {

    }
}
