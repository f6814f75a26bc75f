/*
 * Opens ClassListActivity for class 500 as user 1 and checks the three items it loads. It then
 * taps two of them to show that items of different kinds start different activities: the first row
 * opens VideoPlayActivity and the third opens VideoInfoActivity, each with its own id. The list is
 * laid out once by hand, so there are holders to read and click.
 */
package com.book.hydrogenEnergy.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
 * A class's list of sources: a video lesson opens the player, a reading opens its text page.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassListActivityTest {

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
    public void openAClassList() throws Exception {
        // The "id" extra selects class 500 from the seed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassListActivity.class).putExtra("id", "500");
        ClassListActivity activity = Robolectric.buildActivity(ClassListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // The test first waits for any items at all, then asserts exactly 3. This separates a load
        // that never arrived from a wrong count.
        TestServer.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("视频", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());

        // Measuring and laying out at 1080 by 1920 creates holders for all three rows, which the
        // clicks below also rely on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("第1讲 电化学基础", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // The info line joins the duration, the comment count and the watch state with full-width
        // spaces, so the expected text must keep those spaces.
        assertEquals("时长 00:02　0评论　未观看", ((TextView) first.findViewById(R.id.tv_info)).getText().toString());

        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        // 5001 is the first item's id in the seed.
        assertEquals("5001", next.getStringExtra("id"));

        // This click needs no new layout, because the earlier layout already placed all three
        // rows.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5003", next.getStringExtra("id"));
    }
}
