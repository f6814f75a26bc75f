/*
 * Checks logging out from the settings screen, end to end. The exit tap only opens a confirmation
 * dialog, and the yes button in it starts the logout. The test then waits for the activity to
 * finish and checks the result in three places: the app's login flag, the sticky EventBus event,
 * and the stub server's session store. tearDown clears both preferences and sticky events, so
 * neither the login nor the logout leaks into later tests.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.Contents;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Settings: logging out through the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
        // A sticky event stays on the default bus after the activity is gone, so it is removed to
        // keep later subscribers from receiving this test's LOGOUT.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void logOutFromSettings() throws Exception {
        // The login happens here rather than in setUp because the returned session token is needed
        // for the server-side check at the end.
        String token = TestServer.logIn("1");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", Views.text(activity, R.id.tv_top_title));

        activity.findViewById(R.id.tv_exit_login).performClick();
        // ShadowDialog gives the most recently shown dialog, which is the confirmation opened by
        // the exit tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_yes).performClick();

        // The checks below run only after the activity is finishing, which orders them after the
        // logout has been handled.
        TestServer.await(activity::isFinishing);
        assertTrue(!MainApplication.isLogin());
        assertEquals(Contents.LOGOUT, EventBus.getDefault().getStickyEvent(String.class));
        // The stub store no longer maps the token to a user, which shows the logout reached the
        // server and was not only local.
        assertNull(StubServer.store().sessionUser(token));
    }
}
