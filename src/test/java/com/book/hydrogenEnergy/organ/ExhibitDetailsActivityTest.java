/*
 * Opens an exhibit screen with an id in its intent and checks what the server returned for that
 * id. No login is needed, so nothing is written to preferences and there is no tearDown.
 */
package com.book.hydrogenEnergy.organ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An exhibit opened by id shows its name and description.
 */
@RunWith(RobolectricTestRunner.class)
public class ExhibitDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsTheExhibit() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitDetailsActivity.class);
        // The id is passed as a String extra; the screen uses it to fetch the exhibit after
        // creation.
        intent.putExtra("id", "851");
        ExhibitDetailsActivity exhibit = Robolectric.buildActivity(ExhibitDetailsActivity.class, intent).setup().get();
        TextView title = exhibit.findViewById(R.id.tv_title);
        // The title stays empty until the response is bound, so its first non-empty text marks
        // that the load has finished.
        TestServer.await(() -> title.getText().length() > 0);
        assertEquals("70MPa 加氢枪", title.getText().toString());
        // Only part of the description is matched, so surrounding text may change without breaking
        // the test.
        assertTrue(((TextView) exhibit.findViewById(R.id.tv_desc)).getText().toString().contains("红外通信接口"));
    }
}
