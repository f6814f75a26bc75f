/*
 * Settings screen that ties each settings row to an action: a switch saved in SPUtils under the
 * current token, a cache-size readout with a clear option, navigation to the password, agreement
 * and about screens, a version check, and logout or account cancellation. Row taps arrive in
 * onClick, which either starts another activity or asks SettingPresenter for work, and the
 * presenter answers through the SettingView callbacks below. One CustomDialog is shared by the
 * three confirmation flows, each of which replaces its yes-listener before use. The upgrade popup
 * is built once in initData and set up again on each version result.
 */
package com.book.hydrogenEnergy.mine;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.ConfigData;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.bean.event.CommEvent;
import com.book.hydrogenEnergy.presenter.SettingPresenter;
import com.book.hydrogenEnergy.utils.DeviceUtil;
import com.book.hydrogenEnergy.view.CustomDialog;
import com.book.hydrogenEnergy.view.popup.UpgradePopup;

import java.io.File;
import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingPresenter.SettingView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.tv_clear)
    TextView tv_clear;

    @BindView(R.id.tv_about_us)
    TextView tv_about_us;

    @BindView(R.id.tv_user)
    TextView tv_user;

    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_exit_login)
    TextView tv_exit_login;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.is_open)
    Switch is_open;
    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }
    /**
     * Created once in initData and reused by onVersionSuccess; it is set so that outside taps and
     * the back key do not close it, so only its own buttons can.
     */
    private UpgradePopup upgradePopup;
    /**
     * Shared by the clear-cache, logout and cancel-account confirmations; each flow sets its own
     * content and yes-listener, which replaces the one set before.
     */
    private CustomDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("设置");

        dialog = new CustomDialog(mContext);

        tv_version.setText("V" + DeviceUtil.packageCode(mContext));
        upgradePopup = new UpgradePopup(this);
        upgradePopup.setOutsideCancel(false);
        upgradePopup.setKeyBackCancel(false);

        // The preference key is the current token value itself, so each token keeps its own switch
        // state, and a token with no stored entry reads as on because the default is true.
        is_open.setChecked(SPUtils.getInstance().getBoolean(MainApplication.getToken(), true));
        is_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the new state under the same token key, then posts a sticky CommEvent so
                // subscribers that register later still get the latest value.
                SPUtils.getInstance().put(MainApplication.getToken(), isChecked);
                LogUtils.e("值：" + MainApplication.getToken() + "---" + isChecked);
                EventBus.getDefault().postSticky(new CommEvent(MainApplication.getToken(), isChecked));
            }
        });

        // getTotalCacheSize declares Exception; if it fails, tv_num keeps its layout text and
        // setup continues.
        try {
            tv_num.setText(getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The exit-login row is shown only while logged in; the cancel-account row is not changed
        // here.
        if (MainApplication.isLogin()) {
            tv_exit_login.setVisibility(View.VISIBLE);
        } else {
            tv_exit_login.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_clear, R.id.tv_change, R.id.tv_about_us, R.id.tv_user, R.id.tv_privacy,
            R.id.tv_num, R.id.ll_check, R.id.tv_logout, R.id.tv_exit_login})
    void onClick(View v) {
        // A new Bundle is made for each click; only the password and agreement cases fill it and
        // pass it on.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                SettingActivity.this.finish();
                break;
            case R.id.tv_change:
                bundle.putInt("type", 3);
                startActivity(ChangePswActivity.class, bundle);
                break;

            // Tapping either the size label or the clear row opens the same confirmation.
            case R.id.tv_num:
            case R.id.tv_clear:
                if (dialog == null) {
                    dialog = new CustomDialog(mContext);
                }
                dialog.show();
                dialog.setTitle("确定要清除缓存吗？");
                dialog.setMyContent("清除缓存后部分数据会丢失！");
                dialog.setOnYesClickListener(new CustomDialog.OnYesClickListener() {
                    @Override
                    public void onYes() {
                        // Clears the internal cache, then recomputes the size of both cache
                        // directories so the label shows what is left.
                        CleanUtils.cleanInternalCache();
                        try {
                            tv_num.setText(getTotalCacheSize());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });

                break;

            case R.id.tv_privacy:
                bundle.putString("type", "systemPrivacy");
                startActivity(AgreementActivity.class, bundle);
                break;

            case R.id.tv_user:
                bundle.putString("type", "userPrivacy");
                startActivity(AgreementActivity.class, bundle);
                break;

            case R.id.tv_about_us:
                startActivity(SystemActivity.class);
                break;
            case R.id.ll_check:
                // The result comes back in onVersionSuccess.
                mPresenter.getIndexConfig();
                break;
            case R.id.tv_exit_login:  //退出登录

                if (dialog == null) {
                    dialog = new CustomDialog(mContext);
                }
                dialog.show();
                dialog.setMyContent(getString(R.string.is_exit_quit));
                // The dialog stays open after yes; onLogoutSuccess dismisses it once the presenter
                // reports success.
                dialog.setOnYesClickListener(new CustomDialog.OnYesClickListener() {
                    @Override
                    public void onYes() {
                        mPresenter.goLogout();

                    }
                });

                break;
            case R.id.tv_logout:
                if (dialog == null) {
                    dialog = new CustomDialog(mContext);
                }
                dialog.show();
                dialog.setTitle("注销账号");
                dialog.setMyContent("确定要注销账号？该账号的一切资料、权益等均一并清空，无法找回！");
                dialog.setOnYesClickListener(new CustomDialog.OnYesClickListener() {
                    @Override
                    public void onYes() {
                        // The dialog is dismissed at once here, and onUserLogoutSuccess calls
                        // dismiss again when the request succeeds.
                        mPresenter.goUserLogout();
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 递归计算文件夹大小（字节）
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // Sums file lengths depth first. If listFiles returns null, or file is null, the
            // NullPointerException is caught below and the size gathered so far is returned, so
            // such a folder counts as 0 bytes. For example, a 10-byte file plus a subfolder
            // holding 5 bytes gives 15.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);

                } else {
                    size = size + fileList[i].length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 计算内部缓存与外部缓存目录的总大小
     *
     * @return 格式化后的大小
     */
    public String getTotalCacheSize() throws Exception {
        // The internal cache dir is always counted; the external cache is added only when external
        // storage is mounted, and a null external dir adds 0 because getFolderSize catches the
        // failure.
        long cacheSize = getFolderSize(getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(getExternalCacheDir());

        }

        return getFormatSize(cacheSize);
    }

    /**
     * For sizes of at least 1 KB, divides by 1024 step by step and formats the first unit whose
     * value is below 1024 with two decimals, rounded half up through a BigDecimal built from the
     * double's string form. Example: 1,536,000 bytes gives 1500 KB, then 1.4648 MB, which is under
     * 1 GB, so the result is 1.46MB.
     */
    public String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // A zero or negative size returns 0KB.
        if (kiloByte <= 0) {
            return "0KB";
        }

        if (kiloByte < 1) {
            return size + "KB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // At 1 TB and above, the BigDecimal is built directly from the double rather than from its
        // string form, so rounding works on the exact binary value.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }


    /*******************************************************************************  退出登录*/
    @Override
    public void onLogoutSuccess(BaseModel<Object> resultModel) {
        // Dismisses the confirmation that the exit-login flow left open, closes the screen, posts
        // LOGOUT as a sticky event so later subscribers still see it, and removes the stored
        // token.
        dialog.dismiss();
        SettingActivity.this.finish();
        EventBus.getDefault().postSticky(Contents.LOGOUT);
        SPUtils.getInstance().remove(Contents.TOKEN);
        LogUtils.e(MainApplication.isLogin() + "---");

    }

    @Override
    public void onUserSuccess(BaseModel<UserData> resultModel) {

    }

    @Override
    public void onUserLogoutSuccess(BaseModel<Object> model) {
        // The same teardown as onLogoutSuccess, run after account cancellation succeeds.
        dialog.dismiss();
        SettingActivity.this.finish();
        EventBus.getDefault().postSticky(Contents.LOGOUT);
        SPUtils.getInstance().remove(Contents.TOKEN);
        LogUtils.e(MainApplication.isLogin() + "---");
    }

    /*******************************************************************************  版本更新*/
    @Override
    public void onVersionSuccess(ConfigData configData) {
        // A null config, or a server version equal to AppUtils.getAppVersionName(), ends in the
        // up-to-date toast. The versions are compared as plain strings, so any difference, higher
        // or lower, shows the popup.
        if (configData != null) {
            String version = configData.getVersion();
            String versionCode = AppUtils.getAppVersionName();
            if (!versionCode.equals(version)) { //需要更新
                String fileUrl = configData.getDownloadUrl();
                String info = configData.getUpdateLog();
                String apkPath = BaseContent.apkDownPath; //下载路径
                LogUtils.e("版本号：" + AppUtils.getAppVersionName());
                if (!version.equals(AppUtils.getAppVersionName())) {  //获取服务器版本与当前版本对比
                    if (upgradePopup != null) {
                        // The auto-update flag sets the popup's setNoShow and, below, decides
                        // whether the popup closes once the download starts.
                        upgradePopup.setNoShow(configData.getAutoUpdateFlag());
                        upgradePopup.setTitle("V" + version);
                        upgradePopup.setContent(info);
                        upgradePopup.setOnRetryClickListener(new UpgradePopup.OnRetryClickListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onReportClick() {
                                // Starts downloading fileUrl into BaseContent.apkDownPath; the
                                // popup closes only when the flag is "0" and otherwise stays on
                                // screen.
                                mPresenter.downFile(fileUrl, apkPath, version);

                                if ("0".equals(configData.getAutoUpdateFlag())) {
                                    upgradePopup.dismiss();
                                }
                            }
                        });

                        upgradePopup.show(ll_root);
                    }
                } else {
                    ToastUtils.showLong("已是最新版本");
                }
            } else {
                ToastUtils.showLong("已是最新版本");
            }
        } else {
            ToastUtils.showLong("已是最新版本");
        }
    }

    @Override
    public void onFileSuccess(File file) {
    }
}
