/*
 * Opens post 801 under Robolectric and the stub server, then replies to its only comment. Tapping
 * a comment's reply link aims the input box at that comment's author. Sending puts a reply on the
 * CommentAdapter item. Reading the reply needs two layout passes: one for the outer comment list
 * and one for the nested reply list in its first row.
 */
package com.book.hydrogenEnergy.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.adapter.CommentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opening a post and replying to a comment on it: the reply shows under that comment.
 */
@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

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
    public void opensAPostAndReplies() throws Exception {
        // Post 801 is seeded with one comment, which the wait below expects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostActivity.class).putExtra("id", "801");
        PostActivity activity = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        RecyclerView comments = activity.findViewById(R.id.lv_comment);
        TextView title = activity.findViewById(R.id.tv_title);
        // The comments and the post body may arrive at different moments, so the wait requires
        // both.
        TestServer.await(() -> comments.getAdapter().getItemCount() == 1 && title.getText().length() > 0);
        assertEquals("加氢站排队时间大家一般多久？", title.getText().toString());
        assertEquals("李四", ((TextView) activity.findViewById(R.id.tv_author)).getText().toString());

        layOut(comments);
        // The reply link lives inside the first comment row, which exists only after the layout
        // just above.
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reply).performClick();
        EditText input = activity.findViewById(R.id.et_content);
        // The hint names the comment's author, which shows the input is now bound to that comment.
        assertEquals("回复李四", input.getHint().toString());
        input.setText("我这边也差不多十分钟");
        activity.findViewById(R.id.btn_reply).performClick();
        CommentAdapter adapter = (CommentAdapter) comments.getAdapter();
        // getReplys can be null while a comment has no replies, so it is checked before size; the
        // reply is sent through the server, hence the wait.
        TestServer.await(() -> adapter.getItem(0).getReplys() != null && adapter.getItem(0).getReplys().size() == 1);

        // Laid out again so the first row is rebound with the new reply.
        layOut(comments);
        // The replies form a nested RecyclerView, which needs its own measure and layout before
        // its rows exist.
        RecyclerView replies = comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lv_reply);
        layOut(replies);
        String reply = ((TextView) replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString();
        // The reply row must show both the replying user's name and the sent text; the message
        // argument prints the actual text if it fails.
        assertTrue(reply, reply.contains("张三") && reply.contains("我这边也差不多十分钟"));
    }

    /**
     * Sets a fixed 1080x1920 size and places the view at the origin, so a RecyclerView creates
     * holders for its visible rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
