/*
 * Drives ArticleListActivity in both of its modes. With recommendFlag "0" it waits for three tabs,
 * "全部" plus one per category, and checks each category tab's page after selecting it. With
 * recommendFlag "1" it expects a single page that gathers the chosen categories' articles. Pages
 * are fragments created lazily by the ViewPager, so every read goes through ListViews.page inside
 * TestServer.await until that page's view and rows exist.
 */
package com.book.hydrogenEnergy.community;

import static com.book.hydrogenEnergy.book.ListViews.count;
import static com.book.hydrogenEnergy.book.ListViews.page;
import static com.book.hydrogenEnergy.book.ListViews.row;
import static com.book.hydrogenEnergy.book.ListViews.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The articles in tabs: one tab for all and one per article category, each showing its articles.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void browseArticleTabs() throws Exception {
        // recommendFlag "0" is the tabbed mode: one tab for all plus one per category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class).putExtra("recommendFlag", "0");
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.ll_tab);
        ViewPager pager = activity.findViewById(R.id.vp_content);
        // Tabs are added once the categories arrive, so the test polls the tab count.
        TestServer.await(() -> tabs.getTabCount() == 3);
        assertEquals("资讯", text(activity, R.id.tv_top_title));
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("行业资讯", tabs.getTabAt(1).getText().toString());
        assertEquals("专家观点", tabs.getTabAt(2).getText().toString());

        tabs.getTabAt(2).select();
        // Tab 2 is selected before tab 1; each page's list is created only when its fragment has a
        // view, so the null check comes before the count.
        TestServer.await(() -> page(pager, 2) != null && count(page(pager, 2)) == 1);
        assertEquals("谈谈绿氢的成本下降路径", text(row(page(pager, 2), 0), R.id.tv_title));

        tabs.getTabAt(1).select();
        // "行业资讯" has 2 articles; the first is the article that ArticleActivityTest opens as "701".
        TestServer.await(() -> page(pager, 1) != null && count(page(pager, 1)) == 2);
        assertEquals("氢燃料电池汽车示范城市群建设提速", text(row(page(pager, 1), 0), R.id.tv_title));
    }

    // 每周精选: one page of the articles of every category chosen for it
    @Test
    public void weeklyPicksListTheArticlesOfTheChosenCategories() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class).putExtra("recommendFlag", "1");
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_content);
        // The pager's adapter is set only after loading, so it is checked for null before page 0
        // is read.
        TestServer.await(() -> pager.getAdapter() != null && page(pager, 0) != null && count(page(pager, 0)) == 3);
        assertEquals(1, pager.getAdapter().getCount());
        // Row 1 of the three picked articles is the "专家观点" article seen on the tabbed screen.
        assertEquals("谈谈绿氢的成本下降路径", text(row(page(pager, 0), 1), R.id.tv_title));
    }
}
