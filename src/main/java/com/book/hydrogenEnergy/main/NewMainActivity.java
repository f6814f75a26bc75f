/*
 * Hosts the app's five-tab main screen and a small draggable audio control that floats over other
 * apps. initData builds the agreement and upgrade popups, creates the floating view in setPlay,
 * attaches it if overlay permission allows, then builds the tabs and asks the presenter for config
 * and, when needed, the privacy agreement. Tab clicks, tab switches sent as events, and the
 * floating play button all check isShowPri first and show the agreement popup until a sticky
 * PRIHIDE event clears it. Whether the floating control is visible is worked out again from
 * preferences in getShowStatus on resume, login, playback and event changes.
 */
package com.book.hydrogenEnergy.main;

import android.app.Activity;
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
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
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
import com.book.hydrogenEnergy.main.fragment.CollegeFragment;
import com.book.hydrogenEnergy.main.fragment.DataFragment;
import com.book.hydrogenEnergy.main.fragment.ExhibitionFragment;
import com.book.hydrogenEnergy.main.fragment.NewHomeFragment;
import com.book.hydrogenEnergy.main.fragment.NewMineFragment;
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
import com.ireader.plug.api.ZYReaderPluginApi;
import com.lzx.starrysky.StarrySky;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gets the MainView callbacks (config, version, file download, follow) from MainPresenter and also
 * listens on EventBus for String, CommEvent, SaveEvent and PlayEvent messages.
 */
public class NewMainActivity extends BaseActivity<MainPresenter> implements MainView {

    @BindView(R.id.fl_main)
    FrameLayout fl_main;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;

    @BindView(R.id.tab_host)
    FastFragmentTabHost tab_host;

    /**
     * The icon and label arrays are indexed by tab position and must match fragmentArray in length
     * and order; mPreImageArray2 gives the selected icons used when MainApplication.showType() is
     * "3".
     */
    private int[] mImageArray = {R.mipmap.icon_home,R.mipmap.icon_college,R.mipmap.icon_exhibit,R.mipmap.icon_home_data, R.mipmap.icon_mine};
    private int[] mPreImageArray = {R.mipmap.icon_press_home,R.mipmap.icon_press_college,R.mipmap.icon_press_exhibit,R.mipmap.icon_press_data,R.mipmap.icon_press_mine};
    private int[] mPreImageArray2 = {R.mipmap.icon_press_home_2,R.mipmap.icon_press_college_2,R.mipmap.icon_press_exhibit_2,R.mipmap.icon_press_data_2,R.mipmap.icon_press_mine_2};
    private String[] mTextArray = {"首页", "学院", "展会","数据", "我的"};

    /**
     * One fragment class per tab; initTabHost walks this array, so its length sets how many tabs
     * exist.
     */
    private Class[] fragmentArray = {
            NewHomeFragment.class,
            CollegeFragment.class,
            ExhibitionFragment.class,
            DataFragment.class,
            NewMineFragment.class
    };

    /**
     * sdFilePath is the download folder passed to downFile; both paths are set only when a newer
     * version is reported.
     */
    private String sdBookPath;
    private String sdFilePath;
    private LayoutInflater layoutInflater;
    private AgreementPopup popup;
    /**
     * When true, every tab switch and play request opens the agreement popup instead; it starts
     * from preferences and is then changed only by the PRISHOW and PRIHIDE String events.
     */
    private boolean isShowPri = false;
    private UpgradePopup upgradePopup;
    /**
     * Time of the last back press; it starts at 0, so the first back press always shows the "press
     * again" toast.
     */
    private long mExitTime;


