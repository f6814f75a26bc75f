// Stand-in for the audio player library's GlobalPlaybackStageListener (com.lzx.starrysky, not
// served by any registry): told of every playback stage change.
package com.lzx.starrysky;

import com.lzx.starrysky.manager.PlaybackStage;

public interface GlobalPlaybackStageListener {

    void onPlaybackStageChange(PlaybackStage stage);
}
