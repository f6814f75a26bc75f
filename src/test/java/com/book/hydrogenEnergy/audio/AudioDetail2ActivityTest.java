/*
 * Opens audio book 1 through JumpUtils.goAudioDetail from a blank activity and builds the detail
 * screen from the intent that call started. Once the server's answer shows, it checks the title,
 * the chapter count and the play button label. Clicking the button must start the player with the
 * book's id and chapter position 0, and must close the detail screen.
 */
package com.book.hydrogenEnergy.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.utils.JumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An audio book opened from JumpUtils: its detail, and "start playing" handing it to the player.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioDetail2ActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void openAnAudioBookAndStartPlaying() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.goAudioDetail(from, "1", "audio", "audio");
        // The intent is taken exactly as JumpUtils built it, so the detail screen reads the real
        // extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        AudioDetail2Activity activity = Robolectric.buildActivity(AudioDetail2Activity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        // The title is filled from the server answer, so a non-zero length marks the detail as
        // loaded.
        TestServer.await(() -> title.length() > 0);
        assertEquals("氢能科普有声书", title.getText().toString());
        assertEquals("共3章", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("开始播放", ((TextView) activity.findViewById(R.id.btn_read)).getText().toString());

        activity.findViewById(R.id.btn_read).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1", play.getStringExtra("id"));
        // The default is -1, so a missing position extra fails instead of passing as 0.
        assertEquals(0, play.getIntExtra("position", -1));
        // The detail screen closes itself when it hands over to the player.
        assertTrue(activity.isFinishing());
    }
}
