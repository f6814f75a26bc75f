/*
 * Runs the login, SMS and registration presenters against TestServer through small view classes
 * that only record callbacks, so each test waits for a recorded result or error and then asserts
 * on it. A successful password login is followed by presenter.login for an SDK token. That token
 * is stored under Contents.TOKEN before SettingPresenter loads the user's page. SMS codes are read
 * back from the StubServer store after sending, passwords go through AES.encrypt before reaching
 * the presenters, and preferences are cleared after each test.
 */
package com.book.hydrogenEnergy.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseObserver;
import com.book.hydrogenEnergy.bean.ConfigData;
import com.book.hydrogenEnergy.bean.LoginData;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.presenter.view.LoginView;
import com.book.hydrogenEnergy.utils.AES;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Accounts through the app's presenters against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPresenterTest {

    /**
     * Records each LoginView callback in a field. error comes from TestServer.FakeView and is also
     * set by onSendSmsError, so a wait can stop on either outcome.
     */
    static class Login extends TestServer.FakeView implements LoginView {
        BaseModel<LoginData> login;
        String sdkToken;
        boolean smsSent;

        @Override
        public void onSDKLoginSuccess(String token) {
            sdkToken = token;
        }

        @Override
        public void onLoginSuccess(BaseModel<LoginData> o) {
            login = o;
        }

        @Override
        public void onSendSmsSuccess(Object o) {
            smsSent = true;
        }

        @Override
        public void onSendSmsError(String msg) {
            error = msg;
        }
    }

    /**
     * Uses the same recording pattern for registration: registered and smsSent are the success
     * flags, and both error callbacks write the shared error field.
     */
    static class Register extends TestServer.FakeView implements RegisterPresenter.RegisterView {
        boolean registered;
        boolean smsSent;

        @Override
        public void onRegisterSuccess(BaseModel<Object> data) {
            registered = true;
        }

        @Override
        public void onRegisterError(String msg) {
            error = msg;
        }

        @Override
        public void onSendSmsSuccess(String data) {
            smsSent = true;
        }

        @Override
        public void onSendSmsError(String msg) {
            error = msg;
        }
    }

    /**
     * Only onUserSuccess is recorded; the other SettingView callbacks stay empty because no test
     * waits on them.
     */
    static class Setting extends TestServer.FakeView implements SettingPresenter.SettingView {
        UserData user;

        @Override
        public void onUserSuccess(BaseModel<UserData> o) {
            user = o.getData();
        }

        @Override
        public void onVersionSuccess(ConfigData data) {
        }

        @Override
        public void onLogoutSuccess(BaseModel<Object> data) {
        }

        @Override
        public void onUserLogoutSuccess(BaseModel<Object> data) {
        }

        @Override
        public void onFileSuccess(File file) {
        }
    }

    @After
    public void clearPreferences() {
        // SPUtils keeps one SharedPreferences across tests: leave no login behind
        SPUtils.getInstance().clear();
    }

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void rightPasswordLogsInAndTheTokenOpensTheUsersPage() throws Exception {
        Login view = new Login();
        LoginPresenter presenter = new LoginPresenter(view);
        presenter.goLogin("13800000001", AES.encrypt("abc12345"), null);
        // The wait stops on either outcome, so a failed login ends it and the assertNull reports
        // the server's message.
        TestServer.await(() -> view.login != null || view.error != null);
        assertNull(view.error);
        assertEquals(BaseObserver.SUCCESS_CODE, view.login.getCode());

        // The second step returns the SDK token through onSDKLoginSuccess, and it must be
        // non-empty because it is stored next.
        presenter.login("1");
        TestServer.await(() -> view.sdkToken != null || view.error != null);
        assertNull(view.error);
        assertFalse(view.sdkToken.isEmpty());
        // The getUserIndex request that follows expects this user's mobile and name, so it depends
        // on the token stored here. clearPreferences removes the token after the test.
        SPUtils.getInstance().put(Contents.TOKEN, view.sdkToken);

        Setting setting = new Setting();
        new SettingPresenter(setting).getUserIndex();
        TestServer.await(() -> setting.user != null || setting.error != null);
        assertEquals("13800000001", setting.user.getMobile());
        assertEquals("张三", setting.user.getName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Login view = new Login();
        // A wrong password should produce no login model, only the server's message in error.
        new LoginPresenter(view).goLogin("13800000001", AES.encrypt("wrong-pass"), null);
        TestServer.await(() -> view.login != null || view.error != null);
        assertNull(view.login);
        assertEquals("账号或密码错误", view.error);
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        Login view = new Login();
        LoginPresenter presenter = new LoginPresenter(view);
        presenter.sendValidateSms("13800000002");
        TestServer.await(() -> view.smsSent || view.error != null);
        // smsCode reads the code the store issued for this mobile under the purpose "login".
        // assertNotNull stops the test before a null code is used.
        String code = StubServer.store().smsCode("13800000002", "login");
        assertNotNull(code);

        // The password is null here, so the login rests on the SMS code alone.
        presenter.goLogin("13800000002", null, code);
        TestServer.await(() -> view.login != null || view.error != null);
        assertNull(view.error);
        assertEquals(BaseObserver.SUCCESS_CODE, view.login.getCode());
    }

    @Test
    public void registerThenLogIn() throws Exception {
        Register view = new Register();
        RegisterPresenter presenter = new RegisterPresenter(view);
        presenter.sendValidateSms("13900000009");
        TestServer.await(() -> view.smsSent || view.error != null);
        // The purpose key is "register", which matches the registration SMS rather than a login
        // one.
        String code = StubServer.store().smsCode("13900000009", "register");
        presenter.register("13900000009", code, AES.encrypt("pw123456"));
        TestServer.await(() -> view.registered || view.error != null);
        assertNull(view.error);

        Login login = new Login();
        // Logging in with the same mobile and password shows that the registration saved the
        // account.
        new LoginPresenter(login).goLogin("13900000009", AES.encrypt("pw123456"), null);
        TestServer.await(() -> login.login != null || login.error != null);
        assertNull(login.error);
    }
}
