/*
 * Logs in as user 1906 and reads the two pages of MyAuthActivity: page 0 lists uncertified entries
 * and page 1 certified ones, told apart by whether iv_auth is shown. The certified row is then
 * tapped, and AuthDetailsActivity is built from the intent it starts. The test waits on its title
 * and then on its resource list, in turn.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

/** The certifications of seeded user 1906 (seed-mine.json), and one of them in detail. */
@RunWith(RobolectricTestRunner.class)
public class MyAuthActivityTest {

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
    public void seeMyCertificationsAndOneDetail() throws Exception {
        MyAuthActivity activity = Robolectric.buildActivity(MyAuthActivity.class).setup().get();
        assertEquals("我的认证", Views.text(activity, R.id.tv_top_title));
        ViewPager pager = activity.findViewById(R.id.vp_content);
        RecyclerView uncertified = Views.page(pager, 0);
        TestServer.await(() -> Views.count(uncertified) == 1);
        assertEquals("加氢站安全管理员", Views.text(Views.row(uncertified, 0), R.id.tv_title));
        // An uncertified entry has no iv_auth badge.
        assertEquals(View.GONE, Views.row(uncertified, 0).findViewById(R.id.iv_auth).getVisibility());

        // The second page is selected before its list is taken and awaited.
        pager.setCurrentItem(1);
        RecyclerView certified = Views.page(pager, 1);
        TestServer.await(() -> Views.count(certified) == 1);
        View row = Views.row(certified, 0);
        assertEquals("燃料电池系统工程师", Views.text(row, R.id.tv_title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_auth).getVisibility());

        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        AuthDetailsActivity details = Robolectric.buildActivity(AuthDetailsActivity.class, intent).setup().get();
        // The details screen fills from the server after setup; a non-empty title shows it has.
        TestServer.await(() -> Views.text(details, R.id.tv_title).length() > 0);
        assertEquals("燃料电池系统工程师", Views.text(details, R.id.tv_title));
        assertEquals("示例氢能研究院", Views.text(details, R.id.tv_name));
        RecyclerView resources = details.findViewById(R.id.lv_content);
        // The resource list is awaited on its own, since a filled title does not mean the list has
        // filled.
        TestServer.await(() -> Views.count(resources) == 2);
        assertEquals("电堆结构与原理", Views.text(Views.row(resources, 0), R.id.tv_title));
    }
}
