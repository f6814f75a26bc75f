/*
 * Covers both ways into the password screen. Opened from settings it changes the password, and
 * opened with a type extra of 2 it resets a forgotten one. Each flow first sends input the screen
 * refuses and checks the message. It then sends valid input, waits for the screen to finish, and
 * proves the result through logIn on a real login screen. Stored preferences and sticky EventBus
 * events are cleared after each test so login state does not carry over.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Passwords: changed from settings with the old one, reset with an SMS code; each time the new
 * password logs in on the login screen. Seeded users 1901 and 1902 (seed-mine.json) are used
 * only here, since the stand-in keeps the new passwords.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePswActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void changeThePasswordAndLogInWithTheNewOne() throws Exception {
        TestServer.logIn("1901");
        // The phone stored under Contents.PHONE is the same number used later to log in with the
        // new password.
        SPUtils.getInstance().put(Contents.PHONE, "13800001901");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_change).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePswActivity.class.getName(), intent.getComponent().getClassName());

        ChangePswActivity activity = Robolectric.buildActivity(ChangePswActivity.class, intent).setup().get();
        assertEquals("修改密码", Views.text(activity, R.id.tv_top_title));
        type(activity, R.id.et_old_psw, "old12345");
        type(activity, R.id.et_new_psw, "new12345");
        type(activity, R.id.et_confirm_psw, "new54321");
        activity.findViewById(R.id.btn_sure).performClick();
        // The mismatch toast is read at once with no wait, so the click must show it
        // synchronously.
        assertEquals("新密码两次不一致！", Views.toast());

        type(activity, R.id.et_confirm_psw, "new12345");
        activity.findViewById(R.id.btn_sure).performClick();
        // The success toast is read only after the screen starts finishing, which marks the change
        // as accepted.
        TestServer.await(activity::isFinishing);
        assertEquals("修改成功！", Views.toast());

        // SPUtils is cleared before logging in again, the same reset tearDown does between tests.
        SPUtils.getInstance().clear();
        // The old password is tried first and refused, then the new one logs in.
        logIn("13800001901", "old12345");
        assertEquals("账号或密码错误", Views.toast());
        logIn("13800001901", "new12345");
        assertTrue(MainApplication.isLogin());
    }

    @Test
    public void resetThePasswordWithAnSmsCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePswActivity.class).putExtra("type", 2);
        ChangePswActivity activity = Robolectric.buildActivity(ChangePswActivity.class, intent).setup().get();
        assertEquals("忘记密码", Views.text(activity, R.id.tv_top_title));
        type(activity, R.id.et_phone, "13800001902");
        activity.findViewById(R.id.btn_get).performClick();
        // The code is read from StubServer's store, keyed by phone and the forgetPassword purpose,
        // once the get-code click has produced one.
        TestServer.await(() -> StubServer.store().smsCode("13800001902", "forgetPassword") != null);
        String code = StubServer.store().smsCode("13800001902", "forgetPassword");

        // The wrong code is any six digits other than the real one: 000000, or 111111 when the
        // real code is 000000.
        type(activity, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        type(activity, R.id.et_new_psw, "reset678");
        type(activity, R.id.et_confirm_psw, "reset678");
        activity.findViewById(R.id.btn_sure).performClick();
        // Unlike the mismatch message, the wrong-code toast does not appear at once, so it is
        // awaited.
        TestServer.await(() -> "验证码错误或已失效".equals(Views.toast()));

        // Only et_code is retyped, because both password fields still hold reset678.
        type(activity, R.id.et_code, code);
        activity.findViewById(R.id.btn_sure).performClick();
        TestServer.await(activity::isFinishing);

        logIn("13800001902", "reset678");
        assertTrue(MainApplication.isLogin());
    }

    /** Logs in on the login screen with the password and waits for its answer. */
    private static void logIn(String mobile, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_psw, password);
        // Resetting toasts first makes the await below see only this click's answer, not a
        // leftover such as the change screen's success toast.
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        // Any toast counts as the answer, success or failure. Callers then check the toast text or
        // MainApplication.isLogin.
        TestServer.await(() -> Views.toast() != null);
    }

    /**
     * The id must name an EditText. Otherwise the cast or the lookup fails.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
