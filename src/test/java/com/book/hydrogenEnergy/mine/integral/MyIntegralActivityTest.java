/*
 * Drives the points screen for user 1906: the total, the task list, and the three ways out of the
 * screen. The test waits for the total to load, then reads the tasks without a separate wait. It
 * taps the history link, the rules link and the first task's go button in turn. Each started
 * intent is taken off the activity's queue right after its tap, so the checks stay paired with
 * their taps.
 */
package com.book.hydrogenEnergy.mine.integral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.mine.HelpListActivity;
import com.book.hydrogenEnergy.mine.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My points (seeded user 1906, seed-mine.json): the total, the tasks, and the entries to the
 * points history (PointsDetailsActivityTest), the rules and a task.
 */
@RunWith(RobolectricTestRunner.class)
public class MyIntegralActivityTest {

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
    public void seeMyPointsAndTasks() throws Exception {
        MyIntegralActivity activity = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        // Waiting for any text, rather than the expected value, makes a wrong total fail on the
        // assertion below with a readable message instead of inside the wait.
        TestServer.await(() -> Views.text(activity, R.id.tv_integral).length() > 0);
        assertEquals("12", Views.text(activity, R.id.tv_integral));
        RecyclerView tasks = activity.findViewById(R.id.lv_work);
        assertEquals(3, Views.count(tasks));
        assertEquals("每日签到", Views.text(Views.row(tasks, 0), R.id.tv_desc));
        // Row 0 is the daily sign-in task, worth 5 points.
        assertEquals("+5积分", Views.text(Views.row(tasks, 0), R.id.tv_score));

        // Views.click idles the looper before each tap, so the second tap on this screen is not
        // dropped by ButterKnife's guard against repeated clicks.
        Views.click(activity, R.id.tv_integral_info);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(PointsDetailsActivity.class.getName(), history.getComponent().getClassName());
        Views.click(activity, R.id.tv_rule);
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpListActivity.class.getName(), rules.getComponent().getClassName());
        // The rules page is the shared help list, opened with the type extra scoreDesc.
        assertEquals("scoreDesc", rules.getStringExtra("type"));
        // The go button inside the task row, not the row itself, starts the sign-in screen.
        Views.row(tasks, 0).findViewById(R.id.btn_go).performClick();
        assertEquals(MySignActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
