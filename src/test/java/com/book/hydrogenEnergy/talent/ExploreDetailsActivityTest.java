/*
 * Walks a full booking of visit 1301 as user 1. It opens the detail page, follows its booking
 * button into VisitSubActivity, fills every field, sends the form, and reopens the detail page to
 * see the new state. openVisit is called twice, so the before and after checks read the same
 * button from a fresh activity each time. The form depends on server data at two points: once for
 * its spinner and tip, and once for the time slots of the chosen date. Each step waits for its
 * data before going on.
 */
package com.book.hydrogenEnergy.talent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.view.MySpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A visit opened by id offers booking; the booking form, filled and sent, books it, and the visit
 * then shows as booked.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    /**
     * Builds a new detail activity on each call and waits for its title to load. It returns the
     * tv_go button, whose text shows whether the visit is booked.
     */
    private static TextView openVisit() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreDetailsActivity.class).putExtra("id", "1301");
        ExploreDetailsActivity detail = Robolectric.buildActivity(ExploreDetailsActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_top_title);
        TestServer.await(() -> title.getText().length() > 0);
        assertEquals("示例氢能产业园参访", title.getText().toString());
        return detail.findViewById(R.id.tv_go);
    }

    /**
     * Sets the text of an EditText directly. The cast throws ClassCastException if the id names
     * any other kind of view.
     */
    private static void type(VisitSubActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void openAVisitAndApplyForIt() throws Exception {
        TextView go = openVisit();
        assertEquals("预约参访", go.getText().toString());
        go.performClick();
        // getNextStartedActivity removes the intent it returns from the queue, so this consumes
        // the intent the click started.
        Intent next = shadowOf((ExploreDetailsActivity) go.getContext()).getNextStartedActivity();
        assertEquals(VisitSubActivity.class.getName(), next.getComponent().getClassName());

        // The captured intent is passed on unchanged, so the form receives whatever extras the
        // detail page set.
        VisitSubActivity form = Robolectric.buildActivity(VisitSubActivity.class, next).setup().get();
        MySpinner unitType = form.findViewById(R.id.wv_choose);
        TextView tip = form.findViewById(R.id.tv_tip);
        // Both the spinner's adapter and the tip come from the server, so the test waits for both
        // before typing anything.
        TestServer.await(() -> unitType.getAdapter() != null && tip.getText().length() > 0);
        assertEquals("请提前一天预约，参访当日携带身份证件。", tip.getText().toString().trim());

        // the date: the picker opens on the first day that can be booked
        form.findViewById(R.id.tv_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView times = form.findViewById(R.id.lv_content);
        // Confirming the date loads that day's slots. The seed gives two, so the wait is for
        // exactly two rows.
        TestServer.await(() -> times.getChildCount() == 2);
        assertEquals("09:00-11:00", ((TextView) times.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Clicking the first row picks the 09:00-11:00 slot that was just asserted.
        times.getChildAt(0).performClick();

        type(form, R.id.et_name, "李明");
        type(form, R.id.et_phone, "13800000001");
        type(form, R.id.et_num, "12");
        type(form, R.id.et_company, "示例大学");
        // the lists are laid out before an item is picked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // setSelection with animate set to false picks position 1 at once.
        unitType.setSelection(1, false);
        ((MySpinner) form.findViewById(R.id.wv_choose_route)).setSelection(1, false);
        form.findViewById(R.id.rb_yes).performClick();
        // Idling again lets the selection and radio-button callbacks run before the form is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        form.findViewById(R.id.tv_go).performClick();
        // The form finishing is taken as the sign that the booking was accepted.
        TestServer.await(form::isFinishing);

        // A new detail activity reloads the visit, so its button now shows the booked state.
        assertEquals("已预约", openVisit().getText().toString());
    }
}
