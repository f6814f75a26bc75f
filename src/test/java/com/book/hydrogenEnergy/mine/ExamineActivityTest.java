/*
 * Opens ExamineActivity for group g1904 as its leader, user 1904, and approves the second member
 * in the list. The approval is judged only by that row's buttons: tv_yes visible and tv_no gone
 * before the tap, and the reverse after it.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

/**
 * Member review: the leader of a visit group (seeded user 1904, group g1904 in seed-mine.json)
 * lets a waiting member in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamineActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1904");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void auditAnAppointment() throws Exception {
        // The id extra picks which group's members the screen lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamineActivity.class).putExtra("id", "g1904");
        ExamineActivity activity = Robolectric.buildActivity(ExamineActivity.class, intent).setup().get();
        assertEquals("团员审核", Views.text(activity, R.id.tv_top_title));
        RecyclerView members = activity.findViewById(R.id.lv_content);
        // Two members: row 1 is the one still waiting, as its visible tv_yes shows.
        TestServer.await(() -> Views.count(members) == 2);
        View member = Views.row(members, 1);
        assertEquals("王七", Views.text(member, R.id.tv_name));
        assertEquals("13800001907", Views.text(member, R.id.tv_phone));
        assertEquals(View.VISIBLE, member.findViewById(R.id.tv_yes).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.tv_no).getVisibility());

        member.findViewById(R.id.tv_yes).performClick();
        // Row 1 is looked up anew instead of reusing member, so the check reads whatever view the
        // list shows once the answer is applied.
        TestServer.await(() -> Views.row(members, 1).findViewById(R.id.tv_yes).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, Views.row(members, 1).findViewById(R.id.tv_no).getVisibility());
    }
}
