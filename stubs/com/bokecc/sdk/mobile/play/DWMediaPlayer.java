// Stand-in for the video SDK's DWMediaPlayer (not served by any registry): an
// android.media.MediaPlayer that keeps the video id and account given by setVideoPlayInfo.
// Plain stand-in: it does not resolve the video id to a stream.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;

public class DWMediaPlayer extends MediaPlayer {

    private String videoId;
    private String userId;
    private String apiKey;
    private String verificationCode;
    private boolean autoPlay;

    public void setVideoPlayInfo(String videoId, String userId, String apiKey, String verificationCode, Context context) {
        this.videoId = videoId;
        this.userId = userId;
        this.apiKey = apiKey;
        this.verificationCode = verificationCode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
