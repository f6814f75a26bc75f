/*
 * Plays chapter 2 of audio book 1 and pauses it, following playback through the PlayEvents posted
 * on EventBus. setUp tells Robolectric's MediaPlayer how long the served silence file lasts and
 * registers a listener that records each event's playing flag in order. The test waits for a true
 * event, then checks the screen and the stored chapter and book. Finally it taps play and expects
 * the latest event to be false and the button image to change.
 */
package com.book.hydrogenEnergy.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.event.PlayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayActivityTest {

    /** Hears the PlayEvents MainApplication's playback stage listener posts. */
    public static class PlayEvents {
        /**
         * Every event's playing flag, oldest first; the last entry is the current state.
         */
        public final List<Boolean> playing = new ArrayList<>();

        @Subscribe
        public void onPlayEvent(PlayEvent event) {
            playing.add(event.isPlaying());
        }
    }

    private final PlayEvents events = new PlayEvents();
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // start returns the server's base URL, which is used to build the same media address the
        // screen plays.
        baseUrl = TestServer.start();
        TestServer.logIn("1");
        // Robolectric's MediaPlayer plays nothing itself: it is told how long the served file is.
        // A day: after some earlier tests the fake clock jumps seconds ahead while the screen is set up.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(baseUrl + "media/silence.wav"),
                new ShadowMediaPlayer.MediaInfo(24 * 60 * 60 * 1000, 0));
        // Registered before the screen is built so the first playing event is not missed. tearDown
        // unregisters it, or this listener would keep receiving events in later tests.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        SPUtils.getInstance().clear();
    }

    @Test
    public void playAnAudioBookAndPauseIt() throws Exception {
        // as the detail screen opens it to play the second chapter
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayActivity.class)
                .putExtra("id", "1").putExtra("position", 1).putExtra("jumpType", "Normal");
        AudioPlayActivity activity = Robolectric.buildActivity(AudioPlayActivity.class, intent).setup().get();
        // Playback starts only after the chapters arrive and the player is prepared, so the test
        // waits for the first true event.
        TestServer.await(() -> events.playing.contains(true));

        assertEquals("氢能科普有声书", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        // The position extra 1 is zero-based, so the second chapter shows and the counter reads 2
        // of 3.
        assertEquals("第二章 氢的制取", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.tv_position)).getText().toString());
        assertEquals(3, ((ListView) activity.findViewById(R.id.lv_list)).getAdapter().getCount());
        ImageView play = activity.findViewById(R.id.iv_play);
        // The image is checked by the resource id it was created from, since the drawables
        // themselves are not compared.
        assertEquals(R.mipmap.logo_white_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        // the listener kept the chapter and the screen the book, for "continue playing"
        assertEquals(1, SPUtils.getInstance().getInt(Contents.VOICEPLAYPOS, -1));
        assertEquals("1", SPUtils.getInstance().getString(Contents.VOICEID));

        // The checks below read without waiting, so the pause event and the image change must both
        // happen during the click itself.
        play.performClick();

        // Only the last event is read, because earlier entries include the true that started
        // playback.
        assertEquals(Boolean.FALSE, events.playing.get(events.playing.size() - 1));
        assertEquals(R.mipmap.logo_white_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
