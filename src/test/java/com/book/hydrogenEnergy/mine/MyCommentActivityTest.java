/*
 * Drives the comment list screen under Robolectric against the stub server. setUp starts the
 * server and logs in user 1906 before any activity is built, because the screen loads its rows
 * after creation and needs that session. The test reads the title and waits for the rows to
 * arrive. It then checks their order and text, taps a row and inspects the intent the tap would
 * start. tearDown clears the shared preferences.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.community.PostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The comments of seeded user 1906 (seed-mine.json), newest first, each opening its post. */
@RunWith(RobolectricTestRunner.class)
public class MyCommentActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1906");
    }

    @After
    public void tearDown() {
        // Clears every SPUtils value written during the test, so the next test class does not
        // start with this one's values.
        SPUtils.getInstance().clear();
    }

    @Test
    public void seeMyComments() throws Exception {
        MyCommentActivity activity = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        assertEquals("我的评论", Views.text(activity, R.id.tv_top_title));
        RecyclerView comments = activity.findViewById(R.id.lv_content);
        // The rows come from the server after setup returns, so the count is polled rather than
        // asserted at once.
        TestServer.await(() -> Views.count(comments) == 2);
        // Row 0's title is the post the comment belongs to.
        assertEquals("补充一下：可以先用电加热辅助。", Views.text(Views.row(comments, 0), R.id.tv_content));
        assertEquals("电堆低温启动有哪些办法？", Views.text(Views.row(comments, 0), R.id.tv_title));
        assertEquals("可以试试氢气吹扫加预热。", Views.text(Views.row(comments, 1), R.id.tv_content));

        // Row 1 belongs to post 1993, so the tap must start PostActivity with that id as a String
        // extra.
        Views.row(comments, 1).performClick();
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("1993", post.getStringExtra("id"));
    }
}
