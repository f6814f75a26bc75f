/*
 * Adds and deletes a subscribed keyword as user 1906, who is logged in before every test. The list
 * is awaited after each change. A second activity is then built to show that the added keyword was
 * stored, not just held by the first screen. Deletion goes through an AlertDialog whose positive
 * button confirms it.
 */
package com.book.hydrogenEnergy.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowAlertDialog;

/** My subscribed keywords (user 1906 of seed-mine.json subscribes to two): add one, delete it. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeWordActivityTest {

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
    public void subscribeAKeywordAndDeleteIt() throws Exception {
        SubscribeWordActivity activity = Robolectric.buildActivity(SubscribeWordActivity.class).setup().get();
        RecyclerView words = activity.findViewById(R.id.lv_content);
        TestServer.await(() -> words.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.et_name)).setText("加氢站");
        activity.findViewById(R.id.tv_add).performClick();
        TestServer.await(() -> words.getAdapter().getItemCount() == 3);
        // The new keyword appears at position 0, above the two existing ones, and the input box is
        // emptied after a successful add.
        assertEquals("加氢站", word(words, 0));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_name)).getText().toString());

        // a new start reads the stored keywords
        SubscribeWordActivity again = Robolectric.buildActivity(SubscribeWordActivity.class).setup().get();
        RecyclerView stored = again.findViewById(R.id.lv_content);
        TestServer.await(() -> stored.getAdapter().getItemCount() == 3);

        // The third child row is clicked, the last of the three, and the click opens the
        // confirmation dialog read below.
        stored.getChildAt(2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否删除该订阅词？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the deletion goes through, only the two earlier keywords remain, in the order
        // checked next.
        TestServer.await(() -> stored.getAdapter().getItemCount() == 2);
        assertEquals("示范", word(stored, 0));
        assertEquals("液氢", word(stored, 1));
    }

    /**
     * Measures with unspecified zero specs and lays out a 1000x1000 box before reading, so the
     * rows exist as children. The position indexes child views, which match adapter positions only
     * while every row fits and nothing is scrolled.
     */
    private static String word(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }
}
