/*
 * Drives the followed-experts screen for user 1906 against the stub server. The test waits for the
 * two followed experts, opens one by tapping its row, then unfollows the other through its button
 * and waits for the list to shrink. The steps come in this order because unfollowing changes the
 * server data and moves the remaining row to position 0. Without that order, the later index
 * checks would point at the wrong expert.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.organ.ExpertDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The experts seeded user 1906 follows (seed-mine.json): opened, and one unfollowed. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {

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
    public void seeMyFollows() throws Exception {
        MyFollowActivity activity = Robolectric.buildActivity(MyFollowActivity.class).setup().get();
        assertEquals("我的关注", Views.text(activity, R.id.tv_top_title));
        RecyclerView experts = activity.findViewById(R.id.lv_content);
        // The adapter fills only after the server answers, so both rows are awaited before any row
        // is read.
        TestServer.await(() -> Views.count(experts) == 2);
        assertEquals("孙卫东", Views.text(Views.row(experts, 0), R.id.tv_name));
        assertEquals("钱进", Views.text(Views.row(experts, 1), R.id.tv_name));
        assertEquals("已订阅", Views.text(Views.row(experts, 1), R.id.tv_follow));

        // Tapping the whole row opens the expert; row 1 is expert 803.
        Views.row(experts, 1).performClick();
        Intent expert = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpertDetailsActivity.class.getName(), expert.getComponent().getClassName());
        assertEquals("803", expert.getStringExtra("id"));

        // The tap goes to row 0's follow button, not the row itself. It unfollows that expert,
        // which leaves one row.
        Views.row(experts, 0).findViewById(R.id.tv_follow).performClick();
        TestServer.await(() -> Views.count(experts) == 1);
        // The expert formerly at position 1 is now at 0.
        assertEquals("钱进", Views.text(Views.row(experts, 0), R.id.tv_name));
    }
}
