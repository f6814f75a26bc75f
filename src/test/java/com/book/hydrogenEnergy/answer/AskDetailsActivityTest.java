/*
 * Tests a question's detail screen as user 1. replyIsListedUnderTheQuestion reads the reply count
 * of question 602, sends a reply and waits until both the list and the count label have grown by
 * one. likeOfAReplyIsStored likes the first reply of question 601 and builds the screen a second
 * time to show the server kept the like. firstRow and zan lay the list out before each read, so
 * every read sees rows bound from the latest data.
 */
package com.book.hydrogenEnergy.answer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

/**
 * A question's page: the question, its replies, and a reply the user sends joining the list; a
 * reply liked.
 */
@RunWith(RobolectricTestRunner.class)
public class AskDetailsActivityTest {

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
    public void replyIsListedUnderTheQuestion() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskDetailsActivity.class).putExtra("id", "602");
        AskDetailsActivity activity = Robolectric.buildActivity(AskDetailsActivity.class, intent).setup().get();
        RecyclerView replies = activity.findViewById(R.id.lv_content);
        TextView replyNum = activity.findViewById(R.id.tv_reply_num);
        // Waits on both, because the list and the count label are filled separately, and an empty
        // label would fail the comparison below.
        TestServer.await(() -> replies.getAdapter().getItemCount() > 0 && replyNum.length() > 0);
        assertEquals("燃料电池汽车冬季续航会下降吗？", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Read at run time rather than fixed, so the test holds however many replies the store
        // already has.
        int before = replies.getAdapter().getItemCount();
        // The label is the count followed by a fixed suffix; for example, 3 replies show as 3 and
        // the suffix.
        assertEquals(before + "个回答", replyNum.getText().toString());

        ((EditText) activity.findViewById(R.id.et_content)).setText("加热系统会消耗一部分氢，续航约下降一成。");
        activity.findViewById(R.id.tv_send).performClick();
        // Both conditions at once, so the checks below never see a list that grew while the label
        // still shows the old number.
        TestServer.await(() -> replies.getAdapter().getItemCount() == before + 1 && replyNum.getText().toString().equals((before + 1) + "个回答"));

        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        layOut(replies);
        // The new reply lands at index before, the end of the list; with 2 replies already there
        // it sits at index 2.
        View row = replies.findViewHolderForAdapterPosition(before).itemView;
        assertEquals("加热系统会消耗一部分氢，续航约下降一成。", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The input box is emptied after a successful send.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void likeOfAReplyIsStored() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskDetailsActivity.class).putExtra("id", "601");
        AskDetailsActivity activity = Robolectric.buildActivity(AskDetailsActivity.class, intent).setup().get();
        RecyclerView replies = activity.findViewById(R.id.lv_content);
        TestServer.await(() -> replies.getAdapter().getItemCount() > 0);
        // Parsed so the expected value is computed from whatever count the store holds.
        int likes = Integer.parseInt(zan(replies));

        // tv_zan_num is both the count shown and the view that is clicked to like.
        firstRow(replies).findViewById(R.id.tv_zan_num).performClick();
        TestServer.await(() -> String.valueOf(likes + 1).equals(zan(replies)));

        // A second screen built from the same intent loads again from the server, so a count that
        // only changed on screen would fail here.
        AskDetailsActivity again = Robolectric.buildActivity(AskDetailsActivity.class, intent).setup().get();
        RecyclerView stored = again.findViewById(R.id.lv_content);
        TestServer.await(() -> stored.getAdapter().getItemCount() > 0);
        assertEquals(String.valueOf(likes + 1), zan(stored));
    }

    /**
     * Returns the like count text of the first reply; firstRow lays the list out first, so the
     * value comes from a freshly bound row.
     */
    private static String zan(RecyclerView replies) {
        return ((TextView) firstRow(replies).findViewById(R.id.tv_zan_num)).getText().toString();
    }

    private static View firstRow(RecyclerView replies) {
        layOut(replies);
        // Throws NullPointerException if no row is bound at position 0, so callers wait for a
        // non-empty adapter first.
        return replies.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
