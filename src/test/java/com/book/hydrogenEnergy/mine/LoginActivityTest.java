/*
 * Exercises LoginActivity against the stub server: password login, SMS-code login, a refused
 * password, registration followed by login on the same screen, and a reset of user 3's password
 * through ChangePswActivity. SMS codes are read back from the stub store by phone and purpose,
 * after waiting for the request to land. The type and click helpers act on the activity built in
 * setUp, and click idles the main looper first. tearDown clears SPUtils and sticky EventBus
 * events, since a login leaves both behind.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.StubServer;

/**
 * Logging in by password and by SMS code, a wrong password, and registering then logging in;
 * a forgotten password reset by SMS code (seeded user 3, whose password is put back after).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Built fresh for each test, after the server is up.
     */
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
        // A successful login posts a sticky event; left in place, the next test's getStickyEvent
        // would see it.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void passwordLogsIn() throws Exception {
        type(R.id.et_phone, "13800000001");
        type(R.id.et_psw, "abc12345");
        click(R.id.btn_login);
        // Login completes asynchronously; isLogin turning true marks the answer as handled.
        TestServer.await(MainApplication::isLogin);
        assertEquals("1", MainApplication.getToken());
        assertEquals("13800000001", SPUtils.getInstance().getString(Contents.PHONE));
        // The login is also announced as a sticky String event equal to Contents.LOGIN.
        assertEquals(Contents.LOGIN, EventBus.getDefault().getStickyEvent(String.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        // tv_type switches the screen from password login to code login.
        click(R.id.tv_type);
        type(R.id.et_phone, "13800000002");
        click(R.id.btn_get);
        // The code the stub store recorded for this phone under login is the one to type.
        TestServer.await(() -> StubServer.store().smsCode("13800000002", "login") != null);
        type(R.id.et_code, StubServer.store().smsCode("13800000002", "login"));
        click(R.id.btn_login);
        TestServer.await(MainApplication::isLogin);
        assertEquals("2", MainApplication.getToken());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        type(R.id.et_phone, "13800000001");
        type(R.id.et_psw, "wrong123");
        click(R.id.btn_login);
        // Waits for any toast, then checks that its text is the server's message and that no login
        // happened.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(MainApplication.isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registersThenLogsIn() throws Exception {
        // Registration uses the same activity; the title shows which mode it is in.
        click(R.id.tv_register);
        assertEquals("注册", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        type(R.id.et_phone, "13900000021");
        click(R.id.btn_get);
        TestServer.await(() -> StubServer.store().smsCode("13900000021", "register") != null);
        type(R.id.et_code, StubServer.store().smsCode("13900000021", "register"));
        type(R.id.et_psw, "pw123456");
        click(R.id.btn_login);
        // After registering, the screen returns to login mode with phone and password still filled
        // in, so the next click logs in with them.
        TestServer.await(() -> "注册成功，请登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());

        click(R.id.btn_login);
        TestServer.await(MainApplication::isLogin);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsResetByAnSmsCode() throws Exception {
        // tv_forget starts ChangePswActivity, which is built here from that intent.
        click(R.id.tv_forget);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ChangePswActivity reset = Robolectric.buildActivity(ChangePswActivity.class, intent).setup().get();
        assertEquals("忘记密码", Views.text(reset, R.id.tv_top_title));
        // The finally block restores user 3's password even when a step fails; it writes into the
        // row find returns, relying on that being the store's own.
        try {
            ((EditText) reset.findViewById(R.id.et_phone)).setText("13800000003");
            reset.findViewById(R.id.btn_get).performClick();
            TestServer.await(() -> StubServer.store().smsCode("13800000003", "forgetPassword") != null);
            ((EditText) reset.findViewById(R.id.et_code)).setText(StubServer.store().smsCode("13800000003", "forgetPassword"));
            ((EditText) reset.findViewById(R.id.et_new_psw)).setText("forgot33");
            ((EditText) reset.findViewById(R.id.et_confirm_psw)).setText("forgot33");
            // Same reason as the click helper: queued work must run before the button takes the
            // click.
            shadowOf(Looper.getMainLooper()).idle();
            reset.findViewById(R.id.btn_sure).performClick();
            TestServer.await(reset::isFinishing);

            // The new password is then tried on the login activity from setUp.
            type(R.id.et_phone, "13800000003");
            type(R.id.et_psw, "forgot33");
            click(R.id.btn_login);
            TestServer.await(MainApplication::isLogin);
            // The user id saved on login is 3, so the reset applied to that account.
            assertEquals("3", SPUtils.getInstance().getString(Contents.USERID));
        } finally {
            StubServer.store().find(Accounts.USER, "userId", "3").addProperty("password", "wang3333");
        }
    }

    /**
     * Sets the text directly on the EditText with that id in the setUp activity.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // ButterKnife takes a click only after the main looper has run what the previous one posted.
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }
}
