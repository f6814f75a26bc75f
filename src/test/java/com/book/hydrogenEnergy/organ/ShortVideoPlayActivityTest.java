/*
 * Opens ShortVideoPlayActivity with the extras an expert's page passes, then drives the comment
 * flow. Clicking the first page's comment count opens a DialogFragment tagged "comment"; the sheet
 * loads its comments, and sending one updates both the count header and the list. Each step
 * depends on the one before: the sheet is found only after the click has run on the main looper,
 * and its list is read only after its adapter holds the server's one comment. setUp logs in user
 * "1", and tearDown clears SPUtils afterwards.
 */
package com.book.hydrogenEnergy.organ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.view.videoplay.VideoPlayRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An expert's short videos: the comment count opens the comment sheet, and a comment sent there
 * shows in the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPlayActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    private static String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    @Test
    public void commentOnAShortVideo() throws Exception {
        // as an expert's page opens it: the expert's first video
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoPlayActivity.class)
                .putExtra("id", "801").putExtra("sourceType", "experts").putExtra("mCurrentPosition", 0);
        // mCurrentPosition 0 names the first video, the one whose page is checked below.
        ShortVideoPlayActivity activity = Robolectric.buildActivity(ShortVideoPlayActivity.class, intent).setup().get();
        VideoPlayRecyclerView list = activity.findViewById(R.id.lv_play);
        // The wait is for a created page view at position 0, not just an adapter, because the
        // title and count views exist only once that page is created.
        TestServer.await(() -> list.getAdapter() != null
                && ((LinearLayoutManager) list.getLayoutManager()).findViewByPosition(0) != null);
        View page = ((LinearLayoutManager) list.getLayoutManager()).findViewByPosition(0);
        assertEquals("电堆是怎样组装的", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        TextView commentNum = page.findViewById(R.id.tv_comment_num);
        assertEquals("1", commentNum.getText().toString());

        commentNum.performClick();
        // Runs the main looper's pending tasks so the fragment transaction started by the click is
        // done. Otherwise findFragmentByTag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("comment")).getDialog();
        RecyclerView comments = sheet.findViewById(R.id.lv_content);
        TestServer.await(() -> comments.getAdapter().getItemCount() == 1);
        // The header shows the comment count: 1 here, and 2 once a comment is sent.
        assertEquals("评论(1)", text(sheet, R.id.tv_num));

        ((EditText) sheet.findViewById(R.id.et_content)).setText("请问电堆寿命一般多久？");
        sheet.findViewById(R.id.tv_send).performClick();
        // The header changing from 评论(1) to 评论(2) marks a successful send. After that, the input
        // is expected to be empty.
        TestServer.await(() -> "评论(2)".equals(text(sheet, R.id.tv_num)));
        assertEquals("", text(sheet, R.id.et_content));
        // getChildCount counts laid-out row views, not adapter items, so this waits until the new
        // comment's row is actually displayed before child 0 is read.
        TestServer.await(() -> comments.getChildCount() == 2);
        // newest first
        assertEquals("请问电堆寿命一般多久？", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }
}
