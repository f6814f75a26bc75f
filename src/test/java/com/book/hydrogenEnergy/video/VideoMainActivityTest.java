/*
 * Robolectric test of the video category screen, run against TestServer with user "1" logged in.
 * It waits for the two category tabs to arrive, filters the first tab's videos by one of its
 * subcategories, switches to the second tab and taps a video to check the intent that opens the
 * detail screen. The helpers current, row and text reach into the ViewPager's current page and
 * force a layout pass, so list rows exist before they are read or tapped. setUp runs before each
 * test and tearDown after it, so every test starts from a running server and empty SPUtils
 * preferences.
 */
package com.book.hydrogenEnergy.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The videos by category: one tab a category, its subcategories above its videos; a tap opens the
 * video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMainActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server is started and the user logged in before any activity is built, so the
        // screen's first requests already find both.
        TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        // Preferences written during the test are cleared, so the next test does not inherit them.
        SPUtils.getInstance().clear();
    }

    @Test
    public void switchesCategoriesAndOpensAVideo() throws Exception {
        VideoMainActivity main = Robolectric.buildActivity(VideoMainActivity.class).setup().get();
        assertEquals("视频", ((TextView) main.findViewById(R.id.tv_top_title)).getText().toString());
        TabLayout tabs = main.findViewById(R.id.ll_tab);
        // Tabs are added only once the category list arrives, so the test waits for the count
        // instead of reading the tabs straight after setup.
        TestServer.await(() -> tabs.getTabCount() == 2);
        assertEquals("燃料电池", tabs.getTabAt(0).getText().toString());
        assertEquals("氢安全", tabs.getTabAt(1).getText().toString());

        ViewPager pager = main.findViewById(R.id.vp_content);
        // Each tab has its own page, so the list is looked up inside the page the pager currently
        // shows, not in the activity.
        RecyclerView videos = current(pager).findViewById(R.id.lv_content);
        TestServer.await(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);
        // The adapter is known to be set here because the wait above checked it; the subcategory
        // list on the same page is read after that wait.
        RecyclerView subcategories = current(pager).findViewById(R.id.lv_tag_1);
        assertEquals("系统", text(subcategories, 2, R.id.tv_name));
        // Tapping the third subcategory (position 2) narrows the first tab's videos from 2 to 1,
        // and the wait below checks that count.
        row(subcategories, 2).performClick();
        TestServer.await(() -> videos.getAdapter().getItemCount() == 1);
        assertEquals("燃料电池系统控制", text(videos, 0, R.id.tv_title));

        tabs.getTabAt(1).select();
        // After the tab switch the current page is another fragment, so its list is looked up
        // again rather than reusing videos.
        RecyclerView safety = current(pager).findViewById(R.id.lv_content);
        TestServer.await(() -> safety.getAdapter() != null && safety.getAdapter().getItemCount() == 1);
        assertEquals("加氢站泄漏应急处置", text(safety, 0, R.id.tv_title));
        // This page's subcategory row is asserted hidden, which shows that the second tab gets no
        // subcategory filter.
        assertEquals(View.GONE, current(pager).findViewById(R.id.lv_tag_1).getVisibility());

        row(safety, 0).performClick();
        // Under Robolectric the tap does not launch VideoDetailActivity; the shadow records the
        // intent, and the test checks its target and its "id" extra.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1513", next.getStringExtra("id"));
    }

    /**
     * The view of the fragment the FragmentPagerAdapter returns for the pager's current index; it
     * is null if that fragment has no view.
     */
    static View current(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /**
     * Measures and lays out the whole window at 1080x1920, because a RecyclerView creates no view
     * holders before a layout pass. Only rows that fit on that screen get a holder; for any other
     * position findViewHolderForAdapterPosition gives null and this throws.
     */
    static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of view id in the row at position, which must be a TextView.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
