/*
 * Checks ExploreListActivity as user 1. When the categories arrive, the pager holds one page per
 * category. The page at index 2 lists its visits and opens one on tap. The wait tests the adapter
 * for null, because the pager may have no adapter until the server answers.
 */
package com.book.hydrogenEnergy.talent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

/** Visits by category (seed-talentvisits.json): the second category's tab lists its two visits. */
@RunWith(RobolectricTestRunner.class)
public class ExploreListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void browseVisitsByCategory() throws Exception {
        ExploreListActivity activity = Robolectric.buildActivity(ExploreListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_content);
        // The page count must be exactly 3 before the title at index 2 is read; otherwise
        // getPageTitle could be asked for a page that does not exist.
        TestServer.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("燃料电池企业", pager.getAdapter().getPageTitle(2).toString());

        pager.setCurrentItem(2);
        // Views.page returns the list on page 2. That list is awaited on its own because each page
        // loads its own visits.
        RecyclerView list = Views.page(pager, 2);
        TestServer.await(() -> Views.count(list) == 2);
        assertEquals("燃料电池系统企业参访", Views.text(Views.row(list, 0), R.id.tv_title));
        assertEquals("膜电极生产线参访", Views.text(Views.row(list, 1), R.id.tv_title));

        // The row at index 1 holds visit 7113, and the click passes that id on as the "id" extra.
        Views.row(list, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExploreDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7113", next.getStringExtra("id"));
    }
}
