/*
 * Drives the points history screen for user 1906, a ViewPager whose pages list all records, earned
 * ones and spent ones. The test reads each page's list through Views.page and waits for that
 * page's own load. The split 3 earned plus 1 spent matches the 4 records on the first page. Pages
 * 1 and 2 are made current before they are read, so their fragments exist and have created their
 * views.
 */
package com.book.hydrogenEnergy.mine.integral;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.mine.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The points history of seeded user 1906 (seed-mine.json): all records, earned, spent. */
@RunWith(RobolectricTestRunner.class)
public class PointsDetailsActivityTest {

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
    public void seeThePointsHistoryByKind() throws Exception {
        PointsDetailsActivity activity = Robolectric.buildActivity(PointsDetailsActivity.class).setup().get();
        assertEquals("积分明细", Views.text(activity, R.id.tv_top_title));
        ViewPager pager = activity.findViewById(R.id.vp_content);

        RecyclerView all = Views.page(pager, 0);
        // All four records are listed. Row 0 is the 8-point spend, and row 3 is the 5-point
        // sign-in.
        TestServer.await(() -> Views.count(all) == 4);
        assertEquals("兑换电子书", Views.text(Views.row(all, 0), R.id.tv_name));
        assertEquals("-8", Views.text(Views.row(all, 0), R.id.tv_score));
        assertEquals("每日签到", Views.text(Views.row(all, 3), R.id.tv_name));
        assertEquals("+5", Views.text(Views.row(all, 3), R.id.tv_score));

        // Switching pages first creates page 1's fragment and starts its separate load, hence a
        // new wait.
        pager.setCurrentItem(1);
        RecyclerView earned = Views.page(pager, 1);
        TestServer.await(() -> Views.count(earned) == 3);
        assertEquals("完善个人资料", Views.text(Views.row(earned, 0), R.id.tv_name));

        pager.setCurrentItem(2);
        RecyclerView spent = Views.page(pager, 2);
        // The spent page holds the single record with a minus score.
        TestServer.await(() -> Views.count(spent) == 1);
        assertEquals("2024-05-04", Views.text(Views.row(spent, 0), R.id.tv_date));
    }
}
