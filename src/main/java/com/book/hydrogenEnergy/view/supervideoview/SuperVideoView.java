/*
 * Stacks a SurfaceView, a centred play mark and a bottom-right full-screen label in a frame, and
 * drives a MediaPlayer from them. A video can be loaded before or after the surface exists.
 * setVideoPath and surfaceCreated each attach the display and call prepare once both the player
 * and the holder are there. onPrepared then seeks to the start position and plays, unless onVPause
 * came first. The flags mPreparing, mPrepared, mPaused and mPlayOnResume are shared by these
 * callbacks and by the click and lifecycle methods, and release resets all of them but mPaused
 * whenever a player is dropped.
 */
package com.book.hydrogenEnergy.view.supervideoview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A video player for a video URL: the picture, a play/pause mark in the middle (a tap on the
 * player toggles playback) and a full-screen switch that turns the registered activity to
 * landscape and back. Playback starts once the video is ready, at the position given to
 * setVideoPath.
 */
public class SuperVideoView extends FrameLayout implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, View.OnClickListener {
    private static final String TAG = "SuperVideoView";

    /**
     * Set by register; while it is null, a tap on the full-screen label does nothing.
     */
    private Activity mActivity;
    private SurfaceView mSurfaceView;
    private ImageView mPlayView;
    private TextView mScreenView;
    private MediaPlayer mPlayer;
    private SurfaceHolder mHolder;
    /**
     * True from prepareAsync until onPrepared. prepare is reached from both setVideoPath and
     * surfaceCreated, and this flag keeps it from starting a second preparation meanwhile.
     */
    private boolean mPreparing;
    private boolean mPrepared;
    /**
     * Survives release, so a video loaded while the screen is away stays held back until onResume.
     */
    private boolean mPaused;
    /**
     * Tells onResume to start playback. It is set when onVPause interrupts playback, or when
     * preparation finishes while paused.
     */
    private boolean mPlayOnResume;
    /**
     * Start position in milliseconds; zero means play from the beginning without seeking.
     */
    private long mStartMs;
    /**
     * Layout height saved on entering landscape and restored on return to portrait; zero means
     * nothing was saved.
     */
    private int mPortraitHeight;

    public SuperVideoView(Context context) {
        super(context);
        init();
    }

    public SuperVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(Color.BLACK);
        mSurfaceView = new SurfaceView(getContext());
        // Surface lifecycle callbacks come to this view, and they decide when the display is
        // attached and preparation begins.
        mSurfaceView.getHolder().addCallback(this);
        // The surface is added first, so the play mark and label added after it are drawn over the
        // picture.
        addView(mSurfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mPlayView = new ImageView(getContext());
        mPlayView.setImageResource(android.R.drawable.ic_media_play);
        addView(mPlayView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // 8 dp in pixels: at a density of 2.0 this gives 16 px of padding on each side of the
        // label, which enlarges its tap area.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mScreenView = new TextView(getContext());
        mScreenView.setText("全屏");
        mScreenView.setTextColor(Color.WHITE);
        mScreenView.setPadding(pad, pad, pad, pad);
        mScreenView.setOnClickListener(this);
        addView(mScreenView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));

        // The whole frame also takes taps; onClick tells the label apart from the rest by
        // comparing the clicked view.
        setOnClickListener(this);
    }

    /**
     * The activity the full-screen switch turns.
     */
    public void register(Activity activity) {
        mActivity = activity;
    }

