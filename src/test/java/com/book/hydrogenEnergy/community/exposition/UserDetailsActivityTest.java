/*
 * Opens an exhibition's address book as logged-in user 1 and waits for its two attendees. It taps
 * the second one and follows the started intent into the user page, which loads that user's name,
 * sex, organisation and phone from the server. The row is laid out before the tap because view
 * holders exist only after a layout pass. The page's fields are read only once its name is filled
 * in.
 */
package com.book.hydrogenEnergy.community.exposition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
 * Tapping an attendee in an exhibition's address book opens that user's page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest {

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
    public void opensAUserPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressBookListActivity.class).putExtra("id", "1302");
        AddressBookListActivity book = Robolectric.buildActivity(AddressBookListActivity.class, intent).setup().get();
        RecyclerView people = book.findViewById(R.id.lv_content);
        // Both attendees must be in before layout, or position 1 would have no holder.
        TestServer.await(() -> people.getAdapter().getItemCount() == 2);
        layOut(people);
        View wang = people.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("王五", ((TextView) wang.findViewById(R.id.tv_name)).getText().toString());
        wang.performClick();

        // The tap only queues the intent; the user page is built from it, so whatever the row put
        // on it reaches the page.
        Intent opened = shadowOf(book).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), opened.getComponent().getClassName());
        UserDetailsActivity user = Robolectric.buildActivity(UserDetailsActivity.class, opened).setup().get();
        TextView name = user.findViewById(R.id.tv_name);
        // Waits on the name alone; the other fields are asserted after it without waiting again.
        TestServer.await(() -> name.length() > 0);
        assertEquals("王五", name.getText().toString());
        assertEquals("男", ((TextView) user.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("示例氢能装备有限公司", ((TextView) user.findViewById(R.id.tv_org)).getText().toString());
        assertEquals("13800000003", ((TextView) user.findViewById(R.id.tv_phone)).getText().toString());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
