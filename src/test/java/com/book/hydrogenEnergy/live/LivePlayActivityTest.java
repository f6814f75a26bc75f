/*
 * Starts LivePlayActivity the way a list item does, with a stream URL under the TestServer base
 * URL and live id "1". It then checks both the player and the server. The VideoView's shadow
 * records the URI and play state without decoding media. viewers() reads viewNum for live "1"
 * straight from the StubServer store. The count is taken before the screen opens so the later
 * increase can be measured.
 */
package com.book.hydrogenEnergy.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LivePlayActivityTest {

    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // start() returns the base URL that the stream URL is built on.
        baseUrl = TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    private int viewers() {
        return StubServer.store().find("live", "liveId", "1").get("viewNum").getAsInt();
    }

    @Test
    public void openALiveTalk() throws Exception {
        int before = viewers();
        // as a live talk in a list opens it: its stream URL and live id
        String url = baseUrl + "media/talk.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class)
                .putExtra("url", url).putExtra("id", "1");
        LivePlayActivity activity = Robolectric.buildActivity(LivePlayActivity.class, intent).setup().get();

        assertEquals("直播", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.vv_video));
        assertEquals(url, video.getVideoURIString());
        // START means the activity called start() on the video view during setup.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // one more viewer is counted by the server
        TestServer.await(() -> viewers() == before + 1);
    }
}
