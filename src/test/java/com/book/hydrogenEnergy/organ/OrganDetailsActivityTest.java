/*
 * Opens organisation 811 as user 1, checks its details, then follows it and checks that the
 * follower count rises. The follow is written to the shared stub store. A finally block removes
 * user 1's follow rows for 811 afterwards, whether the checks pass or fail. That way other tests
 * that show the same organisation see the seeded state.
 */
package com.book.hydrogenEnergy.organ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubserver.Follows;
import stubserver.StubServer;

/**
 * An organisation opened by id shows its name, followers and introduction; following it counts.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganDetailsActivityTest {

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
    public void showsAndFollowsTheOrganisation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganDetailsActivity.class);
        intent.putExtra("id", "811");
        OrganDetailsActivity organ = Robolectric.buildActivity(OrganDetailsActivity.class, intent).setup().get();
        TextView name = organ.findViewById(R.id.tv_name);
        TextView followNum = organ.findViewById(R.id.tv_follow_num);
        TextView follow = organ.findViewById(R.id.tv_follow);
        // The name stays empty until the details arrive, so it marks the end of the load.
        TestServer.await(() -> name.getText().length() > 0);
        assertEquals("示例氢能研究院", name.getText().toString());
        assertTrue(((TextView) organ.findViewById(R.id.tv_desc)).getText().toString().contains("三个重点实验室"));
        // Before following, one follower is shown and the button offers to subscribe.
        assertEquals("1 关注", followNum.getText().toString());
        assertEquals("订阅", follow.getText().toString());

        follow.performClick();
        // The finally block runs even if the wait or the count check fails, so a failed run still
        // removes the follow.
        try {
            TestServer.await(() -> "已订阅".equals(follow.getText().toString()));
            // User 1's follow raises the count from 1 to 2.
            assertEquals("2 关注", followNum.getText().toString());
        } finally {
            // the store is shared by the tests: the home tab's organisation strip shows 811 too
            for (JsonObject row : new ArrayList<>(StubServer.store().rows(Follows.FOLLOW))) {
                // Only rows matching both target 811 and user 1 are removed. getAsString compares
                // the ids as text, so a numeric JSON id matches too.
                if ("811".equals(row.get("targetId").getAsString()) && "1".equals(row.get("userId").getAsString())) {
                    StubServer.store().remove(Follows.FOLLOW, row);
                }
            }
        }
    }
}
