/*
 * Opens PointActivity and checks that its list ends up with one row for each ARTICLE row in the
 * server store whose articleType is "experts". The expected count therefore follows the seeded
 * data rather than a fixed number.
 */
package com.book.hydrogenEnergy.organ;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Community;
import stubserver.StubServer;

/**
 * The home tab's 观点 entry: the experts' viewpoint articles.
 */
@RunWith(RobolectricTestRunner.class)
public class PointActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsTheExpertsViewpoints() throws Exception {
        PointActivity point = Robolectric.buildActivity(PointActivity.class).setup().get();
        RecyclerView list = point.findViewById(R.id.lv_content);
        // Rows without an articleType map to null and are not counted. The assertTrue below keeps
        // the test from passing on an empty store, where a count of zero would match an empty
        // list.
        long viewpoints = StubServer.store().rows(Community.ARTICLE).stream()
                .filter(a -> "experts".equals(a.has("articleType") ? a.get("articleType").getAsString() : null)).count();
        assertTrue(viewpoints > 0);
        // The adapter is checked for null first, because it may not be set yet when the wait
        // starts.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == viewpoints);
    }
}
