/*
 * Opens SpecialActivity for topic id 701 and checks the title taken from the intent. It then
 * checks the books list on the first pager page, and the videos list after selecting the second
 * tab, with one item each. current and text are package-level helpers that
 * ClassifySpecialActivityTest also uses: current reads the selected page's fragment view, and text
 * lays out a list before reading a row.
 */
package com.book.hydrogenEnergy.special;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A special topic shows its title and its items by kind: its books, then its videos on the next tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialActivityTest {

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
    public void showsTheTopicsItems() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialActivity.class);
        intent.putExtra("id", "701");
        intent.putExtra("topicTitle", "氢能交通专题");
        SpecialActivity special = Robolectric.buildActivity(SpecialActivity.class, intent).setup().get();
        assertEquals("氢能交通专题", ((TextView) special.findViewById(R.id.tv_top_title)).getText().toString());
        ViewPager pager = special.findViewById(R.id.vp_content);
        RecyclerView books = current(pager).findViewById(R.id.lv_content);
        TestServer.await(() -> books.getAdapter().getItemCount() == 1);
        assertEquals("氢燃料电池入门", text(books, 0, R.id.tv_title));

        TabLayout tabs = special.findViewById(R.id.ll_tab);
        tabs.getTabAt(1).select();
        // Each tab's page has its own lv_content, so the list is looked up again after switching
        // tabs.
        RecyclerView videos = current(pager).findViewById(R.id.lv_content);
        TestServer.await(() -> videos.getAdapter().getItemCount() == 1);
        assertEquals("氢燃料电池原理精讲", text(videos, 0, R.id.tv_title));
    }

    /** The page the pager shows. */
    static View current(ViewPager pager) {
        // Relies on getItem returning the fragment the pager already holds; a newly made fragment
        // has no view, and this would return null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static String text(RecyclerView list, int position, int id) {
        // Measuring and laying out at a fixed 1080 by 1920 binds holders for the rows that fit, so
        // findViewHolderForAdapterPosition finds one for the first positions. It runs on every
        // call so that rows added since the last call are bound too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
