/*
 * Immutable event carrying one flag, fixed at construction, that tells receivers whether playback
 * is on.
 */
package com.book.hydrogenEnergy.bean.event;

/**
 * EventBus event telling whether the audio player is playing.
 */
public class PlayEvent {

    private boolean playing;

    public PlayEvent(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlaying() {
        return playing;
    }
}
