/*
 * Sets up app-wide libraries when the process starts and gates the reader plugin, video SDK and
 * QbSdk web kernel behind the stored privacy flag. onCreate starts the utility, toast,
 * refresh-layout, crash-report and StarrySky audio setup. It calls onInitSdk at once only if the
 * privacy prompt is already settled; otherwise onEvent calls it when a PRIHIDE string arrives on
 * EventBus. Playback stage changes are turned into PlayEvent posts or a saved track index. Static
 * helpers read login and display values from SPUtils for the rest of the app.
 */
package com.book.hydrogenEnergy.application;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.view.WindowManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bokecc.sdk.mobile.play.InitializeManager;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.event.PlayEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.ireader.plug.api.ZYReaderPluginApi;
import com.lzx.starrysky.GlobalPlaybackStageListener;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.manager.PlaybackStage;
import com.lzx.starrysky.notification.NotificationConfig;
import com.lzx.starrysky.notification.imageloader.ImageLoaderCallBack;
import com.lzx.starrysky.notification.imageloader.ImageLoaderStrategy;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainApplication extends Application {
    /**
     * Shared through the static getter; it stays 0 until setDrmServerPort is called on the
     * instance.
     */
    private static int drmServerPort;
    /**
     * Holds the application instance set in onCreate; getContext returns null if called before
     * that.
     */
    private static Context mContext;
    /**
     * A single instance created with the application; getMywmParams always returns this same
     * object, so every caller edits shared state.
     */
    private WindowManager.LayoutParams wmParams=new WindowManager.LayoutParams();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The reader plugin's attach hook runs here, right after the base context is attached; its
        // onCreate hook runs in onInitSdk, once the privacy agreement allows it.
        ZYReaderPluginApi.initPlugWhenAPPAttachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ToastUtils.init(this);
        initRefresh();
        // Must be set before onInitSdk can run below, because onInitSdk and
        // ZYReaderSdkHelper.initSdk both read it through getContext.
        mContext = this;
        // Registration has to happen before any PRIHIDE string is posted, or onEvent misses it and
        // the SDKs stay uninitialised for this process.
        EventBus.getDefault().register(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        StrictMode.VmPolicy.Builder    builder    =    new    StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // ISSHOWPRI defaults to true, so on a first launch nothing starts here; the SDKs start now
        // only when the stored flag is false.
        if (!SPUtils.getInstance().getBoolean(Contents.ISSHOWPRI,true)){
            onInitSdk();
        }
        // 配置Notification
        NotificationConfig.Builder builder1 = new NotificationConfig.Builder();
        // Tapping the playback notification opens this activity.
        builder1.setTargetClass("com.book.hydrogenEnergy.audio.AudioPlayActivity");
        StarrySky.init(this)
                .setNotificationSwitch(true)
                .setNotificationType(2)
                .setGlobalPlaybackStageListener(new GlobalPlaybackStageListener() {
                    @Override
                    public void onPlaybackStageChange(PlaybackStage stage) {
                        // PLAYING and PAUSE post PlayEvent(true) or PlayEvent(false) for screens
                        // showing play state; SWITCH stores the new track index under VOICEPLAYPOS
                        // so it can be restored later; other stages are ignored.
                        switch(stage.getStage()) {
                            case "PLAYING":
                                EventBus.getDefault().post(new PlayEvent(true));
                                break ;
                            case "PAUSE":
                                EventBus.getDefault().post(new PlayEvent(false));
                                break ;
                            case "SWITCH":
                                SPUtils.getInstance().put(Contents.VOICEPLAYPOS,StarrySky.with().getNowPlayingIndex());
                                break;
                            default:
                                break ;
                        }

                    }
                })
                .setNotificationConfig(builder1.build())
                .setImageLoader(new ImageLoaderStrategy() {
                    @Override
                    public void loadImage(Context context, String imageUrl, final ImageLoaderCallBack imageLoaderCallBack) {
                        // Cover art for the notification is fetched as a Bitmap, given corners of
                        // 2dp radius converted to pixels, and passed back through the StarrySky
                        // callback.
                        Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imageLoaderCallBack.onBitmapLoaded(ImageUtils.toRoundCorner(resource, SizeUtils.dp2px(2)));
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed load still reports back, forwarding Glide's error
                                // drawable, which may be null.
                                imageLoaderCallBack.onBitmapFailed(errorDrawable);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
                    }
                }).apply();
        startDRMServer();
    }

    /**
     * Runs the reader plugin's onCreate hook, the reader SDK setup, the video SDK initialiser and
     * the QbSdk setup in that order; the QbSdk callback only logs whether the view init succeeded,
     * and the settings map is applied after the init call.
     */
    private void onInitSdk() {
        ZYReaderPluginApi.initPlugWhenAPPOncreate(this);
        ZYReaderSdkHelper.initSdk();
        InitializeManager.getInstance(getContext()).initialize();
        QbSdk.initX5Environment(mContext, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }
            @Override
            public void onViewInitFinished(boolean b) {
                LogUtils.e("腾讯内核加载"+b);
            }
        });
        //x5内核
        QbSdk.setDownloadWithoutWifi(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    private void initRefresh() {
        //刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //设置 Header 为 Material 样式
            return new MaterialHeader(context);
        });
        //设置 Footer 为 经典 样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static int getDrmServerPort() {
        return drmServerPort;
    }

    public void setDrmServerPort(int drmServerPort) {
        this.drmServerPort = drmServerPort;
    }

    /**
     * Returns the stored SHOWTYPE value, or "1" when nothing has been saved yet.
     */
    public static String showType(){
        return SPUtils.getInstance().getString(Contents.SHOWTYPE,"1");
    }

    /**
     * Returns the value stored under USERID, or an empty string when none is stored.
     */
    public static String getToken(){
        return SPUtils.getInstance().getString(Contents.USERID,"");
    }

    /**
     * 获取当前是否登录的方法
     */
    public static boolean isLogin() {
        // Login state depends only on the TOKEN entry: a missing or empty value counts as logged
        // out.
        String token = SPUtils.getInstance().getString(Contents.TOKEN,"");
        if (token == null || "".equals(token)) {
            //需要重新登录
            return false;
        }else {
            return true;
        }
    }

    public void startDRMServer(){
    }

    //浮动窗口参数
    public WindowManager.LayoutParams getMywmParams() {
        return wmParams;
    }

    /**
     * Only the PRIHIDE string triggers anything: it runs onInitSdk; every other string event is
     * ignored.
     */
    @Subscribe //订阅事件
    public void onEvent(String event){
        switch (event) {
            case Contents.PRIHIDE:
                onInitSdk();
                break;
            default:
                break;
        }
    }
}
