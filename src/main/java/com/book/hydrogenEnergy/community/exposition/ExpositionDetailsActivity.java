/*
 * Shows one exposition, fetched by the "id" intent extra each time the screen resumes, and lets
 * the user share it, open the signup screen or open its attachments. onGetSuccess fills the text
 * views, loads the HTML description into the WebView and fills the attachment list. It also stores
 * the share URL and the signup fields that the share popup and the signup button read later.
 * Tapping an attachment stores its type, URL and name in fields, then asks for storage
 * permissions; once they are granted, readBook either opens the file already in the download
 * folder or starts a download. The isClick flag blocks further taps until onFileSuccess or
 * onFileError clears it.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.FileListAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BaBean;
import com.book.hydrogenEnergy.presenter.TalkDetailsPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.OpenFiles;
import com.book.hydrogenEnergy.view.popup.SharePopup;
import com.google.android.material.snackbar.Snackbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

import org.devio.takephoto.uitl.SnackbarUtil;

public class ExpositionDetailsActivity extends BaseActivity<TalkDetailsPresenter> implements TalkDetailsPresenter.TalkDetailsView {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_desc)
    WebView tv_desc;
    @BindView(R.id.ll_files)
    LinearLayout ll_files;
    @BindView(R.id.lv_info)
    RecyclerView lv_info;
    @BindView(R.id.tv_go)
    TextView tv_go;

    private SharePopup popup;
    private FileListAdapter adapter;

    //分享地址
    private String shareUrl;
    /**
     * Read from the intent extras; used for every fetch and forwarded to the signup screen.
     */
    private String id;
    /**
     * appointFlag and appStatus are copied from the last result and passed on by the signup
     * button.
     */
    private String appointFlag;
    private int appStatus;

    //下载文件
    private String type;
    private String downUrl;
    private String sdFilePath;
    private String sdFileDownName;
    /**
     * Built as sdFilePath + sdFileDownName with no separator added, so it names a file inside the
     * folder only if the folder string ends with one.
     */
    private String sdBookPath;
    private File[] files;
    private boolean isDowning;//是否正在请求
    private boolean isClick;//是否点击过
    /**
     * Set by initDownBook; readBook uses it to choose between opening and downloading.
     */
    private boolean isDown;//是否已经下载
    @Override
    protected TalkDetailsPresenter createPresenter() {
        return new TalkDetailsPresenter(this);
    }

    @Override
    protected void initData() {
        // Assumes the activity was started with an extras bundle; getExtras() returning null would
        // throw here.
        id = getIntent().getExtras().getString("id");
        popup = new SharePopup(mContext);
        popup.setOnRetryClickListener(new SharePopup.OnRetryClickListener() {
            @Override
            public void onWechatClick() {
                // The title is read at click time, so sharing before onGetSuccess sends whatever
                // the layout text is. The two share targets differ only in the final scene
                // argument, WXSceneSession or WXSceneTimeline.
                ImageUtil.setShareImg(mContext, BaseContent.imgUrl, shareUrl, tv_title.getText().toString(), "来源：示例书苑", SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void onMomentsClick() {
                ImageUtil.setShareImg(mContext, BaseContent.imgUrl, shareUrl, tv_title.getText().toString(), "来源：示例书苑", SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        iv_right.setImageResource(R.mipmap.logo_share_white);
        iv_right.setVisibility(View.VISIBLE);

        adapter = new FileListAdapter(lv_info);
        lv_info.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        lv_info.setAdapter(adapter);
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
                BaBean bean = adapter.getItem(i);
                // Checked first, so a second tap during a download only shows the toast and
                // changes none of the stored file fields.
                if (isClick) {
                    ToastUtils.showLong("正在下载中");
                    return;
                }
                // Rejects a file name whose canonical path falls outside the download folder, such
                // as one containing "../".
                if (!isInsideFolder(BaseContent.pdfDownPath, bean.getFileName())) {
                    ToastUtils.showLong("下载地址错误");
                    return;
                }
                type = bean.getFileFix();
                sdFilePath = BaseContent.pdfDownPath;
                downUrl=bean.getFileUrl();
                sdFileDownName = bean.getFileName();
                sdBookPath = sdFilePath + sdFileDownName;
                // Scans before the permission request; readBook scans again once access is
                // granted, so isDown reflects the folder at that moment.
                initDownBook();
                try {
                    initPermission();
                } catch (Exception e) {
                    ToastUtils.showLong("没有找到打开该文件的应用程序");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initData means returning from the signup screen reloads
        // the signup state and button text.
        mPresenter.getExposition(id);
    }

    private void initPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        Snackbar snackbar = SnackbarUtil.IndefiniteSnackbar(ll_root, "权限说明：用于下载本地图书，图片，资源等场景", 1000000, 3);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            snackbar.show();
        }
        // requestEachCombined emits a single Permission for both; granted is true only when both
        // are granted, and the snackbar is dismissed on that emission.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                snackbar.dismiss();
                if (permission.granted) {
                    try {
                        readBook();
                    } catch (Exception e) {
                        ToastUtils.showLong("没有找到打开该文件的应用程序");
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    showToast("部分权限未获取!!");
                } else {
                    showToast("部分权限未获取!!");
                }
            }
        });
    }

    /**
     * Decision table: file present and no download in progress opens it; file absent and no
     * download in progress starts one if the URL contains "http"; otherwise the toast is shown.
     */
    private void readBook() {
        initDownBook();
        if (isDown) {
            if (isClick) {
                ToastUtils.showLong("正在下载中");
            } else
                startActivity(OpenFiles.getFileIntent(mContext, sdBookPath, type));
        } else {
            if (!isClick) {
                isDowning = true;
                if (downUrl != null && downUrl.contains("http")) {
                    // Set only when the request is actually sent, so a bad URL leaves the next tap
                    // free.
                    isClick = true;
                    mPresenter.downFile(downUrl, sdFilePath, sdFileDownName);
                } else {
                    isDowning = false;
                    ToastUtils.showLong("下载地址错误");
                }
            } else {
                ToastUtils.showLong("正在下载中");
            }
        }
    }

    /**
     * Example: folder "/sdcard/pdf/" and name "a.pdf" give "/sdcard/pdf" and "/sdcard/pdf/a.pdf",
     * which passes; name "../a.pdf" resolves to "/sdcard/a.pdf" and fails. A null name becomes
     * "null", and an empty name resolves to the folder itself, which lacks the trailing separator
     * and fails.
     */
    private static boolean isInsideFolder(String folder, String name) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(folder, String.valueOf(name)).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * isDown becomes true only if an entry's name equals sdFileDownName exactly. If the listing is
     * null or empty, the loop never runs and isDown keeps its previous value.
     */
    private void initDownBook() {
        files = new File(sdFilePath).listFiles();
        LogUtils.e(sdFilePath + "---" + files);
        if (files != null) {
            for (File file : files) {
                LogUtils.e(file.getName() + "---" + sdFileDownName);
                if (!file.getName().equals(sdFileDownName)) {
                    isDown = false;
                } else {
                    isDown = true;
                    break;
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_go})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                if (popup != null) {
                    popup.show(ll_root);
                }
                break;
            case R.id.tv_go:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // The signup screen receives appointFlag under the key "type".
                bundle.putString("type", appointFlag);
                bundle.putInt("appStatus", appStatus);
                startActivity(AppointExpositionActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onGetSuccess(ActivityBean result) {
        if (result != null) {
            shareUrl = result.getShareUrl();
            appointFlag = result.getAppointFlag();
            appStatus = result.getAppStatus();
            tv_title.setText(result.getExpositionName());
            tv_time.setText(result.getDateTime());
            tv_address.setText(result.getExpositionLocal());
            // The shared CSS goes in the header element ahead of the server's description HTML,
            // and the result loads with a null base URL.
            String cssHtml = "<html><header>" + Contents.css + "</header>" + result.getExpositionInfo() + "</html>";
            tv_desc.loadDataWithBaseURL(null, cssHtml, "text/html", "utf-8", null);
            if (result.getFileList() != null && result.getFileList().size() > 0) {
                ll_files.setVisibility(View.VISIBLE);
                adapter.setData(result.getFileList());
            } else
                ll_files.setVisibility(View.GONE);
            // Example: expositionAppointFlag "1", appointFlag "1" and appStatus 1 give "修改报名信息".
            // Any other appStatus gives "查看报名信息", and appointFlag other than "1" gives "立即报名".
            if ("1".equals(result.getExpositionAppointFlag())) {
                tv_go.setVisibility(View.VISIBLE);
                if ("1".equals(result.getAppointFlag())) {
                    if (1 == appStatus) {
                        tv_go.setText("修改报名信息");
                    } else {
                        tv_go.setText("查看报名信息");
                    }
                } else {
                    tv_go.setText("立即报名");
                }
            } else {
                tv_go.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGetArticleSuccess(ArticleData o) {

    }

    @Override
    public void onFileSuccess(File file) {
        isDowning = false;
        isClick = false;
        LogUtils.e(file.getPath() + "---" + sdBookPath);
        // Opens sdBookPath with the stored type rather than the path of the returned file.
        startActivity(OpenFiles.getFileIntent(mContext, sdBookPath, type));
    }

    @Override
    public void onFileError(String msg) {
        ToastUtils.showLong("下载失败");
        isClick = false;
        // Removes whatever partial file the failed download left at the target path, so the next
        // scan doesn't treat it as downloaded.
        File file = new File(sdBookPath);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onGetError(String result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tv_desc != null) {
            // Destroys the WebView after super.onDestroy; the popup is dismissed and dropped as
            // well.
            tv_desc.destroy();
        }
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_exposition_details;
    }

}
