/*
 * Opens user 1's application to exhibition 1302 under Robolectric and the stub server, waits for
 * the details to load and reads each field the user filled in.
 */
package com.book.hydrogenEnergy.community.exposition;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My application to an exhibition shows the exhibition and what I filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // User 1 is the one with a seeded application to this exhibition.
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void showsMyApplication() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationDetailsActivity.class).putExtra("id", "1302");
        ApplicationDetailsActivity activity = Robolectric.buildActivity(ApplicationDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // The exhibition name is taken as the sign that the load has finished; the other fields
        // are read right after without their own waits.
        TestServer.await(() -> name.length() > 0);
        assertEquals("氢能技术线上展", name.getText().toString());
        // The first three fields describe the exhibition; the ones after tv_join_name hold the
        // applicant's answers.
        assertEquals("线上", text(activity, R.id.tv_address));
        assertEquals("2024-06-01 至 2024-12-31", text(activity, R.id.tv_time));
        assertEquals("张三", text(activity, R.id.tv_join_name));
        assertEquals("工程师", text(activity, R.id.tv_job));
        assertEquals("13800000001", text(activity, R.id.tv_phone));
        assertEquals("研发部", text(activity, R.id.tv_org_name));
    }

    /**
     * Reads a TextView's text by id.
     */
    private static String text(ApplicationDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
