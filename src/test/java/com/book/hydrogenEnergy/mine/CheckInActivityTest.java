/*
 * Drives the company check-in flow end to end against TestServer as user 1903. The CheckInActivity
 * form is filled in, two refused submissions are checked, and then a valid one is sent. The intent
 * the form starts opens MyCheckInActivity, whose single row is tapped to open CheckInActivity
 * again from that row's own intent, and its fields are compared with what was typed. Steps wait on
 * TestServer.await because each screen fills from server answers that arrive after setup.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Check-in: a company registered on the form shows in my check-ins, under review, and opens
 * read-only. Seeded user 1903 (seed-mine.json) registers only here.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server runs and 1903 is logged in before any screen is built, since each screen
        // loads its data during setup.
        TestServer.start();
        TestServer.logIn("1903");
    }

    @After
    public void tearDown() {
        // Clears the default SPUtils store so values saved during this test do not reach the next
        // one.
        SPUtils.getInstance().clear();
    }

    @Test
    public void registerACompanyAndSeeItInMyCheckIns() throws Exception {
        CheckInActivity form = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        assertEquals("我要入驻", Views.text(form, R.id.tv_top_title));
        MySpinner nature = form.findViewById(R.id.tv_type);
        // The spinner gets its adapter only once its options arrive; filling the form sooner would
        // race that load.
        TestServer.await(() -> nature.getAdapter() != null);

        type(form, R.id.et_name, "示例氢能装备");
        // the city picker opens once the areas' answer is in; a tap before that opens nothing
        TestServer.await(() -> {
            Views.click(form, R.id.tv_city);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Picks item 1 of the first list, then item 1 of the dialog that is latest after that
        // choice; the two choices join into the province-city text checked next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("广东省-佛山市", Views.text(form, R.id.tv_city));
        Views.click(form, R.id.tv_year);
        DatePickerDialog year = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so this is 1 January 2015; only the year reaches tv_year.
        year.updateDate(2015, 0, 1);
        year.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the work queued by the button click updates tv_year before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2015", Views.text(form, R.id.tv_year));
        // tv_add brings up et_tag; IME_ACTION_DONE on it adds the tag, which the read-only view
        // later shows as the first row of lv_tab.
        Views.click(form, R.id.tv_add);
        EditText tag = form.findViewById(R.id.et_tag);
        tag.setText("加氢站");
        tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        type(form, R.id.et_info, "加氢站成套装备制造商。");
        type(form, R.id.et_people, "孙三");
        type(form, R.id.et_phone, "13800001903");
        type(form, R.id.et_email, "sun3@example.com");
        type(form, R.id.et_account, "sunadmin");
        type(form, R.id.et_account_psw, "pass#12");

        Views.click(form, R.id.tv_go);
        // The agreement box is checked first: the invalid password already in the form does not
        // change this toast.
        assertEquals("请先阅读并同意勾选《入驻协议》", Views.toast());
        ((CheckBox) form.findViewById(R.id.check_box)).setChecked(true);
        Views.click(form, R.id.tv_go);
        // pass#12 has 7 characters, inside 6 to 16, so the '#' is what breaks the
        // letters-or-digits rule.
        assertEquals("密码须为6-16位字母或数字", Views.toast());
        // the rejected password is not sent: my check-ins below hold one registration
        type(form, R.id.et_account_psw, "pass1234");
        Views.click(form, R.id.tv_go);
        // A successful submit finishes the form and starts MyCheckInActivity; the toast and the
        // started intent are read only after it finishes.
        TestServer.await(form::isFinishing);
        assertEquals("提交成功！", Views.toast());
        Intent mine = shadowOf(form).getNextStartedActivity();
        assertEquals(MyCheckInActivity.class.getName(), mine.getComponent().getClassName());

        // Built from the started intent, so it sees whatever extras the form passed.
        MyCheckInActivity list = Robolectric.buildActivity(MyCheckInActivity.class, mine).setup().get();
        RecyclerView rows = list.findViewById(R.id.lv_content);
        TestServer.await(() -> Views.count(rows) == 1);
        // The row title is the company name with 入驻申请 appended.
        assertEquals("示例氢能装备入驻申请", Views.text(Views.row(rows, 0), R.id.tv_name));
        assertEquals("审核中", Views.text(Views.row(rows, 0), R.id.tv_status));

        // Tapping the row starts CheckInActivity with an intent of its own; a non-empty et_name
        // shows its data has loaded.
        Views.row(rows, 0).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        CheckInActivity shown = Robolectric.buildActivity(CheckInActivity.class, view).setup().get();
        TestServer.await(() -> Views.text(shown, R.id.et_name).length() > 0);
        assertEquals("示例氢能装备", Views.text(shown, R.id.et_name));
        assertEquals("广东省-佛山市", Views.text(shown, R.id.tv_city));
        // The nature chosen through the tv_type spinner shows here in tv_type_2.
        assertEquals("民营企业", Views.text(shown, R.id.tv_type_2));
        RecyclerView tags = shown.findViewById(R.id.lv_tab);
        assertEquals("加氢站", Views.text(Views.row(tags, 0), R.id.tv_name));
    }

    /**
     * Sets the text directly on the EditText with that id in the given activity; it throws
     * ClassCastException if the view is not an EditText.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
