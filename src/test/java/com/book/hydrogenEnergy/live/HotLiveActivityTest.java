/*
 * Checks HotLiveActivity, started without extras, against TestServer. open() builds the screen,
 * waits until exactly two recommended talks are loaded and lays the list out so their holders
 * exist. One test reads the title and time line of each row: a start time for the first talk and a
 * view count for the second. The other test books the first talk as user 3, then opens a fresh
 * screen whose new request must report the booking.
 */
package com.book.hydrogenEnergy.live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * The home tab's "more live talks" opens the recommended live talks.
 */
@RunWith(RobolectricTestRunner.class)
public class HotLiveActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void showsTheRecommendedLiveTalks() throws Exception {
        RecyclerView list = open();
        assertEquals("热门直播", ((TextView) list.getRootView().findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals("氢燃料电池汽车前沿讲座", text(list, 0, R.id.tv_title));
        assertEquals("2025-05-20 19:00", text(list, 0, R.id.tv_time));
        assertEquals("绿氢制取成本分析", text(list, 1, R.id.tv_title));
        assertEquals("56人已看过", text(list, 1, R.id.tv_time));
    }

    @Test
    public void booksAnUpcomingTalk() throws Exception {
        TestServer.logIn("3");
        RecyclerView list = open();
        assertEquals("预约", text(list, 0, R.id.tv_order));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order).performClick();
        // The row changes only after the booking request answers, and its holder reflects the
        // rebinding only after another layout pass, so the list is laid out on every poll.
        TestServer.await(() -> {
            layOut(list);
            return "已预约".equals(text(list, 0, R.id.tv_order));
        });

        // the booking is stored: the list opened again shows it booked
        assertEquals("已预约", text(open(), 0, R.id.tv_order));
    }

    // the home tab starts it without extras
    private static RecyclerView open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotLiveActivity.class);
        HotLiveActivity activity = Robolectric.buildActivity(HotLiveActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // Waiting on the exact count ensures the adapter holds both talks before layOut, otherwise
        // the holders looked up later would be missing.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Returns null for a position without a bound holder, so callers must lay the list out
        // after any data change.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
