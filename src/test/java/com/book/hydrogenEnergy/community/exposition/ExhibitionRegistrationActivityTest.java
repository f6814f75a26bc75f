/*
 * Drives the address-book tile of an online exhibition's details screen through two states for
 * logged-in user 2. open builds the details screen for one exhibition and waits for its tiles.
 * tapAddressBook lays the tiles out and taps the second one. The first tap asks to join, then
 * leads through the prefilled registration form and its submit; a second open and tap goes
 * straight to the address book. setUp must start the server and log in before any screen is built,
 * since both screens load their data from it.
 */
package com.book.hydrogenEnergy.community.exposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Joining an online exhibition's attendee list from its address-book tile: the form comes filled
 * from the user's profile, and once sent the tile opens the address book.
 */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionRegistrationActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("2");
    }

    @After
    public void tearDown() {
        // Empties the default SPUtils store after each test, so values kept during this one don't
        // reach the next test.
        SPUtils.getInstance().clear();
    }

    @Test
    public void registersForAnExhibition() throws Exception {
        LineExpositionDetailsActivity exposition = open();
        assertEquals("加氢站装备线上展", ((TextView) exposition.findViewById(R.id.tv_top_title)).getText().toString());
        tapAddressBook(exposition);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否加入到参会名录？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the positive button's click left queued on the main looper, so the form has
        // been started before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(exposition).getNextStartedActivity();
        assertEquals(ExhibitionRegistrationActivity.class.getName(), opened.getComponent().getClassName());
        ExhibitionRegistrationActivity form = Robolectric.buildActivity(ExhibitionRegistrationActivity.class, opened).setup().get();
        assertEquals("展会报名", ((TextView) form.findViewById(R.id.tv_top_title)).getText().toString());
        EditText name = form.findViewById(R.id.et_name);
        // The form fills its fields only after a server reply, so they are read once the name
        // field is non-empty.
        TestServer.await(() -> name.length() > 0);
        assertEquals("李四", name.getText().toString());
        assertEquals("13800000002", ((EditText) form.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("市场部", ((EditText) form.findViewById(R.id.et_business)).getText().toString());
        ((EditText) form.findViewById(R.id.et_job)).setText("市场经理");
        form.findViewById(R.id.tv_go).performClick();
        TestServer.await(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        // The wait on the toast puts this check after the submit reply has been handled.
        assertTrue(form.isFinishing());

        // now on the list, the tile opens the address book
        LineExpositionDetailsActivity again = open();
        tapAddressBook(again);
        // getNextStartedActivity is read straight after the tap, with no dialog step in between,
        // so the address book must be the screen this tap started.
        assertEquals(AddressBookListActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    private static LineExpositionDetailsActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineExpositionDetailsActivity.class).putExtra("id", "1303");
        LineExpositionDetailsActivity exposition = Robolectric.buildActivity(LineExpositionDetailsActivity.class, intent).setup().get();
        RecyclerView tiles = exposition.findViewById(R.id.lv_list);
        // Waits for the three tiles from the exhibition's reply; tapAddressBook relies on a tile
        // being at position 1.
        TestServer.await(() -> tiles.getAdapter().getItemCount() == 3);
        return exposition;
    }

    private static void tapAddressBook(LineExpositionDetailsActivity exposition) {
        RecyclerView tiles = exposition.findViewById(R.id.lv_list);
        layOut(tiles);
        // findViewHolderForAdapterPosition finds only holders bound by a layout pass, which is why
        // layOut runs first; position 1 is the address-book tile, and its label is checked before
        // the click.
        View tile = tiles.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("通讯录", ((TextView) tile.findViewById(R.id.tv_name)).getText().toString());
        tile.performClick();
    }

    /**
     * Measures and lays the view out at an exact 1080 by 1920 size, so a RecyclerView whose data
     * arrived after setup binds view holders for its visible rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
