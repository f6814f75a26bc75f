// Stand-in for the audio player library's StarrySky entry point (com.lzx.starrysky, not served by
// any registry). init(app)...apply() sets it up; with() is the player: it keeps the play list and
// the index now playing, plays through android.media.MediaPlayer and tells the global listener
// of each stage ("SWITCH" when the index changes, "PLAYING", "PAUSE", "COMPLETION", "ERROR").
// Notifications are not shown.
package com.lzx.starrysky;

import android.app.Application;
import android.media.MediaPlayer;

import com.lzx.starrysky.manager.PlaybackStage;
import com.lzx.starrysky.notification.NotificationConfig;
import com.lzx.starrysky.notification.imageloader.ImageLoaderStrategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StarrySky {

    private static StarrySky instance;

    private GlobalPlaybackStageListener stageListener;
    private final List<SongInfo> playList = new ArrayList<>();
    private int nowPlayingIndex = -1;
    private MediaPlayer player;
    private boolean prepared;

    /**
     * The application is ignored here, and with() creates the player on first use; the library's
     * init keeps the application for its own setup.
     */
    public static Builder init(Application application) {
        return new Builder();
    }

    public static StarrySky with() {
        if (instance == null) {
            instance = new StarrySky();
        }
        return instance;
    }

    /**
     * Replaces the play list and plays the track at index.
     */
    public void playMusic(List<SongInfo> songs, int index) {
        playList.clear();
        playList.addAll(songs);
        boolean switched = index != nowPlayingIndex;
        nowPlayingIndex = index;
        if (switched) {
            onStage("SWITCH");
        }
        if (player != null) {
            player.release();
        }
        prepared = false;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            onStage("PLAYING");
        });
        player.setOnCompletionListener(mp -> onStage("COMPLETION"));
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            onStage("ERROR");
            return true;
        });
        try {
            player.setDataSource(songs.get(index).songUrl);
            player.prepareAsync();
        } catch (IOException e) {
            onStage("ERROR");
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void pauseMusic() {
        if (isPlaying()) {
            player.pause();
            onStage("PAUSE");
        }
    }

    public void restoreMusic() {
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
            onStage("PLAYING");
        }
    }

    public List<SongInfo> getPlayList() {
        return playList;
    }

    public int getNowPlayingIndex() {
        return nowPlayingIndex;
    }

    private void onStage(String stage) {
        if (stageListener != null) {
            stageListener.onPlaybackStageChange(new PlaybackStage(stage));
        }
    }

    public static class Builder {

        private GlobalPlaybackStageListener stageListener;

        public Builder setNotificationSwitch(boolean on) {
            return this;
        }

        public Builder setNotificationType(int type) {
            return this;
        }

        public Builder setGlobalPlaybackStageListener(GlobalPlaybackStageListener listener) {
            this.stageListener = listener;
            return this;
        }

        public Builder setNotificationConfig(NotificationConfig config) {
            return this;
        }

        public Builder setImageLoader(ImageLoaderStrategy strategy) {
            return this;
        }

        public void apply() {
            with().stageListener = stageListener;
        }
    }
}
