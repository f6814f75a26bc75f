/*
 * Opens ClassifySpecialActivity for topic id 702 with its title. It checks that one tab is built
 * per category the server returns, here two, with two books on the first tab's list and one on the
 * second. It reuses current and text from SpecialActivityTest to read the selected pager page and
 * a laid-out row.
 */
package com.book.hydrogenEnergy.special;

import static com.book.hydrogenEnergy.special.SpecialActivityTest.current;
import static com.book.hydrogenEnergy.special.SpecialActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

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
 * A classified special topic shows one tab a category, each with the topic's books in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifySpecialActivityTest {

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
    public void showsTheBooksOfEachCategory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifySpecialActivity.class);
        intent.putExtra("id", "702");
        intent.putExtra("topicTitle", "燃料电池技术专题");
        // The title extra is expected in the top bar exactly as passed, right after setup.
        ClassifySpecialActivity special = Robolectric.buildActivity(ClassifySpecialActivity.class, intent).setup().get();
        assertEquals("燃料电池技术专题", ((TextView) special.findViewById(R.id.tv_top_title)).getText().toString());
        TabLayout tabs = special.findViewById(R.id.ll_tab);
        // The tab count is awaited rather than asserted, so the tabs may appear after the request
        // returns.
        TestServer.await(() -> tabs.getTabCount() == 2);
        assertEquals("电堆", tabs.getTabAt(0).getText().toString());
        ViewPager pager = special.findViewById(R.id.vp_content);
        RecyclerView first = current(pager).findViewById(R.id.lv_content);
        TestServer.await(() -> first.getAdapter().getItemCount() == 2);
        assertEquals("电堆设计实务", text(first, 0, R.id.tv_title));

        // Selecting tab 1 changes the pager's current item, so current(pager) now gives the second
        // category's page.
        tabs.getTabAt(1).select();
        RecyclerView second = current(pager).findViewById(R.id.lv_content);
        TestServer.await(() -> second.getAdapter().getItemCount() == 1);
        assertEquals("储氢技术概论", text(second, 0, R.id.tv_title));
    }
}
