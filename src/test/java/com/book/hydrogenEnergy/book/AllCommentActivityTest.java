/*
 * Reaches all comments of book 103 through its detail page: it waits for the more link to show,
 * clicks it and builds the comments screen from the started intent. There it checks the two
 * comments in order, likes the first, and builds the screen again from the same intent to see both
 * counts reloaded from the server. The row helper lays the list out before every lookup, and
 * content and likes each read one text view from that row.
 */
package com.book.hydrogenEnergy.book;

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
 * All comments of a book, opened from its detail page's "more" link, and a like given there.
 */
@RunWith(RobolectricTestRunner.class)
public class AllCommentActivityTest {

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
    public void seeAllCommentsOfABookAndLikeOne() throws Exception {
        Intent book = new Intent(RuntimeEnvironment.getApplication(), BookDetail2Activity.class).putExtra("id", "103");
        BookDetail2Activity detail = Robolectric.buildActivity(BookDetail2Activity.class, book).setup().get();
        TestServer.await(() -> detail.findViewById(R.id.tv_comment_more).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_comment_more).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(AllCommentActivity.class.getName(), intent.getComponent().getClassName());

        AllCommentActivity activity = Robolectric.buildActivity(AllCommentActivity.class, intent).setup().get();
        // The screen's title is checked without waiting, so it must be set before any server
        // answer.
        assertEquals("评论", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        RecyclerView comments = activity.findViewById(R.id.lv_content);
        TestServer.await(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("希望补充液氢部分。", content(comments, 0));
        assertEquals("第三章的案例很实用。", content(comments, 1));

        row(comments, 0).findViewById(R.id.ll_like).performClick();
        // The like count goes from 0 to 1; each poll looks the row up again, because the row is
        // rebound after the change.
        TestServer.await(() -> "1".equals(likes(comments, 0)));

        // Built again from the same intent, the screen must show counts from the server rather
        // than the previous screen's state.
        AllCommentActivity again = Robolectric.buildActivity(AllCommentActivity.class, intent).setup().get();
        RecyclerView list = again.findViewById(R.id.lv_content);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", likes(list, 0));
        // The second comment stays at 0, showing the like went only to the tapped comment.
        assertEquals("0", likes(list, 1));
    }

    /**
     * Measures at 1080 by 1920 and lays out before each lookup, so rows rebound from new data
     * exist; a position with no bound row throws NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String content(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_content)).getText().toString();
    }

    private static String likes(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_num)).getText().toString();
    }
}
