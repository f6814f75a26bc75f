/*
 * Drives the rank screen under Robolectric: it opens at position 0, the helper finds the lists of
 * the book and video rank fragments, and the test waits on each adapter before it reads items.
 * Clicking the type row shows a popup window. Its week entry reloads both lists, so the test waits
 * on both counts at once before it checks the new order and the changed type label.
 */
package com.book.hydrogenEnergy.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.adapter.BookAllRankAdapter;
import com.book.hydrogenEnergy.adapter.VideoRankAllAdapter;
import com.book.hydrogenEnergy.book.BookRankListFragment;
import com.book.hydrogenEnergy.video.fragment.VideoRankListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rankings: the day's most read books show first; picking the week ranks books and courses by
 * the week's reads.
 */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void seesRankingsByType() throws Exception {
        // The pos extra of 0 selects the screen's starting state, in which the book list fills
        // first and the type label shows the daily ranking.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankActivity.class).putExtra("pos", 0);
        RankActivity activity = Robolectric.buildActivity(RankActivity.class, intent).setup().get();
        // Both lists are looked up straight after setup, so both fragments must already be
        // attached with views, or list throws.
        RecyclerView books = list(activity, BookRankListFragment.class);
        RecyclerView videos = list(activity, VideoRankListFragment.class);
        // The adapter fills only after setup returns, so reading items before the count reaches 2
        // would find an empty list.
        TestServer.await(() -> books.getAdapter().getItemCount() == 2);
        BookAllRankAdapter bookRank = (BookAllRankAdapter) books.getAdapter();
        assertEquals("氢能安全手册", bookRank.getItem(0).getName());
        assertEquals("氢燃料电池入门", bookRank.getItem(1).getName());
        assertEquals("日榜", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());

        activity.findViewById(R.id.ll_type).performClick();
        // The popup is taken from the application shadow as the latest popup window, and tv_week
        // is found in its content view, not in the activity.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_week).performClick();

        // Both counts are awaited together: the book list grows from 2 to 3, and the video list
        // reaches 2 only after the week choice.
        TestServer.await(() -> books.getAdapter().getItemCount() == 3 && videos.getAdapter().getItemCount() == 2);
        assertEquals("周榜", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        // bookRank was cast before the click, so these checks rely on the list keeping the same
        // adapter instance while its data changes.
        assertEquals("储氢技术概论", bookRank.getItem(0).getName());
        assertEquals("氢能安全手册", bookRank.getItem(2).getName());
        VideoRankAllAdapter videoRank = (VideoRankAllAdapter) videos.getAdapter();
        assertEquals("加氢站建设与运营", videoRank.getItem(0).getName());
        assertEquals("氢燃料电池原理精讲", videoRank.getItem(1).getName());
    }

    /**
     * Returns lv_content from the first attached fragment of the given class. That fragment must
     * already have a view, and an AssertionError naming the class is thrown when none is attached.
     */
    private static RecyclerView list(RankActivity activity, Class<? extends Fragment> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.lv_content);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
