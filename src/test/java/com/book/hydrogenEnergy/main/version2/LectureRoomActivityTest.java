/*
 * Tests the lecture room screen. The category list and the three tabs load first, and then each
 * tab's fragment fills its own list, found by fragment class. Selecting a tab moves the ViewPager
 * to the same index. The second test follows the tv_search label as it switches between its search
 * and cancel texts. Typing a new keyword after a search turns the label back to search, and
 * clicking it then runs a new search instead of cancelling the first.
 */
package com.book.hydrogenEnergy.main.version2;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.adapter.AllClassifyAdapter;
import com.book.hydrogenEnergy.adapter.ListenVAdapter;
import com.book.hydrogenEnergy.adapter.LiveAdapter;
import com.book.hydrogenEnergy.audio.Audio2Fragment;
import com.book.hydrogenEnergy.live.fragment.LiveList2Fragment;
import com.book.hydrogenEnergy.video.fragment.VideoList2Fragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * The lecture room: its categories, and the audio, video and live tabs of the first category.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureRoomActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void opensTheTabsOfACategory() throws Exception {
        LectureRoomActivity activity = Robolectric.buildActivity(LectureRoomActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.ll_tab);
        // The classify adapter is read right after this with no wait of its own, so it must
        // already be filled by the time the three tabs exist.
        TestServer.await(() -> tabs.getTabCount() == 3);
        RecyclerView classify = activity.findViewById(R.id.lv_classify);
        assertEquals("燃料电池", ((AllClassifyAdapter) classify.getAdapter()).getItem(0).getName());
        assertEquals("音频", tabs.getTabAt(0).getText().toString());
        assertEquals("视频", tabs.getTabAt(1).getText().toString());
        assertEquals("直播", tabs.getTabAt(2).getText().toString());

        RecyclerView audios = list(activity, Audio2Fragment.class);
        TestServer.await(() -> audios.getAdapter().getItemCount() == 1);
        assertEquals("电堆原理有声课", ((ListenVAdapter) audios.getAdapter()).getItem(0).getAudioName());

        tabs.getTabAt(1).select();
        // Selecting tab 1 moves the pager to page 1, so tab and page indexes match.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_content)).getCurrentItem());
        RecyclerView videos = list(activity, VideoList2Fragment.class);
        TestServer.await(() -> videos.getAdapter().getItemCount() == 3);
        // The video tab's list also uses LiveAdapter, so its items are read with getLiveName.
        assertEquals("电堆检测直播课", ((LiveAdapter) videos.getAdapter()).getItem(0).getLiveName());

        tabs.getTabAt(2).select();
        RecyclerView lives = list(activity, LiveList2Fragment.class);
        TestServer.await(() -> lives.getAdapter().getItemCount() == 3);
        assertEquals("膜电极制备回放", ((LiveAdapter) lives.getAdapter()).getItem(1).getLiveName());
    }

    @Test
    public void aNewKeywordAfterASearchIsSearchedNotCancelled() throws Exception {
        LectureRoomActivity activity = Robolectric.buildActivity(LectureRoomActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.ll_tab);
        TestServer.await(() -> tabs.getTabCount() == 3);
        RecyclerView audios = list(activity, Audio2Fragment.class);
        TestServer.await(() -> audios.getAdapter().getItemCount() == 1);
        EditText box = activity.findViewById(R.id.et_search);
        TextView label = activity.findViewById(R.id.tv_search);
        box.setText("电堆");
        // Each refilled supplier is built before its click and awaited after it, so the wait
        // covers only the search that click starts.
        BooleanSupplier first = TestServer.refilled(audios);
        label.performClick();
        TestServer.await(first);
        assertEquals("取消", label.getText().toString());

        box.setText("原理");
        // Editing the box after a search resets the label to its search text, so the next click
        // searches instead of cancelling.
        assertEquals("搜索", label.getText().toString());
        BooleanSupplier second = TestServer.refilled(audios);
        label.performClick();
        TestServer.await(second);
        assertEquals("原理", box.getText().toString());
        assertEquals("取消", label.getText().toString());
        // The one audio item still matches after the second keyword, and the box keeps that
        // keyword.
        assertEquals("电堆原理有声课", ((ListenVAdapter) audios.getAdapter()).getItem(0).getAudioName());
    }

    /**
     * Returns lv_content from the first attached fragment of the given class, or throws an
     * AssertionError naming the class.
     */
    private static RecyclerView list(LectureRoomActivity activity, Class<? extends Fragment> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.lv_content);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
