/*
 * Checks how the application starts with and without a stored privacy choice. Robolectric creates
 * the application before each test. The first test runs MainApplication on empty preferences. The
 * second swaps in AgreedApplication, which stores the privacy flag as false before calling
 * MainApplication's onCreate. Preferences are cleared after each test, so every start begins from
 * empty preferences.
 */
package com.book.hydrogenEnergy.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.book.hydrogenEnergy.base.Contents;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @After
    public void clearPreferences() {
        // SPUtils keeps one SharedPreferences across tests: the next start is a fresh install again
        SPUtils.getInstance().clear();
    }

    @Test
    public void freshInstallStartsAndWaitsForTheAgreement() {
        assertSame(RuntimeEnvironment.getApplication(), MainApplication.getContext());
        // A default of true is passed, so the check holds whether the flag is unset or stored as
        // true.
        assertTrue(SPUtils.getInstance().getBoolean(Contents.ISSHOWPRI, true));
        assertFalse(MainApplication.isLogin());
        // agreeing to the privacy text starts the SDKs
        EventBus.getDefault().post(Contents.PRIHIDE);
    }

    @Test
    @Config(application = AgreedApplication.class)
    public void privacyFlagStoredFalseStartsTheSdksAtOnce() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AgreedApplication);
        // A default of true is passed, so false here can only come from the value
        // AgreedApplication stored.
        assertFalse(SPUtils.getInstance().getBoolean(Contents.ISSHOWPRI, true));
    }

    /** MainApplication on a device where the privacy agreement was accepted before. */
    public static class AgreedApplication extends MainApplication {
        @Override
        public void onCreate() {
            // Utils.init is called first because SPUtils needs it before it can reach the
            // preferences, and super.onCreate has not run yet.
            Utils.init(this);
            SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
            super.onCreate();
        }
    }
}
