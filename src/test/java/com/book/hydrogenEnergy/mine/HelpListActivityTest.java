/*
 * Lists help entries in HelpListActivity and opens one in HelpDetailsActivity, with the server
 * started but no user logged in. The type extra chooses the list, and the details screen is built
 * from the intent the tapped row starts.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help: the list of help texts and one of them opened. */
@RunWith(RobolectricTestRunner.class)
public class HelpListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void readTheHelpListAndOneEntry() throws Exception {
        // The type extra helpDesc selects which texts the list shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpListActivity.class).putExtra("type", "helpDesc");
        HelpListActivity activity = Robolectric.buildActivity(HelpListActivity.class, intent).setup().get();
        assertEquals("帮助中心", Views.text(activity, R.id.tv_top_title));
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // Three entries: row 0's title is checked, then row 1 is opened.
        TestServer.await(() -> Views.count(list) == 3);
        assertEquals("如何修改密码？", Views.text(Views.row(list, 0), R.id.tv_name));

        Views.row(list, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpDetailsActivity.class.getName(), next.getComponent().getClassName());
        HelpDetailsActivity details = Robolectric.buildActivity(HelpDetailsActivity.class, next).setup().get();
        assertEquals("问题详情", Views.text(details, R.id.tv_top_title));
        // tv_title shows the title of row 1, the entry that was tapped.
        assertEquals("忘记密码怎么办？", Views.text(details, R.id.tv_title));
    }
}
