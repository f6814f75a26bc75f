/*
 * Shows one of several library web sources in a WebView, chosen by the int "type" extra: 2, 3 and
 * 4 pick their own title and URL, and any other value falls back to the e-book page. initData sets
 * the title, configures the WebView, requests storage permissions and asks the presenter for the
 * gateway data. onSuccess then loads the URL that matches the type. Downloads started inside the
 * page go through the presenter to a fixed file name under pdfDownPath. onFileSuccess opens that
 * file as a PDF, and onFileError deletes whatever was written.
 */
package com.book.hydrogenEnergy.book;

import android.Manifest;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.presenter.LivePlayPresenter;
import com.book.hydrogenEnergy.utils.OpenFiles;
import com.google.android.material.snackbar.Snackbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.devio.takephoto.uitl.SnackbarUtil;

/**
 * 大众，期刊，数据
 * */

public class BookUrlActivity extends BaseActivity<LivePlayPresenter> implements LivePlayPresenter.LivePlayView {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.wb_content)
    WebView wb_content;

    private int type;//1 电子书 2 期刊 3 大众书库 4 数据

    private String sdFilePath, sdFileDownName, downUrl, sdBookPath;
    /**
     * isClick marks a download in progress and is cleared by both file callbacks.
     */
    private boolean isDown, isClick, isDowning;
    private File[] files;
    @Override
    protected int getLayoutId() {
        return R.layout.comm_webview;
    }

    @Override
    protected LivePlayPresenter createPresenter() {
        return new LivePlayPresenter(this);
    }

    @Override
    protected void initData() {
        initStatusBarNormal();
        // getInt returns 0 when the key is absent, and 0 takes the e-book branch below and in
        // onSuccess.
        type = getIntent().getExtras().getInt("type");
        if (2 == type) {
            tv_top_title.setText("期刊");
        } else if (3 == type){
            tv_top_title.setText("大众书库");
        } else if (4 == type){
            tv_top_title.setText("数据");
        } else {
            tv_top_title.setText("电子书");
        }

        wb_content.getSettings().setJavaScriptEnabled(true);
        wb_content.getSettings().setUseWideViewPort(true);
        wb_content.getSettings().setLoadWithOverviewMode(true);
        wb_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // No cache, so the page is always fetched from the network.
        wb_content.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wb_content.getSettings().setPluginState(WebSettings.PluginState.ON);
        wb_content.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP resources instead of blocking them all.
            wb_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            wb_content.getSettings().setAllowFileAccessFromFileURLs(false);
            wb_content.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        wb_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading( WebView view,  WebResourceRequest request) {
                // Returning false in every case makes the WebView load each link itself inside
                // this screen rather than handing it to another app.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    return false;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading( WebView view, String url) {
                return false;
            }
        });

        wb_content.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                sdFilePath = BaseContent.pdfDownPath;
                downUrl = s;
                // Every download uses this same name, so each new download targets the same
                // sdBookPath as the previous one.
                sdFileDownName = "期刊.pdf";
                LogUtils.e(s+"---"+sdFileDownName);
                sdBookPath = sdFilePath + sdFileDownName;
                mPresenter.downFile(downUrl,sdFilePath,sdFileDownName);
            }
        });

        // The permission request and the gateway request start together; the page load does not
        // wait for the permission result.
        initPermission();
        mPresenter.getGateway();
    }

    /**
     * 在线阅读
     */
    private void readBook() {
        initDownBook();
        if (isDown) { //已经下载
            if (isClick) {
                ToastUtils.showLong("正在下载中");
            } else {
                //直接打开
                this.startActivity(OpenFiles.getFileIntent(mContext,sdBookPath,"pdf"));
            }
        } else { //没有下载
            if (!isClick) {
                isDowning = true;
                if (downUrl == null || !downUrl.contains("http")) {
                    isDowning = false;
                    ToastUtils.showLong("下载地址错误");
                    return;
                }
                isClick = true;
                mPresenter.downFile(downUrl,sdFilePath,sdFileDownName);
            } else {
                ToastUtils.showLong("正在下载中");
            }
        }
    }

    private void initDownBook() {
        files = new File(sdFilePath).listFiles();
        LogUtils.e(sdFilePath+"---"+files);
       if (files != null) {
           for (File file : files) {
               LogUtils.e(file.getName()+"---"+sdFileDownName);
               if (file.getName().equals(sdFileDownName)) {
                   isDown = true;
                   break;
               } else {
                   isDown = false;
               }
           }
       }
    }

    private void initPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        Snackbar snackbar =  SnackbarUtil.IndefiniteSnackbar(ll_root, "权限说明：用于下载本地图书，图片，资源等场景", 1000000, 3);
        // The explanation snackbar is shown only when write permission is still missing and is
        // dismissed once a result arrives.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            LogUtils.e("执行了这里了啊");
            snackbar.show();
        }
        // requestEachCombined emits one Permission for both permissions together, so granted is
        // true only when both are granted.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                snackbar.dismiss();
                if (permission.granted) {

                } else if (permission.shouldShowRequestPermissionRationale) {
                    showToast("部分权限未获取!!");
                } else {
                    showToast("部分权限未获取!!");
                }
            }
        });
    }
    @Override
    public void onSaveSuccess(Object result) {

    }

    @OnClick({R.id.iv_back})
    void onClick(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy so the WebView is torn down empty.
        wb_content.removeAllViews();
        wb_content.destroy();
    }


    @Override
    public void onSuccess(ActivityBean bean) {
        // Uses the same type mapping as the title in initData.
        if (2 == type) {
            wb_content.loadUrl(bean.getCnkiUrl());
        } else if (3 == type) {
            wb_content.loadUrl(bean.getPopularReadUrl());
        } else if (4 == type) {
            wb_content.loadUrl(bean.getDashboardUrl());
        } else {
            wb_content.loadUrl(bean.getCxstarUrl());
        }
    }

    /**
     * Clears both flags and opens sdBookPath, the path built when the download began, rather than
     * the returned file's path.
     */
    @Override
    public void onFileSuccess(File object) {
        isDowning = false;
        isClick = false;
        LogUtils.e(object.getPath()+"---"+sdBookPath);
        //直接打开
        this.startActivity(OpenFiles.getFileIntent(mContext,sdBookPath,"pdf"));
    }

    @Override
    public void onFileError(String errorMsg) {
        ToastUtils.showLong("下载失败");
        isClick = false;
        //移除本地文件
        File file = new File(sdBookPath);
        if (file.exists()) {
            file.delete();
        }
    }
}
