/*
 * Opens training course 402 in TrainDetailsActivity as user 1 and checks its header and its empty
 * comment count. It then writes a comment through the popup and checks the list, the count text
 * and the toast that follows. Posting goes to the server, so the list count and the toast are both
 * awaited before the count text and the row are read. toastText and textIn read a toast whether it
 * carries plain text or a custom view.
 */
package com.book.hydrogenEnergy.train;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
 * A training course: its chapters, and a comment written in the comment popup joining its list.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainDetailsActivityTest {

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
    public void openACourseAndComment() throws Exception {
        // The "id" extra selects course 402 from the seed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainDetailsActivity.class).putExtra("id", "402");
        TrainDetailsActivity activity = Robolectric.buildActivity(TrainDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        TextView tip = activity.findViewById(R.id.tv_tip);
        RecyclerView comments = activity.findViewById(R.id.lv_comment);
        // Waiting on both text views means neither assert below reads a view before it is set.
        TestServer.await(() -> title.length() > 0 && tip.length() > 0);
        assertEquals("加氢站安全管理培训", title.getText().toString());
        assertEquals("共1章", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        // The two count texts use different brackets: full-width here, and ASCII in the count
        // after posting. Both are asserted exactly as written.
        assertEquals("评论（0）", tip.getText().toString());

        activity.findViewById(R.id.iv_comment).performClick();
        // getLatestPopupWindow returns the popup the click just showed. Its content view holds the
        // input box and the submit button.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_content)).setText("巡检记录表能否提供模板？");
        popup.findViewById(R.id.btn_submit).performClick();

        // The comment must first join the list as its only item, and only then is the toast
        // checked.
        TestServer.await(() -> comments.getAdapter().getItemCount() == 1);
        // toastText returns null until a toast has been shown, so this wait keeps going until the
        // success toast appears.
        TestServer.await(() -> "提交成功，待平台审核！".equals(toastText()));
        assertEquals("评论(1)", tip.getText().toString());
        // Once a comment is in the list, tv_comment_more is expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_comment_more).getVisibility());
        // Measuring and laying out the list makes the holder at position 0 exist so that it can be
        // read.
        comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        comments.layout(0, 0, 1080, 1920);
        View row = comments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("巡检记录表能否提供模板？", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    // The text of the latest toast: a plain Toast's text, or the text in the view of a toast that
    // shows its own view (com.blankj ToastUtils).
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast there is nothing to read. Returning null keeps the caller's equals check
        // false.
        if (toast == null) {
            return null;
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        // getTextOfLatestToast is null for a toast built from its own view, so the text is looked
        // for inside that view instead.
        return text != null ? text.toString() : textIn(toast.getView());
    }

    /**
     * Searches the view tree depth-first and returns the text of the first TextView it finds. It
     * returns null when there is none, and also for a null view, because instanceof is false for
     * null.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            // Children are tried in order and the first one with text wins. Any TextView placed
            // before the message would be returned instead of it.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
