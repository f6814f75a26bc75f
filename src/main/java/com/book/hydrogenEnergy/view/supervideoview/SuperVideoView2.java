/*
 * Plays videos hosted by the SDK through the whole flow of SuperVideoView, changing only how the
 * player is built. createPlayer returns a DWMediaPlayer configured with the video id and the
 * account values from BaseContent.
 */
package com.book.hydrogenEnergy.view.supervideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.book.hydrogenEnergy.base.BaseContent;

/**
 * The same player for a video kept by the video SDK: setVideoPath takes the SDK's video id.
 */
public class SuperVideoView2 extends SuperVideoView {

    public SuperVideoView2(Context context) {
        super(context);
    }

    public SuperVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MediaPlayer createPlayer(String videoId) {
        DWMediaPlayer player = new DWMediaPlayer();
        // The credentials and the empty argument go to the SDK unchanged; preparation and playback
        // still happen in SuperVideoView.
        player.setVideoPlayInfo(videoId, BaseContent.USERID, BaseContent.API_KEY, "", getContext());
        return player;
    }

    /**
     * Pauses while the screen is away; onResume goes on if it was playing.
     */
    public void onVPause2() {
        onVPause();
    }
}