    /**
     * Shows or hides the full-screen switch.
     */
    public void setScreenStatus(boolean show) {
        mScreenView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads a video, replacing the one loaded before.
     *
     * @param path the video to play (for this view a URL)
     * @param id   the screen's id of the video (not used by the player)
     * @param sec  where to start, in seconds from the beginning
     */
    public void setVideoPath(String path, String id, long sec) {
        // Drops any earlier player and resets the preparation flags, so the new player starts
        // unprepared.
        release();
        // For example, sec = 90 gives mStartMs = 90000, which onPrepared passes to seekTo as an
        // int.
        mStartMs = sec * 1000;
        try {
            mPlayer = createPlayer(path);
        } catch (Exception e) {
            Log.e(TAG, "cannot open " + path, e);
            mPlayer = null;
            return;
        }
        // The listeners are set before prepareAsync can run, so the prepared callback reaches
        // onPrepared.
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        // With no surface yet, preparation waits for surfaceCreated.
        if (mHolder != null) {
            mPlayer.setDisplay(mHolder);
            prepare();
        }
    }

    /**
     * The player for path, with its source set and not yet prepared.
     */
    protected MediaPlayer createPlayer(String path) throws Exception {
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(getContext(), Uri.parse(path));
        return player;
    }

    private void prepare() {
        // Both flags are needed: mPreparing covers the time until onPrepared, and mPrepared covers
        // the time after it.
        if (!mPrepared && !mPreparing) {
            mPreparing = true;
            mPlayer.prepareAsync();
        }
    }

    /**
     * Pauses while the screen is away; onResume goes on if it was playing.
     */
    public void onVPause() {
        mPaused = true;
        // Before preparation nothing is paused here; mPaused alone makes onPrepared hold playback
        // back.
        if (mPrepared && mPlayer.isPlaying()) {
            mPlayOnResume = true;
            mPlayer.pause();
            showPlaying(false);
        }
    }

    public void onResume() {
        mPaused = false;
        if (mPrepared && mPlayOnResume) {
            mPlayer.start();
            showPlaying(true);
        }
        // Cleared either way, so a later onResume with no pause in between does not restart
        // playback.
        mPlayOnResume = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPreparing = false;
        mPrepared = true;
        // A start of 0 skips the seek.
        if (mStartMs > 0) {
            mp.seekTo((int) mStartMs);
        }
        // Prepared while the screen is away: playback is remembered for onResume instead of
        // starting now.
        if (mPaused) {
            mPlayOnResume = true;
        } else {
            mp.start();
            showPlaying(true);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        showPlaying(false);
    }

    @Override
    public void onClick(View v) {
        if (v == mScreenView) {
            if (mActivity != null) {
                // Requests the opposite of the current orientation; onConfigurationChanged resizes
                // the view and swaps the label when the change reaches it.
                boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                mActivity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (mPrepared) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                showPlaying(false);
            } else {
                mPlayer.start();
                showPlaying(true);
            }
        }
    }

    private void showPlaying(boolean playing) {
        // The mark is the inverse of playing: it is visible when paused, finished or not loaded.
        mPlayView.setVisibility(playing ? View.GONE : View.VISIBLE);
    }

    /**
     * In landscape the player fills the screen; back in portrait it gets its height back.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Not yet in a parent, so there is no height to change.
        if (lp == null) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // For example, a portrait height of 600 px is kept here while the view grows to fill
            // its parent.
            mPortraitHeight = lp.height;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mScreenView.setText("退出全屏");
        } else {
            // Only a height this view set itself is restored; a different height set since then is
            // left as it is.
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT && mPortraitHeight != 0) {
                lp.height = mPortraitHeight;
            }
            mScreenView.setText("全屏");
        }
        // Setting the params again makes the view lay out with the changed height.
        setLayoutParams(lp);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept so that a player loaded later can attach to it in setVideoPath.
        mHolder = holder;
        if (mPlayer != null) {
            mPlayer.setDisplay(holder);
            prepare();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the player from the surface that is going away; a later surfaceCreated attaches
        // it again.
        mHolder = null;
        if (mPlayer != null) {
            mPlayer.setDisplay(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the player when the view leaves its window, so playback stops along with the
        // view.
        release();
    }

    private void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPreparing = false;
        mPrepared = false;
        mPlayOnResume = false;
        // Shows the play mark, since nothing is playing now.
        showPlaying(false);
    }
}
