/*
 * Logs in as user 1906 and checks the bars listed in MyBarActivity. Tapping a row opens
 * BarPostListActivity for that bar, and tapping a row's follow button removes it from the list.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.community.BarPostListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bars seeded user 1906 follows (seed-mine.json): opened, and one unfollowed. */
@RunWith(RobolectricTestRunner.class)
public class MyBarActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1906");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void seeTheBarsIFollow() throws Exception {
        MyBarActivity activity = Robolectric.buildActivity(MyBarActivity.class).setup().get();
        assertEquals("我的贴吧", Views.text(activity, R.id.tv_top_title));
        RecyclerView bars = activity.findViewById(R.id.lv_content);
        TestServer.await(() -> Views.count(bars) == 2);
        assertEquals("氢能政策吧", Views.text(Views.row(bars, 0), R.id.tv_name));
        assertEquals("储氢技术吧", Views.text(Views.row(bars, 1), R.id.tv_name));
        // btn_follow shows 已关注 on a followed bar.
        assertEquals("已关注", Views.text(Views.row(bars, 1), R.id.btn_follow));

        Views.row(bars, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BarPostListActivity.class.getName(), intent.getComponent().getClassName());
        // The bar id reaches BarPostListActivity as the string extra id.
        assertEquals("1987", intent.getStringExtra("id"));

        // Unfollowing row 0 drops it, leaving the other bar as the only row.
        Views.row(bars, 0).findViewById(R.id.btn_follow).performClick();
        TestServer.await(() -> Views.count(bars) == 1);
        assertEquals("储氢技术吧", Views.text(Views.row(bars, 0), R.id.tv_name));
    }
}
