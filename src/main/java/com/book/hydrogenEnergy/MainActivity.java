/*
 * Runs the app's main screen: four tab fragments in a FastFragmentTabHost, plus a small draggable
 * audio-playback window added to the screen through WindowManager. initData wires everything in
 * order. It builds the popups, inflates the floating window in setPlay, and attaches it if overlay
 * permission exists (or later in onActivityResult). It then requests permissions, builds the tabs
 * and asks the presenter for config and, if needed, agreement text. Whether the floating window is
 * visible is recomputed by getShowStatus from SPUtils values and login state, and is triggered
 * from onResume, EventBus events and activity results. While isShowPri is true, tab switches and
 * playback open the agreement popup instead; presenter callbacks drive the upgrade prompt and the
 * APK install.
 */
package com.book.hydrogenEnergy;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.application.ZYReaderSdkHelper;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.ConfigData;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.LoginData;
import com.book.hydrogenEnergy.bean.OrgConfigData;
import com.book.hydrogenEnergy.bean.event.CommEvent;
import com.book.hydrogenEnergy.bean.event.PlayEvent;
import com.book.hydrogenEnergy.bean.event.SaveEvent;
import com.book.hydrogenEnergy.main.fragment.ActivityFragment;
import com.book.hydrogenEnergy.main.fragment.HomeFragment;
import com.book.hydrogenEnergy.main.fragment.NewMineFragment;
import com.book.hydrogenEnergy.mine.fragment.SubscribeInfoFragment;
import com.book.hydrogenEnergy.presenter.LoginPresenter;
import com.book.hydrogenEnergy.presenter.MainPresenter;
import com.book.hydrogenEnergy.presenter.view.LoginView;
import com.book.hydrogenEnergy.presenter.view.MainView;
import com.book.hydrogenEnergy.utils.DeviceUtil;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.view.CircleImageView;
import com.book.hydrogenEnergy.view.FastFragmentTabHost;
import com.book.hydrogenEnergy.view.popup.AgreementPopup;
import com.book.hydrogenEnergy.view.popup.AuthPopup;
import com.book.hydrogenEnergy.view.popup.UpgradePopup;
import com.google.android.material.snackbar.Snackbar;
import com.hjq.toast.ToastUtils;
import com.ireader.plug.api.ZYReaderPluginApi;
import com.lzx.starrysky.StarrySky;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import org.devio.takephoto.uitl.SnackbarUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    @BindView(R.id.fl_main)
    FrameLayout fl_main;
    @BindView(R.id.tab_host)
    FastFragmentTabHost tab_host;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always counts as more than 2000 ms ago.
     */
    private long mExitTime;
    /**
     * Tab labels, also used as the tab tags. Index order must match mImageArray, mPreImageArray
     * and fragmentArray, and index 1 is the tab selected at start.
     */
    private String[] mTextArray = {"订阅", "首页", "广场", "我的"};
    // 存放图片数组
    private int[] mImageArray = new int[]{R.mipmap.icon_subscribe, R.mipmap.icon_home, R.mipmap.icon_activity,
            R.mipmap.icon_mine};

    // 按钮选中时的图片数组
    private int[] mPreImageArray = new int[]{R.mipmap.icon_press_subscribe, R.mipmap.icon_press_home,
            R.mipmap.icon_press_activity, R.mipmap.icon_press_mine};
    /**
     * Its length sets how many tabs initTabHost creates, so each of the three other tab arrays
     * needs at least this many entries.
     */
    private Class fragmentArray[] = {SubscribeInfoFragment.class, HomeFragment.class, ActivityFragment.class, NewMineFragment.class};
    private LayoutInflater layoutInflater;
    /**
     * Agreement popup, shown whenever isShowPri blocks an action; callers recreate it lazily if it
     * is null.
     */
    private AgreementPopup popup;
    /**
     * Root of the floating play window, inflated in setPlay with the application context. Once
     * added to wm it is only ever shown or hidden through its visibility.
     */
    private View ll_play;
    private WindowManager wm;
    /**
     * Screen height in pixels, used to place the floating window near the bottom edge.
     */
    private int heightPixels;
    /***
     * 语音播放相关
     */
    private CircleImageView iv_img;
    private ImageView iv_play;
    private Animation operatingAnim;
    /**
     * 窗口对象
     */
    private WindowManager.LayoutParams wmParams;
    private LinearLayout ll_all;
    private ImageView iv_close;
    /**
     * True while the privacy agreement still has to be accepted. It is loaded from SPUtils in
     * initData and flipped by the PRISHOW and PRIHIDE string events.
     */
    private boolean isShowPri = false;
    /**
     * Set by getShowStatus when either a saved voice id or a saved voice path exists.
     */
    private boolean isShowAudio;
    /**
     * One-shot flag: the auth popup is shown on the first window focus after it is built, then
     * this turns false.
     */
    private boolean isShowAuth = true;
    private AuthPopup authPopup;
    /**
     * Taken from the "userId" query parameter of the launching intent's data and passed to the
     * login call.
     */
    private String userId;
    /**
     * Set to true on resume or on a CHECKSHOW event, and to false when the app leaves the
     * foreground.
     */
    private boolean isActive;
    private String sdBookPath;
    /**
     * Download directory for the upgrade APK; downFile receives this, and sdBookPath adds the
     * version name to it.
     */
    private String sdFilePath;
    private UpgradePopup upgradePopup;
    /**
     * Cached copy of the ISCLOSE preference, refreshed only by getShowStatus and read by
     * onActivityResult and setImg.
     */
    private boolean isClose = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Waits for window focus before showing the auth popup, so the anchor ll_root is laid out in
     * an attached window. Clearing isShowAuth keeps it to one showing per activity instance.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (authPopup != null && isShowAuth) {
                authPopup.show(ll_root);
                isShowAuth = false;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getIntent returns the intent that started this activity, so a deep-link userId is read
        // again on every resume.
        Uri data = getIntent().getData();
        if (data != null) {
            userId = data.getQueryParameter("userId");
            // The popup is only built here, and only for a deep link with a userId while logged
            // out; onWindowFocusChanged actually shows it.
            if (!TextUtils.isEmpty(userId) && MainApplication.isLogin() == false && isShowAuth == true) {
                isShowAuth = true;
                Log.e("$$$$$$$$$$$$$$$$$$", "loging");
                authPopup = new AuthPopup(this);
                authPopup.setOnClickListener(new AuthPopup.OnClickListener() {
                    @Override
                    public void onAuthClick() {
                        goLogin();
                    }
                });
            }
        }
        if (!isActive) {
            isActive = true;
        }
        // Visibility is recomputed on every resume because other screens can change the saved
        // voice values, the close flag or the login state.
        getShowStatus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the floating window only when the whole app goes to the background. Another screen
        // of the app covering this one keeps it visible.
        if (!DeviceUtil.isAppOnForeground()) {
            isActive = false;
            if (ll_play.getVisibility() == View.VISIBLE) {
                ll_play.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // Defaults to true, so a fresh install is treated as not yet having accepted the
        // agreement.
        isShowPri = SPUtils.getInstance().getBoolean(Contents.ISSHOWPRI, true);
        popup = new AgreementPopup(this);
        upgradePopup = new UpgradePopup(this);
        // The upgrade popup cannot be dismissed by an outside tap, the back key or back press;
        // only its own buttons close it.
        upgradePopup.setOutsideCancel(false);
        upgradePopup.setKeyBackCancel(false);
        upgradePopup.setBackPressedCancel(false);
        layoutInflater = LayoutInflater.from(this);
        // Must run before the permission branch below, which uses wm, wmParams and ll_play.
        setPlay();
        // Before API 23 the version check short-circuits and the window is attached directly. On
        // 23 and later without overlay permission, the user is asked instead, unless they declined
        // before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {//没有悬浮框
            if (SPUtils.getInstance().getBoolean("isShowPower", true)) {
                new AlertDialog.Builder(mContext)
                        .setTitle("缺少悬浮窗权限")
                        .setMessage("是否跳转设置去开启权限？\n " +
                                "点击“确定”开启权限，畅享完整功能；点击“取消”可能会影响部分体验。")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                // Opens the system overlay settings for this package;
                                // onActivityResult attaches the window on return if permission is
                                // then granted.
                                startActivityForResult(intent, 100);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // After a cancel, the isShowPower key is false, so this dialog
                                // never appears again.
                                SPUtils.getInstance().put("isShowPower", false);

                            }
                        })
                        .show();
            }
        } else {//有悬浮框权限
            // Reached below API 23 or when overlay permission is already granted.
            wm.addView(ll_play, wmParams);
            getShowStatus();
        }
        // Rotation used by setImg on the cover image while audio plays; the linear interpolator
        // keeps the spin at a steady speed.
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.play);
        operatingAnim.setInterpolator(new LinearInterpolator());
        RxPermissions rxPermissions = new RxPermissions(this);
        // The explanatory snackbar is shown only while READ_PHONE_STATE is still missing, and is
        // dismissed on the first permission result.
        Snackbar snackbar = SnackbarUtil.IndefiniteSnackbar(ll_root, "权限说明：用于获取设备信息标识监听用户登录状态，记录相关设备信息等场景。 用于音频播放悬浮框展示场景", 1000000, 3);
        if (!rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            snackbar.show();
        }
        // requestEachCombined emits one combined Permission for all three requests. Every branch
        // is empty, so the only effect is dismissing the snackbar.
        rxPermissions.requestEachCombined(Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.READ_PHONE_STATE, Manifest.permission.SYSTEM_ALERT_WINDOW).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                snackbar.dismiss();
                if (permission.granted) {
                    // `permission.name` is granted !

                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again

                } else {
                    // Denied permission with ask never again
                    // Need to go to the settings
                }
            }
        });
        initTabHost();
        // Loads the last saved cover image into the floating window; an empty key default yields
        // an empty path.
        ImageUtil.loadImageUser(SPUtils.getInstance().getString(Contents.EBOOKIMAGE, ""), iv_img);
        // Results return asynchronously through the MainView callbacks below.
        mPresenter.getIndexConfig();
        if (isShowPri) {
            // Only requested while the agreement is pending; onConfigSuccess shows the first
            // returned item's content in the popup.
            mPresenter.getAgreement("systemPrivacy");
        }
    }

    /**
     * Toggles between pause and restore based on the current state, then reads isPlaying again to
     * set the icon and animation.
     */
    private void setPlayStatus() {
        if (StarrySky.with().isPlaying()) {
            StarrySky.with().pauseMusic();
        } else {
            StarrySky.with().restoreMusic();
        }
        setImg(StarrySky.with().isPlaying());
    }

    private void setPlay() {
        wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        heightPixels = dm.heightPixels;
        wmParams = ((MainApplication) getApplication()).getMywmParams();
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app windows drawn over others;
        // older versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // NOT_TOUCH_MODAL lets touches outside the small window reach whatever is below it.
        // NOT_FOCUSABLE keeps key events, such as back, going to the activity.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // With LEFT|TOP gravity, x and y are absolute offsets from the top-left corner, so drag
        // deltas can be added to them directly.
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmParams.format = PixelFormat.RGBA_8888;
        // Places the window 210dp above the bottom. For example, a 2340 px tall screen at density
        // 3 gives y = 2340 - 630 = 1710, with a size of 345 by 135 px.
        wmParams.y = heightPixels - SizeUtils.dp2px(210);
        wmParams.width = SizeUtils.dp2px(115);
        wmParams.height = SizeUtils.dp2px(45);
        // Inflated with a null parent; it is not on screen until wm.addView attaches it.
        ll_play = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_play, null);
        iv_close = ll_play.findViewById(R.id.iv_close);
        iv_img = ll_play.findViewById(R.id.iv_img);
        iv_play = ll_play.findViewById(R.id.iv_play);
        ll_all = ll_play.findViewById(R.id.ll_all);
        // Drags the window with the finger and returns isMove, which decides whether the event is
        // consumed.
        ll_all.setOnTouchListener(new View.OnTouchListener() {
            private boolean isMove;
            private int mStartX;
            private int mStopX;
            private int mStopY;

            private int mTouchCurrentY;
            private int mTouchStartX;
            // These starting values come from the current params, but ACTION_DOWN overwrites them
            // before any move uses them.
            private int mTouchStartY = wmParams.y;
            private int mTouchCurrentX = wmParams.x;
            private int mStartY = wmParams.y;
            private long startTime = 0;
            private long endTime = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMove = false;
                        // getRawX()是相对于整个屏幕的位置
                        // getX()是相对于当前View中的位置
                        startTime = System.currentTimeMillis();

                        // Raw screen coordinates are used for drag deltas because the window moves
                        // under the finger, which makes view-relative getX unstable.
                        mTouchStartX = (int) event.getRawX();
                        mTouchStartY = (int) event.getRawY();
                        mStartX = (int) event.getX();
                        mStartY = (int) event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        isMove = true;
                        mTouchCurrentX = (int) event.getRawX();
                        mTouchCurrentY = (int) event.getRawY();
                        // Applies the change since the last event. If the raw x goes from 200 to
                        // 215, params.x grows by 15; the start values then advance to 215 so the
                        // next move measures from there.
                        wmParams.x += mTouchCurrentX - mTouchStartX;

                        LogUtils.e(mTouchCurrentY + "--" + mTouchStartY);

                        wmParams.y += mTouchCurrentY - mTouchStartY;
                        wm.updateViewLayout(ll_play, wmParams);
                        mTouchStartX = mTouchCurrentX;
                        mTouchStartY = mTouchCurrentY;
                        break;
                    case MotionEvent.ACTION_UP:
                        mStopX = (int) event.getX();
                        mStopY = (int) event.getY();
                        if (Math.abs(mStartX - mStopX) == 1 || Math.abs(mStartY - mStopY) == 1) {
                            isMove = true;
                        }
                        // The duration check below sets isMove in both branches, so the returned
                        // value depends only on how long the press lasted. A 80 ms press returns
                        // false and a 150 ms press returns true, against the 0.1 * 1000 threshold.
                        endTime = System.currentTimeMillis();
                        //按下超过100毫秒视为拖动
                        if ((endTime - startTime) > 0.1 * 1000L) {
                            isMove = true;
                        } else {
                            isMove = false;
                        }


                        break;

                }
                return isMove;
            }
        });
        // A saved voice id always takes priority and opens that voice through ZYReaderSdkHelper.
        // Otherwise, an empty StarrySky play list reopens the last saved item via goPlay, and a
        // non-empty one toggles play and pause.
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int voiceId = SPUtils.getInstance().getInt(Contents.ZHANGYUEVOICEID, -1);
                if (-1 != voiceId) {
                    ZYReaderSdkHelper.enterVoicePlay(mContext, voiceId);
                } else {
                    if (StarrySky.with().getPlayList().size() <= 0) {
                        goPlay();
                    } else {
                        setPlayStatus();
                    }
                }
            }
        });
        // Pauses playback, broadcasts PlayEvent(false), hides the window and saves ISCLOSE as
        // true. getShowStatus then keeps it hidden until setImg clears the flag when playback
        // starts.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StarrySky.with().isPlaying()) {
                    StarrySky.with().pauseMusic();
                }
                EventBus.getDefault().post(new PlayEvent(false));
                ll_play.setVisibility(View.GONE);
                SPUtils.getInstance().put(Contents.ISCLOSE, true);

            }
        });
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goPlay();
            }
        });
    }

    /**
     * Each tab gets a custom indicator view. Each indicator's click listener is replaced, so taps
     * switch tabs only through updateTab, or show the agreement popup while isShowPri is true.
     */
    private void initTabHost() {
        // setup must run before addTab so the host knows its fragment manager and container.
        tab_host.setup(this, getSupportFragmentManager(), R.id.fl_main);
        final int size = fragmentArray.length;
        for (int i = 0; i < size; i++) {
            TabHost.TabSpec tabSpec = tab_host.newTabSpec(mTextArray[i])
                    .setIndicator(getTabItemView(i));
            tab_host.addTab(tabSpec, (Class<?>) fragmentArray[i], null);
            // 设置选项背景
            tab_host.getTabWidget().getChildAt(i).setBackgroundResource(R.color.white);
            // Effectively-final copy of the loop index for the anonymous listener.
            int finalI = i;
            tab_host.getTabWidget().getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isShowPri) {
                        if (popup == null) {
                            popup = new AgreementPopup(mContext);
                        }
                        popup.show(ll_root);
                    } else {
                        updateTab(finalI);
                    }
                }
            });
        }
        // Starts on index 1, which is also the indicator getTabItemView draws as selected.
        tab_host.setCurrentTabByTag(mTextArray[1]);
        tab_host.getTabWidget().setDividerDrawable(null);
        tab_host.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
            }
        });
        tab_host.showDataView();
    }

    /**
     * 加载图片和文字
     *
     * @param index
     * @return
     */
    private View getTabItemView(int index) {
        // Index 1 starts with its selected text state and pressed icon, so the first frame matches
        // the tab chosen in initTabHost.
        View view = layoutInflater.inflate(R.layout.tab_home_item, null);

        ImageView imageView = view.findViewById(R.id.icon);
        TextView textView = view.findViewById(R.id.name);
        if (index == 1) {
            textView.setSelected(true);
            imageView.setImageResource(mPreImageArray[index]);
        } else {
            textView.setSelected(false);
            imageView.setImageResource(mImageArray[index]);
        }

        textView.setText(mTextArray[index]);

        return view;
    }

    /**
     * Switches tabs, then repaints every indicator. It compares against getCurrentTab after the
     * switch, so exactly one indicator shows the pressed icon.
     */
    private void updateTab(int position) {

        tab_host.setCurrentTab(position);

        TabWidget tabWidget = tab_host.getTabWidget();

        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            View view = tabWidget.getChildAt(i);

            ImageView iv = view.findViewById(R.id.icon);

            if (i == tab_host.getCurrentTab()) {
                view.findViewById(R.id.name).setSelected(true);
                iv.setImageResource(mPreImageArray[i]);
            } else {
                view.findViewById(R.id.name).setSelected(false);
                iv.setImageResource(mImageArray[i]);
            }
        }

    }

    /**
     * Replaced with a new presenter on every goLogin call.
     */
    private static LoginPresenter loginPresenter;

    /**
     * Logs in with the deep-link userId. Of the view callbacks, only onSDKLoginSuccess acts,
     * saving the returned string as the token in SPUtils.
     */
    private void goLogin() {

        loginPresenter = new LoginPresenter(new LoginView() {
            @Override
            public void onLoginSuccess(BaseModel<LoginData> baseModel) {
            }

            @Override
            public void onSDKLoginSuccess(String s) {

                SPUtils.getInstance().put(Contents.TOKEN, s);
            }

            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onErrorCode(BaseModel baseModel) {
            }

            @Override
            public void onSendSmsSuccess(Object baseModel) {
            }

            @Override
            public void onSendSmsError(String message) {
            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showError(String errorMsg) {

            }
        });
        if (loginPresenter != null) {
            loginPresenter.login(userId);
        }
    }


    /**
     * Visible only when the close flag is false, some voice source is saved and the user is logged
     * in. For example: voice id -1, a saved voice path, ISCLOSE false and logged in gives VISIBLE;
     * setting ISCLOSE true gives GONE.
     */
    private void getShowStatus() {
        int voiceId = SPUtils.getInstance().getInt(Contents.ZHANGYUEVOICEID, -1);
        String voicePath = SPUtils.getInstance().getString(Contents.VOICEID, null);
        // Also refreshes the cached isClose field that other methods check.
        isClose = SPUtils.getInstance().getBoolean(Contents.ISCLOSE, false);
        if (-1 != voiceId) {
            isShowAudio = true;
        } else {
            if (voicePath != null) {
                isShowAudio = true;

            } else {
                isShowAudio = false;

            }
        }
        if (!isClose && isShowAudio && MainApplication.isLogin()) {
            ll_play.setVisibility(View.VISIBLE);

        } else {
            ll_play.setVisibility(View.GONE);
        }

    }

    /**
     * Blocked by the agreement popup while isShowPri is true. After that, a saved voice id wins
     * over a saved path; with neither saved, nothing happens. The play position defaults to 0.
     */
    private void goPlay() {
        if (isShowPri) {
            if (popup == null) {
                popup = new AgreementPopup(mContext);
            }
            popup.show(ll_root);
            return;
        }
        int voiceId = SPUtils.getInstance().getInt(Contents.ZHANGYUEVOICEID, -1);
        String voicePath = SPUtils.getInstance().getString(Contents.VOICEID, null);
        int playPos = SPUtils.getInstance().getInt(Contents.VOICEPLAYPOS, 0);
        if (-1 != voiceId) {
            ZYReaderSdkHelper.enterVoicePlay(mContext, voiceId);
        } else {
            if (voicePath != null) {
                JumpUtils.goVideoPlay(mContext, voicePath, playPos);
            }
        }
    }

    /**
     * 用户须知
     *
     * @param baseModel
     */
    @Override
    public void onConfigSuccess(BaseModel<List<HelpData>> baseModel) {
        // Does nothing on null or empty data, and shows only the first item's content.
        if (popup != null && baseModel.getData() != null && baseModel.getData().size() > 0) {
            popup.setContent(baseModel.getData().get(0).getContent());
            popup.show(ll_root);
        }
    }

    @Override
    public void onGetAudioPageSuccess(EBookData eBookData) {

    }

    @Override
    public void onOrgConfigSuccess(BaseModel<OrgConfigData> baseModel) {

    }

    /**
     * Always stores the video credentials from the config into BaseContent, even when no update is
     * offered. Any version name that differs from the installed one, by string equality, triggers
     * the prompt.
     */
    @Override
    public void onVersionSuccess(ConfigData configData) {
        if (configData != null) {
            BaseContent.USERID = configData.getCcUserId();
            BaseContent.API_KEY = configData.getCcKey();
            String versionName = configData.getVersion();
            if (!AppUtils.getAppVersionName().equals(versionName)) {
                String fileUrl = configData.getDownloadUrl();
                String updateLog = configData.getUpdateLog();
                sdFilePath = BaseContent.apkDownPath;
                sdBookPath = sdFilePath + "/" + versionName;
                LogUtils.e("版本号：" + AppUtils.getAppVersionName());
                if (!versionName.equals(AppUtils.getAppVersionName())) {
                    //本地记录的已取消版本号与当前版本号相同且 autoUpdateFlag 为 "0" 时不再提示升级
                    if (SPUtils.getInstance().getString(Contents.ISCHECK, "").equals(versionName) && "0".equals(configData.getAutoUpdateFlag())) {
                        return;
                    }
                    if (upgradePopup != null) {

                        // With an auto-update flag of "0", the popup closes after the download
                        // starts, and a cancelled version is remembered. Any other flag leaves it
                        // open and prompts again next time.
                        upgradePopup.setNoShow(configData.getAutoUpdateFlag());
                        upgradePopup.setTitle("V" + versionName);
                        upgradePopup.setContent(updateLog);
                        upgradePopup.setOnRetryClickListener(new UpgradePopup.OnRetryClickListener() {
                            @Override
                            public void onReportClick() {

                                // The downloaded file arrives in onFileSuccess, which starts the
                                // install.
                                mPresenter.downFile(fileUrl, sdFilePath, versionName);
                                if ("0".equals(configData.getAutoUpdateFlag())) {
                                    upgradePopup.dismiss();
                                }


                            }

                            @Override
                            public void onCancel() {
                                // Remembers the cancelled version; the check above skips the
                                // prompt for it only while the flag is "0".
                                SPUtils.getInstance().put(Contents.ISCHECK, versionName);

                            }
                        });
                        upgradePopup.show(ll_root);

                    }
                }
            }
        }
    }

    /**
     * From API 24 on, the APK is exposed through the FileProvider authority, which must match the
     * manifest; older versions use a file URI. On API 26 and later, a toast warns when install
     * permission is missing. The later setAction replaces the settings action, so an ACTION_VIEW
     * install intent is always the one started.
     */
    @Override
    public void onFileSuccess(File file) {
        Uri fileUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(this, "com.book.hydrogenEnergy.fileprovider",
                    file);

        } else {
            fileUri = Uri.fromFile(file);
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            boolean permission = getPackageManager().canRequestPackageInstalls();
            if (!permission) {
                ToastUtils.show("没有访问权限");
            }
        }
        // The read-URI grant lets the installer open the FileProvider content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        startActivityForResult(intent, 1);
    }


    /**
     * The events are sticky, so a string posted before registration in initData is delivered at
     * registration and takes effect immediately. LOGOUT only hides the window, while LOGIN
     * recomputes its visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String msg) {

        if (msg.equals(Contents.PRISHOW)) {
            isShowPri = true;
        } else if (Contents.PRIHIDE.equals(msg)) {
            isShowPri = false;
        } else if (Contents.ISSHOWPRI.equals(msg)) {
            if (popup == null) {
                popup = new AgreementPopup(mContext);
            }
            popup.show(ll_root);
        } else if (msg.equals(Contents.LOGOUT)) {
            ll_play.setVisibility(View.GONE);
        } else if (Contents.LOGIN.equals(msg)) {
            getShowStatus();
        }
    }

    /**
     * MAINTAB switches to showIndex, behind the agreement check. CHECKSHOW with res "onStop" and
     * isOn false hides the window as onStop does; any other res recomputes visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CommEvent event) {
        String msg = event.type;
        if (msg.equals(Contents.MAINTAB)) {
            if (isShowPri) {
                if (popup == null) {
                    popup = new AgreementPopup(mContext);
                }
                popup.show(ll_root);
                return;
            }
            updateTab(event.showIndex);
        } else if (msg.equals(Contents.CHECKSHOW)) {
            if ("onStop".equals(event.res)) {
                if (!event.isOn) {
                    isActive = false;
                    if (ll_play.getVisibility() == View.VISIBLE) {
                        ll_play.setVisibility(View.GONE);
                    }
                }

            } else {
                if (!isActive) {
                    isActive = true;
                }

                getShowStatus();

            }
        }


    }

    /**
     * Forwards a follow or save action to the presenter; its success callback below does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SaveEvent saveEvent) {
        mPresenter.actFollow(saveEvent.targetId, saveEvent.flag, saveEvent.targetType);
    }

    @Override
    public void onActFollowSuccess(Object baseModel) {
    }

    /**
     * Not sticky, so only events posted while registered arrive. This includes the
     * PlayEvent(false) posted by iv_close, which switches the icon to paused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayEvent playEvent) {
        ImageUtil.loadImageUser(SPUtils.getInstance().getString(Contents.EBOOKIMAGE, ""), iv_img);
        setImg(playEvent.isPlaying());

    }


    /**
     * Runs for any request code. The window is attached only when not closed, overlay drawing is
     * allowed and it has no parent yet, since adding an already attached view throws
     * IllegalStateException.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isClose && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this))) {
            if (wm != null && wmParams != null && ll_play != null && ll_play.getParent() == null) {
                wm.addView(ll_play, wmParams);
                getShowStatus();
            }

        }


    }

    /**
     * While playing, the cover spins, the window may be shown if the app is in front, and the
     * saved close flag resets to false so later checks show it again. The isClose field keeps its
     * old value until the next getShowStatus.
     */
    private void setImg(boolean isPlaying) {
        if (isPlaying) {
            iv_img.startAnimation(operatingAnim);
            if (!isClose && isShowAudio && MainApplication.isLogin() && DeviceUtil.isAppOnForeground()) {
                ll_play.setVisibility(View.VISIBLE);
            }
            SPUtils.getInstance().put(Contents.ISCLOSE, false);
            iv_play.setImageResource(R.mipmap.logo_white_play_2);

        } else {
            iv_img.clearAnimation();
            iv_play.setImageResource(R.mipmap.logo_white_pause_2);
        }
    }

    /**
     * The window belongs to the application-level WindowManager, so it is removed here if
     * attached; otherwise it would stay on screen after this activity ends.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (ll_play != null && ll_play.getParent() != null) {
            wm.removeView(ll_play);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first event of a back press is handled here; held-key repeats fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exits on a second press within 2000 ms. With a first press at 10000 ms, a press at 11500
     * (1500 apart) exits, while one at 12500 (2500 apart) shows the toast again and resets the
     * timer.
     */
    private void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.show("再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            // Closes the reader plugin, then finishes every activity; System.exit in finally runs
            // even if finishing throws.
            ZYReaderPluginApi.exitAPP(MainActivity.this.getApplication());
            try {
                ActivityUtils.finishAllActivities();
            } catch (Exception e) {

            } finally {
                System.exit(0);
            }
            EventBus.getDefault().unregister(this);
        }
    }

}
