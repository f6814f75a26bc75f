/*
 * Shows the "about us" page and offers an app update through MainPresenter. initData asks for the
 * aboutUs agreement, and the answer arrives in onConfigSuccess, which wraps the first entry's HTML
 * with the shared CSS and loads it into the web view. A version result in onVersionSuccess
 * configures the single UpgradePopup, whose confirm button asks the presenter to download the APK.
 * onFileSuccess then hands the downloaded file to the system package installer. The remaining
 * MainView callbacks are left empty.
 */
package com.book.hydrogenEnergy.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.ConfigData;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.OrgConfigData;
import com.book.hydrogenEnergy.presenter.MainPresenter;
import com.book.hydrogenEnergy.presenter.view.MainView;
import com.book.hydrogenEnergy.view.popup.UpgradePopup;
import com.hjq.toast.ToastUtils;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.List;

public class SystemActivity extends BaseActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.web_view)
    WebView web_view;

    private UpgradePopup upgradePopup;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_system;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("关于我们");
        // The popup is built once and reused for every version result, and it cannot be closed by
        // an outside touch or the back key, so the user must use its buttons.
        upgradePopup = new UpgradePopup(this);
        upgradePopup.setOutsideCancel(false);
        upgradePopup.setKeyBackCancel(false);

        // The call is asynchronous; the content is delivered to onConfigSuccess.
        mPresenter.getAgreement("aboutUs");
    }

    @OnClick(R.id.iv_back)
    void onClick(View view){
        // The branch is picked by view id: ll_agree opens AgreementActivity with type userPrivacy,
        // and tv_check starts a config request through the presenter.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_agree:
                Bundle bundle = new Bundle();
                bundle.putString("type", "userPrivacy");
                startActivity(AgreementActivity.class, bundle);
                break;
            case R.id.tv_check:
                mPresenter.getIndexConfig();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigSuccess(BaseModel<List<HelpData>> bean) {
        // Only the first HelpData entry is shown, and a null or empty list leaves the web view as
        // it was.
        if (bean.getData() != null && bean.getData().size() > 0) {
            String content = bean.getData().get(0).getContent();
            String html = "<html><header>" + Contents.css + "</header>" + content + "</html>";

            // On Android Q and later the markup is passed base64-encoded, so characters such as
            // '#' or '%' in the HTML are not read as URL syntax by loadData. Older versions pass
            // it as UTF-8 text with a null base URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String encodeContent = Base64.encodeToString(html.getBytes(), Base64.NO_PADDING);
                web_view.loadData(encodeContent, "text/html","base64");
            } else {
                web_view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
        }
    }

    //检测版本更新
    @Override
    public void onVersionSuccess(ConfigData bean) {
        if (bean != null) {
            String message = bean.getVersion();
            // An update is offered whenever the server's version string differs from the installed
            // version name, not only when it is higher. For example, server "1.2" against
            // installed "1.3" still opens the popup. An equal string or a null bean only shows the
            // up-to-date toast.
            if (!AppUtils.getAppVersionName().equals(message)) {
                String fileUrl = bean.getDownloadUrl();
                String updateContent = bean.getUpdateLog();
                String sdFilePath = BaseContent.apkDownPath;

                LogUtils.e("版本号：" + AppUtils.getAppVersionName());

                if (!message.equals(AppUtils.getAppVersionName())) {
                    if (upgradePopup != null) {
                        // The autoUpdateFlag string goes to setNoShow. When it is "0", tapping
                        // confirm also dismisses the popup after the download starts; otherwise
                        // the popup stays open.
                        upgradePopup.setNoShow(bean.getAutoUpdateFlag());
                        upgradePopup.setTitle("V" + message);
                        upgradePopup.setContent(updateContent);

                        upgradePopup.setOnRetryClickListener(new UpgradePopup.OnRetryClickListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onReportClick() {
                                // Downloads into BaseContent.apkDownPath, and the presenter
                                // reports completion through onFileSuccess.
                                mPresenter.downFile(fileUrl, sdFilePath, message);

                                if("0".equals(bean.getAutoUpdateFlag())){
                                    upgradePopup.dismiss();
                                }
                            }
                        });
                        upgradePopup.show(ll_root);
                    }
                } else {
                    ToastUtils.show("已是最新版本");
                }
            } else {
                ToastUtils.show("已是最新版本");
            }
        } else {
            ToastUtils.show("已是最新版本");
        }
    }

    //更新成功
    @Override
    public void onFileSuccess(File file) {
        LogUtils.e("执行了这里");
        Uri uri;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(SystemActivity.this, "com.book.hydrogenEnergy.fileprovider", file);
        }else{
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent();
        // 判断版本大于等于Android8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0 以上，先判断有没有权限
            // This intent's action is later replaced by ACTION_VIEW, so a missing install
            // permission only produces the toast and the install request is still sent.
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            boolean hasInstallPermission = this.getPackageManager().canRequestPackageInstalls();
            if (!hasInstallPermission) {
                ToastUtils.show("没有访问权限");
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the installer open the FileProvider content URI, which it could not
        // read otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivityForResult(intent, 1);
    }

    //申请权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The toast appears after every permission result, whatever the user chose.
        com.blankj.utilcode.util.ToastUtils.showLong("同意了");
    }

    @Override
    public void onGetAudioPageSuccess(EBookData bean) {

    }

    @Override
    public void onActFollowSuccess(Object bean) {

    }

    @Override
    public void onOrgConfigSuccess(BaseModel<OrgConfigData> bean) {

    }
}
