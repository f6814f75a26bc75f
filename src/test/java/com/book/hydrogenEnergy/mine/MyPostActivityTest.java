/*
 * Drives the user's own post list against the stub server, logged in as 1906. The test waits for
 * the single post and checks its title, bar name and comment count. It then likes the post through
 * its like area, waits for the count on the row to change, and finally taps the row to open the
 * post. The like is sent to the server, so the number shown is read again on every poll.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** The posts of seeded user 1906 (seed-mine.json) with their bar: opened, and one liked. */
@RunWith(RobolectricTestRunner.class)
public class MyPostActivityTest {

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
    public void seeMyPosts() throws Exception {
        MyPostActivity activity = Robolectric.buildActivity(MyPostActivity.class).setup().get();
        assertEquals("我的帖子", Views.text(activity, R.id.tv_top_title));
        RecyclerView posts = activity.findViewById(R.id.lv_content);
        // One post only: the list fills asynchronously, so its size is awaited first.
        TestServer.await(() -> Views.count(posts) == 1);
        assertEquals("电堆低温启动有哪些办法？", Views.text(Views.row(posts, 0), R.id.tv_title));
        assertEquals("储氢技术吧", Views.text(Views.row(posts, 0), R.id.tv_bar_name));
        assertEquals("2", Views.text(Views.row(posts, 0), R.id.tv_comment_num));

        // The tap targets ll_zan inside the row; a tap on the row itself would open the post
        // instead.
        Views.row(posts, 0).findViewById(R.id.ll_zan).performClick();
        // Views.row lays the list out on each poll, so the rebound row's new like count is what
        // gets compared.
        TestServer.await(() -> "1".equals(Views.text(Views.row(posts, 0), R.id.tv_zan_num)));

        Views.row(posts, 0).performClick();
        // Only the target class is checked here, not the extras.
        assertEquals(PostActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