    /**
     * Root of the floating player inflated in setPlay; every method that changes its visibility
     * expects setPlay to have run first.
     */
    private View ll_play;
    private WindowManager wm;
    private ImageView iv_close;
    private CircleImageView iv_img;
    /**
     * Layout params of the floating window; drags change x and y in place and push them to the
     * window with updateViewLayout.
     */
    private WindowManager.LayoutParams wmParams;
    private int heightPixels;
    private ImageView iv_play;
    private boolean isActive;
    private AuthPopup authPopup;
    private static LoginPresenter loginPresenter;
    private String userId;
    /**
     * Makes the authorization popup open only on the first window focus gain after it is built.
     */
    private boolean isShowAuth = true;
    /**
     * A copy of the ISCLOSE preference, refreshed only in getShowStatus; setImg and
     * onActivityResult read this copy, not the preference.
     */
    private boolean isClose=false;
    /**
     * True when preferences hold either a reader voice id or a media voice id; getShowStatus sets
     * it.
     */
    private boolean isShowAudio;
    private LinearLayout ll_all;


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }
    /**
     * AuthPopup is anchored to ll_root, so it is shown only once the window has focus; clearing
     * isShowAuth stops later focus changes from showing it again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if(authPopup!=null&&isShowAuth){
                authPopup.show(ll_root);
                isShowAuth=false;
            }
        }
    }
    /**
     * An incoming link that has a userId query parameter, opened while the user is logged out,
     * prepares an AuthPopup whose button logs in with that id; the popup itself appears in
     * onWindowFocusChanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = this.getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            userId = uri.getQueryParameter("userId");
            if (!TextUtils.isEmpty(userId) && !MainApplication.isLogin()) {
                if(isShowAuth){
                    isShowAuth = true;
                    Log.e("$$$$$$$$$$$$$$$$$$","loging");
                    authPopup =new AuthPopup(this);
                    authPopup.setOnClickListener(new AuthPopup.OnClickListener() {
                        @Override
                        public void onAuthClick() {
                            goLogin();
                        }
                    });
                }
            }
        }
        if(!isActive){
            isActive=true;
        }
        // Recomputes overlay visibility on every resume, because login, close or playback state
        // may have changed on another screen. ll_play must already exist.
        getShowStatus();
    }
    /**
     * The overlay is a system window that stays on screen above other apps, so it is hidden once
     * the whole app leaves the foreground, not when only this activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!DeviceUtil.isAppOnForeground()){
            isActive=false;
            if(ll_play.getVisibility()==View.VISIBLE){
                ll_play.setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void initData() {
        // Sets up the screen once. The order matters: setPlay must create wm, wmParams and ll_play
        // before the overlay can be added, and the tabs are built before the presenter requests
        // start.
        initStatusBarNormal();
        EventBus.getDefault().register(this);
        if(MainApplication.showType().equals("3")){
            setTheme(R.style.RedTheme);
        }else{
            setTheme(R.style.NormalTheme);
        }
        // Defaults to true, so on a first install the privacy agreement blocks navigation until
        // the user accepts it.
        isShowPri = SPUtils.getInstance().getBoolean(Contents.ISSHOWPRI, true);
        popup = new AgreementPopup(this);
        // agreeing stores the choice and lets MainApplication start the SDKs ("priHide")
        popup.setOnRetryClickListener(() -> {
            SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
            EventBus.getDefault().postSticky(Contents.PRIHIDE);
            popup.dismiss();
        });
        // The upgrade popup cannot be closed by tapping outside or pressing back, so the user must
        // use its own buttons.
        upgradePopup = new UpgradePopup(this);
        upgradePopup.setOutsideCancel(false);
        upgradePopup.setKeyBackCancel(false);
        upgradePopup.setBackPressedCancel(false);
        layoutInflater = LayoutInflater.from(this);
        setPlay();
        // 判断 Android 版本是否不低于23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(Settings.canDrawOverlays(this)){
                wm.addView(ll_play, wmParams);
                getShowStatus();
            }else {
                if(SPUtils.getInstance().getBoolean("isShowPower",true)){
                    new AlertDialog.Builder(mContext)
                            .setTitle(" 要允许 "+"兴氢园 访问以下权限吗？")
                            .setMessage("悬浮窗权限：方便播放音频时快速操作相关音频 \n 点击“允许”开启权限，畅享完整功能；点击“拒绝”可能会影响部分体验。")
                            .setPositiveButton("允许",new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    SPUtils.getInstance().put("isShowPower",false);
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    // Request code 100 is checked in onActivityResult, which adds
                                    // the overlay if permission was granted on return.
                                    startActivityForResult(intent, 100);
                                }
                            }).setNegativeButton("拒绝",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SPUtils.getInstance().put("isShowPower",false);
                        }
                    }).show();
                }
            }
        } else {
            // Below API 23 the overlay permission comes with install, so the view is added
            // directly.
            wm.addView(ll_play, wmParams);
            getShowStatus();
        }
        // A looping rotation applied to the cover image while audio plays; it is loaded after
        // setPlay and is used only later, from setImg.
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.play);
        operatingAnim.setInterpolator(new LinearInterpolator());
        initTabHost();
        ImageUtil.loadImageUser(SPUtils.getInstance().getString(Contents.EBOOKIMAGE,""),iv_img);
        // Config is always fetched; the privacy agreement text is fetched only while it is still
        // unaccepted, and onConfigSuccess then shows it.
        mPresenter.getIndexConfig();
        if (isShowPri) {
            mPresenter.getAgreement("systemPrivacy");
        }

    }
    private Animation operatingAnim;
    /**
     * Toggles StarrySky playback and then reads isPlaying() again, so the icon follows the
     * player's actual state after the call, not the requested one.
     */
    private void setPlayStatus() {
        if (StarrySky.with().isPlaying()) {
            StarrySky.with().pauseMusic();
        } else {
            StarrySky.with().restoreMusic();
        }
        setImg(StarrySky.with().isPlaying());
    }
    /**
     * Creates the floating player window and wires its drag, play, close and cover handlers; it
     * only builds the view, and adding it to WindowManager is left to initData or
     * onActivityResult.
     */
    private void setPlay() {
        //获取WindowManager对象
        wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        heightPixels = metrics.heightPixels;

        // The params object comes from the application and is changed in place here and on every
        // drag.
        wmParams = ((MainApplication) getApplication()).getMywmParams();
        //设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // NOT_FOCUSABLE keeps key input, including back, with the app below, and NOT_TOUCH_MODAL
        // lets touches outside the small window reach whatever is behind it.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // With LEFT|TOP gravity, x and y are offsets from the screen's top-left corner, which is
        // what the drag arithmetic assumes.
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;

        wmParams.format = PixelFormat.RGBA_8888;
        //设置悬浮窗口长宽数据
        wmParams.y = heightPixels- SizeUtils.dp2px(210);
        wmParams.width = SizeUtils.dp2px(115);
        wmParams.height = SizeUtils.dp2px(45);
        ll_play = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.view_play, null);
        // 获取浮动窗口视图中的控件
        iv_close = ll_play.findViewById(R.id.iv_close);
        iv_img = ll_play.findViewById(R.id.iv_img);
        iv_play = ll_play.findViewById(R.id.iv_play);
        ll_all = ll_play.findViewById(R.id.ll_all);
        // 设置监听浮动窗口的触摸移动
        ll_all.setOnTouchListener(new View.OnTouchListener() {
            private int mTouchStartX;
            private int mTouchStartY = wmParams.y;
            private int mTouchCurrentX = wmParams.x;
            private int mTouchCurrentY;
            private int mStartX;
            private int mStartY = wmParams.y;
            private int mStopX;
            private int mStopY;
            private long startTime = 0;
            private long endTime = 0;
            private boolean isMove;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) { // 获取触摸动作
                    case MotionEvent.ACTION_DOWN:
                        isMove = false;
                        startTime = System.currentTimeMillis();
                        mTouchStartX = (int) event.getRawX();
                        mTouchStartY = (int) event.getRawY();
                        // 获取相对View的坐标，即以此View左上角为原点
                        mStartX = (int) event.getX();
                        mStartY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isMove = true;
                        mTouchCurrentX = (int) event.getRawX();
                        mTouchCurrentY = (int) event.getRawY();
                        // Example: a down at rawX 200 followed by a move to 230 shifts the window
                        // right by 30px; the start point is then reset to 230, so the next move
                        // adds only its own change.
                        wmParams.x += mTouchCurrentX - mTouchStartX;
                        LogUtils.e(mTouchCurrentY+"--"+mTouchStartY);
                        wmParams.y += mTouchCurrentY - mTouchStartY;
                        // 刷新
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
                        endTime = System.currentTimeMillis();
                        // Any press held longer than 100 ms counts as a drag, whatever the
                        // distance; a shorter press counts as a tap.
                        if (endTime - startTime > 100.0) {
                            isMove = true;
                        } else {
                            isMove = false;
                        }
                        break;
                }
                // Returning true consumes the event; a short tap returns false on ACTION_UP so it
                // is not swallowed.
                return isMove;
            }

        });
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reader voice id in preferences takes priority and opens the reader's voice
                // player. Otherwise an existing StarrySky playlist is toggled, and with an empty
                // playlist goPlay reopens the last stored item.
                int i = SPUtils.getInstance().getInt(Contents.ZHANGYUEVOICEID, -1);
                if (-1 != i) {
                    ZYReaderSdkHelper.enterVoicePlay(mContext,i);
                } else {
                    if (StarrySky.with().getPlayList().size() > 0) {
                        setPlayStatus();
                    } else {
                        goPlay();
                    }
                }
            }
        });
        // Close pauses playback and posts PlayEvent(false), which this activity also receives,
        // stopping the cover animation. The ISCLOSE flag then keeps getShowStatus from showing the
        // control again.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行关闭功能
                if (StarrySky.with().isPlaying()) {
                    StarrySky.with().pauseMusic();
                }
                EventBus.getDefault().post(new PlayEvent(false));
                ll_play.setVisibility(View.GONE);
                SPUtils.getInstance().put(Contents.ISCLOSE,true);
            }
        });
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPlay();
            }
        });
    }
    /**
     * Each tab's widget gets its own click listener, so tab switching goes through updateTab, or
     * through the agreement popup while isShowPri is set, and not through the host's default
     * switch.
     */
    private void initTabHost() {
        tab_host.setup(this, getSupportFragmentManager(), R.id.fl_main);
        int count = fragmentArray.length;
        for (int i = 0; i < count; i++) {
            // Tab tags are the labels in mTextArray, so they must stay unique; setCurrentTabByTag
            // relies on them.
            TabHost.TabSpec tabSpec = tab_host.newTabSpec(mTextArray[i]).setIndicator(getTabItemView(i));
            tab_host.addTab(tabSpec, fragmentArray[i], null);
            tab_host.getTabWidget().getChildAt(i).setBackgroundResource(R.color.white);
            // A per-iteration copy of i so the click listener captures that tab's own position.
            int index=i;
            tab_host.getTabWidget().getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isShowPri) {
                        if (popup == null) {
                            popup = new AgreementPopup(mContext);
                        }
                        popup.show(ll_root);
                    } else {
                        updateTab(index);
                    }
                }
            });
        }
        tab_host.setCurrentTabByTag(mTextArray[0]);
        tab_host.getTabWidget().setDividerDrawable(null);

        tab_host.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {

            }
        });
        // showDataView belongs to FastFragmentTabHost; it is called only after every tab is added.
        tab_host.showDataView();
    }
    /**
     * Inflates one tab indicator. Only index 0 starts selected, with its pressed icon, to match
     * the first tab that initTabHost makes current.
     */
    private View getTabItemView(int index) {
        View view = layoutInflater.inflate(R.layout.tab_home_item, null);
        ImageView icon = view.findViewById(R.id.icon);
        TextView name = view.findViewById(R.id.name);
        if (index == 0) {
            name.setSelected(true);

            if ("3".equals(MainApplication.showType())) {
                icon.setImageResource(mPreImageArray2[index]);
            } else {
                icon.setImageResource(mPreImageArray[index]);
            }
        } else {
            name.setSelected(false);
            icon.setImageResource(mImageArray[index]);
        }
        name.setText(mTextArray[index]);
        return view;
    }
    /**
     * Switches to the given tab, then repaints every indicator: the current tab gets the selected
     * label and pressed icon, and all others get the normal icon.
     */
    private void updateTab(int index){
        tab_host.setCurrentTab(index);
        TabWidget tabWidget = tab_host.getTabWidget();
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            View v = tabWidget.getChildAt(i);
            ImageView icon = v.findViewById(R.id.icon);

            if (i == tab_host.getCurrentTab()) {
                v.findViewById(R.id.name).setSelected(true);
                if ("3".equals(MainApplication.showType())) {
                    icon.setImageResource(mPreImageArray2[i]);
                } else {
                    icon.setImageResource(
                            mPreImageArray[i]);
                }
            } else {
                v.findViewById(R.id.name).setSelected(false);
                icon.setImageResource(mImageArray[i]);
            }
        }
    }
    /**
     * Logs in with the userId from the launch link. Of the LoginView callbacks, only
     * onSDKLoginSuccess acts: it stores the returned token under Contents.TOKEN.
     */
    private void goLogin() {
        loginPresenter = new LoginPresenter(new LoginView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void showProgress() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void onErrorCode(BaseModel model) {

            }

            @Override
            public void showError(String errorMsg) {

            }

            @Override
            public void onLoginSuccess(BaseModel<LoginData> varify) {

            }

            @Override
            public void onSendSmsSuccess(Object o) {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSDKLoginSuccess(String s) {
                SPUtils.getInstance().put(Contents.TOKEN,s);
            }

            @Override
            public void onSendSmsError(String errorMsg) {

            }
        });
        if (loginPresenter != null) {
            loginPresenter.login(userId);
        }
    }
    /**
     * Shows the floating player only when the user has not closed it, there is something to resume
     * (a reader voice id other than -1, or a non-null media voice id) and the user is logged in.
     * Example: voice id -1, VOICEID "abc", ISCLOSE false and logged in gives VISIBLE.
     */
    private void getShowStatus(){
        int i = SPUtils.getInstance().getInt(Contents.ZHANGYUEVOICEID, -1);
        String voiceId = SPUtils.getInstance().getString(Contents.VOICEID, null);
        isClose =SPUtils.getInstance().getBoolean(Contents.ISCLOSE,false);
        if(-1 != i){
            isShowAudio =true;
        }else if(voiceId!=null){
            isShowAudio =true;
        }else{
            isShowAudio = false;
        }
        if(!isClose &&isShowAudio&&MainApplication.isLogin()){
            ll_play.setVisibility(View.VISIBLE);
        }else{
            ll_play.setVisibility(View.GONE);
        }
    }
    /**
     * Reopens the last item: the reader voice player when a reader voice id is stored, otherwise
     * the media player at the saved position (default 0). With neither stored it does nothing, and
     * while the agreement is unaccepted it shows the popup instead.
     */
    private void goPlay() {
        if (isShowPri) {
            if (popup == null) {
                popup = new AgreementPopup(mContext);
            }
            popup.show(ll_root);
        } else {
            int i = SPUtils.getInstance().getInt(Contents.ZHANGYUEVOICEID, -1);
            String voiceId = SPUtils.getInstance().getString(Contents.VOICEID, null);
            int voicePlayPos = SPUtils.getInstance().getInt(Contents.VOICEPLAYPOS, 0);
            if (-1 != i) {
                ZYReaderSdkHelper.enterVoicePlay(mContext,i);
            } else if(voiceId!=null) {
                JumpUtils.goVideoPlay(mContext, voiceId, voicePlayPos);
            }
        }
    }

    /**
     * Puts the first entry's content into the agreement popup and shows it; a null or empty list
     * leaves the popup hidden.
     */
    @Override
    public void onConfigSuccess(BaseModel<List<HelpData>> varify) {
        if(popup!=null){
            if(varify.getData()!=null && varify.getData().size()>0){
                popup.setContent(varify.getData().get(0).getContent());
                popup.show(ll_root);
            }

        }
    }


    /**
     * Stores the CC user id and key from the config before any version check, so they are set even
     * when no upgrade is needed.
     */
    @Override
    public void onVersionSuccess(ConfigData varify) {
        if(varify!=null){
            BaseContent.USERID = varify.getCcUserId();
            BaseContent.API_KEY = varify.getCcKey();
            String version = varify.getVersion();
            String name = AppUtils.getAppVersionName();
            // Versions are compared as exact strings against the installed version name; any
            // difference counts as an update.
            if(name.equals(version)){
                return;
            }
            String url = varify.getDownloadUrl();
            String updateLog = varify.getUpdateLog();
            sdFilePath = BaseContent.apkDownPath;
            sdBookPath = sdFilePath + "/" + version;
            LogUtils.e("版本号：" + AppUtils.getAppVersionName());
            if (!version.equals(AppUtils.getAppVersionName())) {
                // ISCHECK holds the version the user last cancelled; that version is skipped only
                // when its autoUpdateFlag is "0", so for other flag values the prompt appears
                // again on every launch.
                String ischeck = SPUtils.getInstance().getString(Contents.ISCHECK, "");
                if (ischeck.equals(version) && "0".equals(varify.getAutoUpdateFlag())) {
                    return;
                }
                if (upgradePopup != null) {
                    upgradePopup.setNoShow(varify.getAutoUpdateFlag());
                    upgradePopup.setTitle("V" + version);
                    upgradePopup.setContent(updateLog);
                    // version, url and varify are captured by the listener. Download leaves the
                    // popup open unless the flag is "0", and cancel records this version in
                    // ISCHECK.
                    upgradePopup.setOnRetryClickListener(new UpgradePopup.OnRetryClickListener() {
                        @Override
                        public void onReportClick() {
                            mPresenter.downFile(url, sdFilePath, version);
                            if ("0".equals(varify.getAutoUpdateFlag())) {
                                upgradePopup.dismiss();
                            }
                        }

                        @Override
                        public void onCancel() {
                            SPUtils.getInstance().put(Contents.ISCHECK, version);
                        }
                    });
                    upgradePopup.show(ll_root);
                }
            }
        }
    }

    @Override
    public void onOrgConfigSuccess(BaseModel<OrgConfigData> varify) {

    }

    /**
     * Starts installing the downloaded APK. From API 24 a FileProvider content URI is required,
     * because file URIs passed to other apps throw; FLAG_GRANT_READ_URI_PERMISSION lets the
     * installer read it.
     */
    @Override
    public void onFileSuccess(File file) {
        Uri downUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //authority 需与清单文件中注册的一致
            downUri = FileProvider.getUriForFile(NewMainActivity.this, "com.book.hydrogenEnergy.fileprovider", file);
        } else {
            downUri = Uri.fromFile(file);
        }
        Intent intent = new Intent();
        //8.0及以上检查安装未知应用的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            // From API 26 the app needs the user's permission to install unknown apps; when it is
            // missing, only a toast is shown and the install intent is still started.
            if (!NewMainActivity.this.getPackageManager().canRequestPackageInstalls()) {
                ToastUtils.showLong("没有访问权限！");
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(downUri, "application/vnd.android.package-archive");
        NewMainActivity.this.startActivityForResult(intent, 1);
    }
    @Override
    public void onGetAudioPageSuccess(EBookData datas) {

    }

    @Override
    public void onActFollowSuccess(Object varify) {

    }

    /**
     * Sticky, so the last String posted before registration, for example PRIHIDE from an earlier
     * agreement, is delivered as soon as initData registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals(Contents.PRISHOW)) {
            isShowPri = true;
        } else if (Contents.PRIHIDE.equals(event)) {
            isShowPri = false;
        } else if (Contents.ISSHOWPRI.equals(event)) {
            if (popup == null) {
                popup = new AgreementPopup(mContext);
            }
            popup.show(ll_root);
        } else if (event.equals(Contents.LOGOUT)) {
            // Logout hides the control directly; after login, getShowStatus decides again from
            // preferences.
            ll_play.setVisibility(View.GONE);
        }else if(Contents.LOGIN.equals(event)){
            getShowStatus();
        }
    }
    /**
     * MAINTAB switches to showIndex, subject to the agreement. CHECKSHOW carries lifecycle
     * notices: "onStop" with isOn false hides the control like onStop does, and any other res
     * value runs the resume check again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CommEvent event) {
        String type = event.type;
        if (type.equals(Contents.MAINTAB)) {
            if (isShowPri) {
                if (popup == null) {
                    popup = new AgreementPopup(mContext);
                }
                popup.show(ll_root);
            } else {
                updateTab(event.showIndex);
            }
        }else if(type.equals(Contents.CHECKSHOW)){
            if("onStop".equals(event.res)){
                if(!event.isOn){
                    isActive = false;
                    if(ll_play.getVisibility()==View.VISIBLE){
                        ll_play.setVisibility(View.GONE);
                    }
                }
            }else{
                if(!isActive){
                    isActive=true;
                }
                getShowStatus();
            }
        }
    }
    /**
     * Forwards follow or save requests from other screens to the presenter; the result arrives in
     * onActFollowSuccess.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SaveEvent event){
        mPresenter.actFollow(event.targetId,event.flag,event.targetType);
    }
    /**
     * Not sticky, so only changes posted while this activity is registered update the cover image
     * and play icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayEvent event) {
        ImageUtil.loadImageUser(SPUtils.getInstance().getString(Contents.EBOOKIMAGE,""),iv_img);
        setImg(event.isPlaying());
    }
    /**
     * Adds the overlay when the user comes back from the permission screen with draw-over-apps
     * granted; isClose is the value cached at the last getShowStatus.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isClose&&wm!=null && wmParams!=null && ll_play!=null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                if (requestCode == 100) {
                    wm.addView(ll_play, wmParams);
                    getShowStatus();
                }
            }
        }
    }

    /**
     * Playing starts the cover spin, shows the control when every getShowStatus condition holds
     * and the app is in the foreground, and clears the ISCLOSE preference so the next visibility
     * check no longer treats the control as closed. Paused stops the spin.
     */
    private void setImg(boolean isPlay) {
        if (isPlay) {
            iv_img.startAnimation(operatingAnim);
            if (!isClose &&isShowAudio&&MainApplication.isLogin()&& DeviceUtil.isAppOnForeground()) {
                ll_play.setVisibility(View.VISIBLE);
            }
            SPUtils.getInstance().put(Contents.ISCLOSE,false);
            iv_play.setImageResource(R.mipmap.logo_white_play_2);
        } else {
            iv_img.clearAnimation();
            iv_play.setImageResource(R.mipmap.logo_white_pause_2);
        }
    }

    /**
     * removeView throws when the view was never attached, for example when overlay permission was
     * refused, so any exception from removal is ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            if(ll_play!=null){
                wm.removeView(ll_play);
            }

        } catch (Exception E) {

        }
    }

    /**
     * Only the first back key event is handled, not auto-repeats, and it is always consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two back presses within 2000 ms exit. Example: presses at t=5000 and t=6500 differ by 1500
     * ms, so the second exits; a press at t=7200 instead differs by 2200 ms and only shows the
     * toast again.
     */
    private void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showLong("再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            // Shuts down the reader plugin, finishes every activity, then ends the process;
            // System.exit sits in finally, so it runs even if finishing the activities throws.
            ZYReaderPluginApi.exitAPP(getApplication());
            try {
                ActivityUtils.finishAllActivities();
            } catch (Exception e) {
            } finally {
                System.exit(0);
            }
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


}
