/*
 * Drives the daily sign-in screen as user 2. Opening the screen is what signs in, so the test only
 * builds the activity and waits for today's panel to show. It then checks the total days, today's
 * reward and the seven-cell calendar. A second activity is built from the same intent the same
 * day, and the total must stay the same. The sign-in is written to the stub store, so it persists
 * between the two openings.
 */
package com.book.hydrogenEnergy.mine.integral;

import static org.junit.Assert.assertEquals;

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
 * Signing in today: the screen signs on opening, the count and today's day change, and opening it
 * again the same day signs nothing more.
 */
@RunWith(RobolectricTestRunner.class)
public class MySignActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // User 2's seeded history fixes the count asserted below. Because signing in writes to the
        // store, a later test in the same run that logs in as user 2 may find today already
        // signed.
        TestServer.logIn("2");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void signsInTodayAndSeesTheSignListChange() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySignActivity.class);
        MySignActivity activity = Robolectric.buildActivity(MySignActivity.class, intent).setup().get();
        View today = activity.findViewById(R.id.rl_today);
        // The today panel is hidden until the sign-in result is shown, so its visibility marks the
        // end of the automatic sign-in.
        TestServer.await(() -> today.getVisibility() == View.VISIBLE);
        assertEquals("已累计签到 3 天", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("平台积分+5", ((TextView) activity.findViewById(R.id.tv_fraction)).getText().toString());

        RecyclerView days = activity.findViewById(R.id.lv_calendar);
        // The calendar adapter holds seven day cells. They are laid out before holders are read,
        // because an unlaid RecyclerView binds none.
        assertEquals(7, days.getAdapter().getItemCount());
        layOut(days);
        View first = days.findViewHolderForAdapterPosition(0).itemView;
        // Cell 0 carries the signed mark; cell 1 has none and instead shows its reward.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_sign_press).getVisibility());
        View second = days.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, second.findViewById(R.id.iv_sign_press).getVisibility());
        assertEquals("5积分", ((TextView) second.findViewById(R.id.tv_num)).getText().toString());

        // A second sign-in on the same day must not raise the count: it stays at 3, not 4.
        MySignActivity again = Robolectric.buildActivity(MySignActivity.class, intent).setup().get();
        View todayAgain = again.findViewById(R.id.rl_today);
        TestServer.await(() -> todayAgain.getVisibility() == View.VISIBLE);
        assertEquals("已累计签到 3 天", ((TextView) again.findViewById(R.id.tv_num)).getText().toString());
    }

    /**
     * Gives the view an exact 1080x1920 size and lays it out, so the list binds holders for the
     * cells that fit.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
