/*
 * Calls JumpUtils.goBookDetail twice for book 101 from the same plain Activity, first before any
 * login and then after TestServer.logIn. It checks which screen each call starts. setUp does not
 * log in, so the first call always runs logged out. tearDown clears the saved SPUtils preferences
 * so they do not carry over to other tests.
 */
package com.book.hydrogenEnergy.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.book.BookDetail2Activity;
import com.book.hydrogenEnergy.mine.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * JumpUtils' login gate: a logged-out user asking for a book's detail gets the login screen, a
 * logged-in one the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpUtilsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void askingForABookOpensLoginWhenLoggedOutAndTheDetailWhenLoggedIn() {
        // A bare Activity is enough as the caller, because only the intents it starts are read.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.goBookDetail(from, "101", "ebook");
        assertEquals(LoginActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());

        // Logging in between the two identical calls is the only thing that changes the outcome.
        TestServer.logIn("1");
        JumpUtils.goBookDetail(from, "101", "ebook");
        // The login intent was already taken off the queue above, so this call returns the detail
        // intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BookDetail2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("id"));
    }
}
