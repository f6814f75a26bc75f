/*
 * Edits the profile of seeded user 1 in EditUserActivity2, saves it, and opens a second instance
 * to see the saved values loaded back. Saving changes the user row in StubServer's store, so setUp
 * snapshots that row and tearDown restores it key by key in place. The click helper idles the main
 * looper before each click.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.Accounts;
import stubserver.StubServer;

/**
 * Editing the profile: the new name, sex and e-mail come back from the user's page (userIndex)
 * when the screen is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserActivity2Test {

    /**
     * Deep copy of user 1's row taken before the test, so edits to the live row leave it
     * untouched.
     */
    private JsonObject before;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
        before = user().deepCopy();
    }

    // Other tests read the seeded user: put it back as it was.
    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
        JsonObject user = user();
        // Keys are copied out first; removing from the live key set while iterating it would throw
        // ConcurrentModificationException.
        for (String key : new ArrayList<>(user.keySet())) {
            user.remove(key);
        }
        // The snapshot is written back into the same object rather than replacing it, so the
        // restore relies on find handing out the store's own row.
        before.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
    }

    @Test
    public void editedProfileShowsOnTheUsersPage() throws Exception {
        EditUserActivity2 activity = Robolectric.buildActivity(EditUserActivity2.class).setup().get();
        EditText name = activity.findViewById(R.id.et_name);
        // The name field fills only once the profile answer arrives; the other fields are read
        // after it.
        TestServer.await(() -> "张三".equals(name.getText().toString()));
        assertEquals("13800000001", text(activity, R.id.tv_phone));
        assertEquals("男", text(activity, R.id.tv_sex));

        name.setText("张小三");
        ((EditText) activity.findViewById(R.id.et_email)).setText("zhang@example.com");
        click(activity, R.id.tv_sex);
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second choice, shown as 女 in tv_sex.
        sexes.performItemClick(null, 1, 1);
        assertEquals("女", text(activity, R.id.tv_sex));
        click(activity, R.id.btn_save);
        TestServer.await(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A fresh activity loads from the server again, so these values show the save reached it
        // and did not merely linger in the first screen.
        EditUserActivity2 again = Robolectric.buildActivity(EditUserActivity2.class).setup().get();
        EditText shown = again.findViewById(R.id.et_name);
        TestServer.await(() -> "张小三".equals(shown.getText().toString()));
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("zhang@example.com", text(again, R.id.et_email));
    }

    private static JsonObject user() {
        // Finds the Accounts.USER row whose userId is 1 in the stub store.
        return StubServer.store().find(Accounts.USER, "userId", "1");
    }

    private static String text(EditUserActivity2 activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ButterKnife takes a click only after the main looper has run what the previous one posted.
    private static void click(EditUserActivity2 activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }
}
