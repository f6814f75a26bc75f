/*
 * Drives BarPostListActivity under Robolectric against the stub server. Each test starts the
 * server and logs in before building the activity, then waits for the asynchronous load with
 * TestServer.await. It then measures and lays out the RecyclerView by hand so that its rows exist.
 * One test opens bar 1 and reads its header and both post rows. The other opens bar 2, likes its
 * only post and taps it.
 */
package com.book.hydrogenEnergy.community;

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
 * A post bar (seed: bar 1 with one follower and two posts) and its posts; a post of bar 2 opened
 * and liked.
 */
@RunWith(RobolectricTestRunner.class)
public class BarPostListActivityTest {

    /**
     * Runs before each test, so every activity is built with the server up and user 1 logged in.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        // Clearing the stored preferences keeps values written during one test out of the next.
        SPUtils.getInstance().clear();
    }

    @Test
    public void showsTheBarAndItsPosts() throws Exception {
        // The "id" extra picks the bar. Bar 1 is seeded with one follower and two posts, which the
        // counts below rely on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarPostListActivity.class).putExtra("id", "1");
        BarPostListActivity activity = Robolectric.buildActivity(BarPostListActivity.class, intent).setup().get();
        RecyclerView posts = activity.findViewById(R.id.lv_content);
        TextView name = activity.findViewById(R.id.tv_name);
        // The post list and the header name may fill at different moments, so the wait covers
        // both; asserting sooner would read empty text.
        TestServer.await(() -> posts.getAdapter().getItemCount() == 2 && name.length() > 0);
        assertEquals("燃料电池吧", name.getText().toString());
        assertEquals("1 关注", ((TextView) activity.findViewById(R.id.tv_follow)).getText().toString());

        // A RecyclerView makes no view holders until it is measured and laid out. A fixed
        // 1080x1920 size gives room for both rows, so position 1 is not null.
        posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 1080, 1920);
        View first = posts.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("电堆衰减一般怎么测？", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("张三", ((TextView) first.findViewById(R.id.tv_bar_name)).getText().toString());
        View second = posts.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("膜电极国产化进展讨论", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        // The second row's like count comes straight from the seed.
        assertEquals("41", ((TextView) second.findViewById(R.id.tv_like_num)).getText().toString());
    }

    @Test
    public void opensAndLikesAPost() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarPostListActivity.class).putExtra("id", "2");
        BarPostListActivity activity = Robolectric.buildActivity(BarPostListActivity.class, intent).setup().get();
        RecyclerView posts = activity.findViewById(R.id.lv_content);
        TestServer.await(() -> posts.getAdapter().getItemCount() == 1);
        // The count is read before the click so the expectation is derived, not fixed: a count of
        // 12 makes the wait below look for "13".
        int likes = Integer.parseInt(zan(posts));

        row(posts).findViewById(R.id.ll_zan).performClick();
        TestServer.await(() -> String.valueOf(likes + 1).equals(zan(posts)));

        // A tap on the row body, not its like area, starts the post page.
        row(posts).performClick();
        // Robolectric records started activities instead of launching them, so the intent can be
        // read here. "853" is the id of bar 2's seeded post.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("853", opened.getExtras().getString("id"));
    }

    /**
     * Reads the first row's like count, laying the list out again through row.
     */
    private static String zan(RecyclerView posts) {
        return ((TextView) row(posts).findViewById(R.id.tv_zan_num)).getText().toString();
    }

    /**
     * Measures and lays out again on every call so each read sees the rows as they are after the
     * adapter changed.
     */
    private static View row(RecyclerView posts) {
        posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 1080, 1920);
        return posts.findViewHolderForAdapterPosition(0).itemView;
    }
}
