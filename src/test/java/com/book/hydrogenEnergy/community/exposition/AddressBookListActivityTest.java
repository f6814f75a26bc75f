/*
 * Opens the address book of exhibition 1302 under Robolectric and the stub server, and sends a
 * card to the first attendee. Each read goes through text, which lays out the list first, so views
 * that changed after the click are rebound before they are read. Opening the book a second time
 * builds a new activity, so the sent mark must come from the stored state, not from the first
 * list's views.
 */
package com.book.hydrogenEnergy.community.exposition;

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
 * The address book of an exhibition: sending a card to an attendee marks it sent, and stays so.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookListActivityTest {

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
    public void exchangesCards() throws Exception {
        // open checks the title, awaits the two seeded attendees and lays the list out.
        RecyclerView people = open();
        assertEquals("李四", text(people, 0, R.id.tv_name));
        assertEquals("交换名片", text(people, 0, R.id.tv_change));
        assertEquals("王五", text(people, 1, R.id.tv_name));
        // The second attendee starts with a finished exchange, so only the first offers "交换名片".
        assertEquals("已交换", text(people, 1, R.id.tv_change));

        // The list was laid out in open, so the first holder exists to receive the click.
        people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_change).performClick();
        // Sending goes through the server, so the label is polled until it turns to "已发送".
        TestServer.await(() -> "已发送".equals(text(people, 0, R.id.tv_change)));

        // opened again, the card is still sent
        RecyclerView again = open();
        assertEquals("已发送", text(again, 0, R.id.tv_change));
    }

    /**
     * Builds a new AddressBookListActivity for exhibition 1302 and returns its laid-out list once
     * both attendees are loaded.
     */
    private static RecyclerView open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressBookListActivity.class).putExtra("id", "1302");
        AddressBookListActivity book = Robolectric.buildActivity(AddressBookListActivity.class, intent).setup().get();
        // The title is set on creation, so it is asserted before any wait.
        assertEquals("通讯录", ((TextView) book.findViewById(R.id.tv_top_title)).getText().toString());
        RecyclerView people = book.findViewById(R.id.lv_content);
        TestServer.await(() -> people.getAdapter().getItemCount() == 2);
        layOut(people);
        return people;
    }

    /**
     * Lays the list out again before each read so the row shows its current binding.
     */
    private static String text(RecyclerView list, int position, int id) {
        layOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Sets a fixed 1080x1920 size and places the view at the origin; until then a RecyclerView
     * holds no row views.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
