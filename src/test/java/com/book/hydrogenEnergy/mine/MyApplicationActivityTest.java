/*
 * Logs in as user 1906 and walks the three pages of MyApplicationActivity's ViewPager. For each
 * page the test selects it, takes its RecyclerView with Views.page, and waits for its single row
 * before reading the title.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What seeded user 1906 signed up for (seed-mine.json): a meeting, an exhibition, a training. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1906");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void seeMyApplicationsAndTrainings() throws Exception {
        MyApplicationActivity activity = Robolectric.buildActivity(MyApplicationActivity.class).setup().get();
        assertEquals("我的报名", Views.text(activity, R.id.tv_top_title));
        ViewPager pager = activity.findViewById(R.id.vp_content);

        RecyclerView meetings = Views.page(pager, 0);
        TestServer.await(() -> Views.count(meetings) == 1);
        assertEquals("氢能储运技术研讨会", Views.text(Views.row(meetings, 0), R.id.tv_title));

        // The page is selected first; only then is its list taken and awaited.
        pager.setCurrentItem(1);
        RecyclerView expositions = Views.page(pager, 1);
        TestServer.await(() -> Views.count(expositions) == 1);
        // The exhibition title holds more than the name, so only containment is checked; the
        // training below checks only the ending.
        assertTrue(Views.text(Views.row(expositions, 0), R.id.tv_title).contains("制氢装备线上展"));

        pager.setCurrentItem(2);
        RecyclerView trainings = Views.page(pager, 2);
        TestServer.await(() -> Views.count(trainings) == 1);
        assertTrue(Views.text(Views.row(trainings, 0), R.id.tv_title).endsWith("氢能储运工程师研修班"));
    }
}
