/*
 * Narrows VideoListActivity's video grid in two steps: first a category from lv_tag_1, then a
 * subcategory from lv_tag_2. After each tap it waits for the video count to drop. It ends by
 * checking that tapping the remaining video starts VideoDetailActivity. Rows are read and clicked
 * through VideoMainActivityTest's text and row helpers, so this test depends on those helpers
 * laying the lists out.
 */
package com.book.hydrogenEnergy.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

/**
 * The classroom's video grid: a category, then a subcategory narrows it; a tap opens the video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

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
    public void filtersVideosByCategory() throws Exception {
        VideoListActivity classroom = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        assertEquals("课堂", ((android.widget.TextView) classroom.findViewById(R.id.tv_top_title)).getText().toString());
        RecyclerView categories = classroom.findViewById(R.id.lv_tag_1);
        RecyclerView videos = classroom.findViewById(R.id.lv_content);
        // Both lists load from the server. Waiting on both ensures the category tap below has a
        // row to hit and a starting count to shrink from.
        TestServer.await(() -> categories.getAdapter().getItemCount() == 3 && videos.getAdapter().getItemCount() > 0);
        assertEquals("燃料电池", VideoMainActivityTest.text(categories, 1, R.id.tv_name));

        // Row 1 is the category whose name was just asserted.
        VideoMainActivityTest.row(categories, 1).performClick();
        // Picking that category cuts the grid to 2 videos.
        TestServer.await(() -> videos.getAdapter().getItemCount() == 2);
        RecyclerView subcategories = classroom.findViewById(R.id.lv_tag_2);
        // The subcategory list must be visible once a category has been picked, before a row in it
        // is tapped.
        assertEquals(View.VISIBLE, subcategories.getVisibility());
        VideoMainActivityTest.row(subcategories, 1).performClick();
        // The subcategory leaves 1 video, so row 0 is the only row left.
        TestServer.await(() -> videos.getAdapter().getItemCount() == 1);
        assertEquals("电堆装配工艺", VideoMainActivityTest.text(videos, 0, R.id.tv_title));

        VideoMainActivityTest.row(videos, 0).performClick();
        Intent next = shadowOf(classroom).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // 1511 is that video's id in the seed, passed on as the "id" extra.
        assertEquals("1511", next.getStringExtra("id"));
    }
}
