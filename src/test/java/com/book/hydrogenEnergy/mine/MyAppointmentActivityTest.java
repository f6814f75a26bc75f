/*
 * Logs in as user 1905, lists the appointments in MyAppointmentActivity, and cancels the one still
 * forming a group through a confirmation dialog. The cancellation shows in the row's new status
 * and in its ll_status area being hidden.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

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

/** The visit appointments of seeded user 1905 (seed-mine.json): one of them cancelled. */
@RunWith(RobolectricTestRunner.class)
public class MyAppointmentActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1905");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void cancelMyAppointment() throws Exception {
        MyAppointmentActivity activity = Robolectric.buildActivity(MyAppointmentActivity.class).setup().get();
        assertEquals("我的预约", Views.text(activity, R.id.tv_top_title));
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // Two rows: row 0 is already over, and row 1 is still grouping and can be cancelled.
        TestServer.await(() -> Views.count(list) == 2);
        assertEquals("已结束", Views.text(Views.row(list, 0), R.id.tv_status));
        View grouping = Views.row(list, 1);
        assertEquals("燃料电池电堆工厂参访", Views.text(grouping, R.id.tv_title));
        assertEquals("组团中", Views.text(grouping, R.id.tv_status));

        grouping.findViewById(R.id.tv_cancel).performClick();
        // tv_cancel only asks; nothing is sent until the positive button is pressed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否要取消预约？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the positive button's listener has run before the wait starts.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is read afresh on each check so it shows the status after the answer is applied.
        TestServer.await(() -> "已取消".equals(Views.text(Views.row(list, 1), R.id.tv_status)));
        assertEquals(View.GONE, Views.row(list, 1).findViewById(R.id.ll_status).getVisibility());
    }
}
