/*
 * Tests the short-video screen against the stub backend. The first test checks 10 videos and 3
 * categories, then loads a second page to reach 12 and taps video 10 to check the page and
 * position passed to the player. It then filters by category 2 (6 videos) and its subcategory 2 (3
 * videos), and taps the first video to check the category ids sent to ShortVideoPlayMoreActivity.
 * The second test swaps the backend's handler for smallVideo/getPage for a failing one, puts it
 * back, and checks that a load-more then brings the first 10 videos. row and text lay out the
 * whole screen and read a row's views.
 */
package com.book.hydrogenEnergy.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.organ.ShortVideoPlayMoreActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import stubserver.Call;
import stubserver.StubServer;

/**
 * The short videos: paged, filtered by a category and then by a subcategory; a tap plays them.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldActivityTest {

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
    public void pagesShortVideosByCategory() throws Exception {
        WorldActivity world = Robolectric.buildActivity(WorldActivity.class).setup().get();
        RecyclerView categories = world.findViewById(R.id.lv_tag_1);
        RecyclerView videos = world.findViewById(R.id.lv_content);
        // Waits for the first page of 10 videos before the category list is read.
        TestServer.await(() -> videos.getAdapter().getItemCount() == 10);
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("制氢储运", text(categories, 2, R.id.tv_name));

        SmartRefreshLayout refresh = world.findViewById(R.id.ll_refresh);
        refresh.autoLoadMore();
        // Each check moves the main looper clock forward by 100 ms, so delayed steps of the
        // load-more can run between checks. 12 is the first page's 10 plus 2 from page 2.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return videos.getAdapter().getItemCount() == 12;
        });
        // the second page's first video opens the player on page 2
        row(videos, 10).performClick();
        Intent second = shadowOf(world).getNextStartedActivity();
        // Row 10 is the first item of page 2, so the player gets page 2 and the adapter position
        // 10.
        assertEquals(2, second.getIntExtra("page", 0));
        assertEquals(10, second.getIntExtra("mCurrentPosition", -1));

        row(categories, 2).performClick();
        RecyclerView subcategories = world.findViewById(R.id.lv_tag_2);
        // Choosing category index 2 reloads the list with that category's 6 videos and shows the
        // subcategory list.
        TestServer.await(() -> videos.getAdapter().getItemCount() == 6);
        assertEquals(View.VISIBLE, subcategories.getVisibility());
        assertEquals("装备", text(subcategories, 2, R.id.tv_name));

        row(subcategories, 2).performClick();
        TestServer.await(() -> videos.getAdapter().getItemCount() == 3);
        assertEquals("碱性电解槽开箱", text(videos, 0, R.id.tv_title));

        row(videos, 0).performClick();
        Intent next = shadowOf(world).getNextStartedActivity();
        assertEquals(ShortVideoPlayMoreActivity.class.getName(), next.getComponent().getClassName());
        // The player gets the ids of the chosen category ("2") and subcategory ("22") as string
        // extras.
        assertEquals("2", next.getStringExtra("firstCateId"));
        assertEquals("22", next.getStringExtra("lastCateId"));
    }

    @Test
    public void aLoadMoreAfterAFailedFirstPageAsksForTheFirstPage() throws Exception {
        // the backend fails the first page once; the pull-up after it gets page 1, not page 2
        java.lang.reflect.Field routes = StubServer.class.getDeclaredField("ROUTES");
        routes.setAccessible(true);
        StubServer.Handler pages = ((Map<String, StubServer.Handler>) routes.get(null)).get("smallVideo/getPage");
        // Every request to this route now fails with status 500.
        StubServer.on("smallVideo/getPage", call -> {
            throw new Call.Fail(500, "服务繁忙");
        });
        WorldActivity world;
        try {
            world = Robolectric.buildActivity(WorldActivity.class).setup().get();
            View empty = world.findViewById(R.id.view_empty);
            TestServer.await(() -> empty.getVisibility() == View.VISIBLE);
        } finally {
            // Restoring in finally puts the working handler back even if the build or the await
            // throws, so the failing route does not stay registered for the load-more below.
            StubServer.on("smallVideo/getPage", pages);
        }
        RecyclerView videos = world.findViewById(R.id.lv_content);
        ((SmartRefreshLayout) world.findViewById(R.id.ll_refresh)).autoLoadMore();
        // After a failed first page, a load-more must ask for page 1: 10 items match a first page,
        // whereas page 2 in the first test brought only 2.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return videos.getAdapter().getItemCount() == 10;
        });
        assertEquals(View.VISIBLE, videos.getVisibility());
    }

    static View row(RecyclerView list, int position) {
        // The root view is measured and laid out instead of the list alone, so every list on the
        // screen gets sized and creates its view holders.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the TextView with the given id inside the laid-out row at position. It throws if the
     * row has no such view or the view is not a TextView.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
