/*
 * Builds CommUrlActivity with a url extra and checks that the page is loaded. The screen holds the
 * SDK's WebView wrapper, and getView() returns the Android WebView under it. That WebView's shadow
 * records the last loadUrl call, so the comparison needs no network.
 */
package com.book.hydrogenEnergy.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.book.hydrogenEnergy.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A web page opens in the screen's X5 WebView (the system WebView under it, without the X5 core).
 */
@RunWith(RobolectricTestRunner.class)
public class CommUrlActivityTest {

    @Test
    public void opensThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommUrlActivity.class).putExtra("url", "https://example.com/live");
        CommUrlActivity activity = Robolectric.buildActivity(CommUrlActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.wb_content);
        assertEquals("https://example.com/live", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
    }
}
