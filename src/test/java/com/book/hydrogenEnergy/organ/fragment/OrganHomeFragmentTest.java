/*
 * Hosts OrganHomeFragment for ParamContent.ORGAN in a bare FragmentActivity as user "2". It waits
 * for the ViewPager's first page to list two organisations, then checks that subscribing to the
 * second one flips its label. The page and row helpers lay out the whole root view rather than
 * just the list, because the pager and its page must be sized themselves before the nested list
 * creates rows.
 */
package com.book.hydrogenEnergy.organ.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.base.ParamContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The organisations' home: its list of organisations, and subscribing to one.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganHomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("2");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void subscribesToAnOrganisation() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrganHomeFragment home = new OrganHomeFragment(ParamContent.ORGAN);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ViewPager pager = home.getView().findViewById(R.id.vp_content);
        // The adapter may not be set yet, so null is checked before page() casts and uses it.
        TestServer.await(() -> pager.getAdapter() != null && page(pager) != null);
        View page = page(pager);
        RecyclerView organs = page.findViewById(R.id.lv_content);
        TestServer.await(() -> organs.getAdapter().getItemCount() == 2);
        // user 2 subscribes to the first and not yet to the second
        assertEquals("已订阅", text(organs, 0, R.id.tv_follow));
        assertEquals("氢能检测中心", text(organs, 1, R.id.tv_name));
        assertEquals("订阅", text(organs, 1, R.id.tv_follow));

        // The click is on row 1's tv_follow. Each check in the wait lays out the root again, so
        // the rebound label is the one read.
        row(organs, 1).findViewById(R.id.tv_follow).performClick();
        TestServer.await(() -> "已订阅".equals(text(organs, 1, R.id.tv_follow)));
    }

    static View page(ViewPager pager) {
        View root = pager.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Always reads page 0 through getItem. This relies on getItem returning the fragment the
        // pager already shows, whose view is set.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Returns null if the position has no bound holder after layout, and the .itemView access
        // then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
