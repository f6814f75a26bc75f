// Stand-in for the audio player library's PlaybackStage (com.lzx.starrysky, not served by any
// registry): the name of a stage the player went into ("PLAYING", "PAUSE", "SWITCH",
// "COMPLETION", "ERROR").
package com.lzx.starrysky.manager;

public class PlaybackStage {

    private final String stage;

    public PlaybackStage(String stage) {
        this.stage = stage;
    }

    public String getStage() {
        return stage;
    }
}
