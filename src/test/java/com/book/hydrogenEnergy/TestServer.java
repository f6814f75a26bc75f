/*
 * Static helpers shared by the Robolectric tests. start resets state that carries over from one
 * test to the next and starts the stub server. logIn stores a session, await runs posted
 * main-thread work while polling a condition, and refilled watches an adapter for a new fill.
 * Tests call start first, then logIn if they need a user, then build activities and wait on them
 * with await.
 */
package com.book.hydrogenEnergy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BaseView;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Shared test setup: the backend stand-in (stubs/server) in-process, the app's base URL pointed at
 * it, and a wait that runs the main looper until a presenter's answer has reached its view.
 */
public class TestServer {

    /** Call from @Before (after the app is set up): starts the server and points the app at it. */
    public static String start() throws Exception {
        // ButterKnife ignores clicks until a Runnable it posted to the main looper has run; a test
        // that ended right after a click left it unrun, so the next test's clicks would be lost.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so reflection opens it and sets it with a null target.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // BaseContent's download folders, and the FileProvider's roots, were set from the first
        // test's application; each test has its own files dir.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The download paths are rebuilt under this test's files dir: a dir F gives F/apk, F/book
        // and F/pdf/.
        String files = org.robolectric.RuntimeEnvironment.getApplication().getFilesDir().getPath();
        BaseContent.apkDownPath = files + "/apk";
        BaseContent.bookDownPath = files + "/book";
        BaseContent.pdfDownPath = files + "/pdf/";
        String url = StubServer.start();
        // Set both as a system property and in BaseContent, so code reading either one reaches the
        // server.
        System.setProperty("hydrogen.baseUrl", url);
        BaseContent.baseUrl = url;
        return url;
    }

    /**
     * Stores a session for the seeded user as the app keeps one after logging in (token and user
     * id in SPUtils). SPUtils keeps one SharedPreferences across tests: clear it in @After.
     */
    public static String logIn(String userId) {
        // The server issues the token; the app finds it and the user id in SPUtils, under the keys
        // it reads after a login.
        String token = StubServer.store().openSession(userId);
        SPUtils.getInstance().put(Contents.TOKEN, token);
        SPUtils.getInstance().put(Contents.USERID, userId);
        return token;
    }

    /**
     * Idles the main looper until done holds, for at most 30 seconds (CI may run on a busy machine).
     * It idles once even when done already holds: ButterKnife takes no click until the Runnable that
     * its last click posted has run, and a server-side answer can be there before that.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // For example, a call at time T gives up at the first failed check after the clock passes
        // T + 30000 ms.
        long deadline = System.currentTimeMillis() + 30000;
        shadowOf(Looper.getMainLooper()).idle();
        // The condition is read on the test thread between idles, so it sees whatever state the
        // posted work has left.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the view got no answer within 30 s");
            }
            // The short sleep lets answers from other threads arrive before the next idle.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Holds once the list's adapter has been refilled after this call: the answer to a new request
     * whose rows may look like the ones shown before it.
     */
    public static BooleanSupplier refilled(RecyclerView list) {
        // An array so the anonymous observer can set a value that the returned lambda reads.
        boolean[] changed = {false};
        // Registered now, so only changes reported after this call count; only onChanged counts,
        // not item inserts or removals.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        // The observer stays registered after the condition holds.
        return () -> changed[0];
    }

    /** The BaseView part of the fake views: keeps the last error message. */
    public static class FakeView implements BaseView {
        /**
         * Null until showError is called; each later call overwrites it.
         */
        public String error;

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showError(String msg) {
            error = msg;
        }

        @Override
        public void onErrorCode(BaseModel model) {
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void onProgress(int progress) {
        }
    }
}
