/*
 * Drives ShowroomMainActivity through its two ViewPager tabs (organisations first, exhibits
 * second) and through the search screens that its right-hand icon opens from each tab. The first
 * test follows an organisation, switches tabs, opens an organisation, and hosts a
 * ShortVideoFragment for that organisation's id in a bare FragmentActivity. The second test types
 * a keyword into each search activity and checks the single match. The static helpers current, row
 * and text read the current pager page and force a layout before reading any row, since rows are
 * bound only after layout.
 */
package com.book.hydrogenEnergy.organ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.organ.fragment.ShortVideoFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The showroom: its organisations (follow one, open one and see its short videos), its exhibits,
 * and the search of each tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowroomMainActivityTest {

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
    public void browsesFollowsAndSeesShortVideos() throws Exception {
        ShowroomMainActivity showroom = Robolectric.buildActivity(ShowroomMainActivity.class).setup().get();
        assertEquals("展厅", ((TextView) showroom.findViewById(R.id.tv_top_title)).getText().toString());
        ViewPager pager = showroom.findViewById(R.id.vp_content);
        // current(pager) reads the fragment view of the selected page; index 0 is the
        // organisations tab.
        RecyclerView organs = current(pager).findViewById(R.id.lv_content);
        TestServer.await(() -> organs.getAdapter().getItemCount() == 2);
        assertEquals("示例氢能研究院", text(organs, 0, R.id.tv_name));
        assertEquals("氢能检测中心", text(organs, 1, R.id.tv_name));

        row(organs, 1).findViewById(R.id.btn_follow).performClick();
        // The button text turning to 已关注 is taken as the follow having been saved. row() lays out
        // again on each check, so the rebound holder is what gets read.
        TestServer.await(() -> "已关注".equals(text(organs, 1, R.id.btn_follow)));

        TabLayout tabs = showroom.findViewById(R.id.ll_tab);
        // Selecting tab 1 moves the pager to the exhibits page, so current(pager) now returns that
        // page's view.
        tabs.getTabAt(1).select();
        RecyclerView exhibits = current(pager).findViewById(R.id.lv_content);
        TestServer.await(() -> exhibits.getAdapter().getItemCount() == 2);
        assertEquals("70MPa 加氢枪", text(exhibits, 0, R.id.tv_title));

        tabs.getTabAt(0).select();
        // Going back to tab 0 first matters: row 0 must be clicked on the organisations list, and
        // its id 811 is then passed to the short video fragment.
        row(organs, 0).performClick();
        Intent next = shadowOf(showroom).getNextStartedActivity();
        assertEquals(OrganDetailsActivity.class.getName(), next.getComponent().getClassName());
        String organId = next.getStringExtra("id");
        assertEquals("811", organId);

        // the organisation's short videos
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is added with commitNow, so its view exists as soon as this returns. The
        // value 2 is the second constructor argument as it stands.
        ShortVideoFragment videos = new ShortVideoFragment(organId, 2);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
        RecyclerView list = videos.getView().findViewById(R.id.lv_content);
        // Organisation 811 is expected to have 4 short videos.
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("一分钟看懂加氢站", text(list, 0, R.id.tv_name));
    }

    @Test
    public void searchesOrganisationsAndExhibits() throws Exception {
        ShowroomMainActivity showroom = Robolectric.buildActivity(ShowroomMainActivity.class).setup().get();
        showroom.findViewById(R.id.iv_right).performClick();
        Intent next = shadowOf(showroom).getNextStartedActivity();
        // From the first tab, the right icon opens SearchExpertActivity, which is used here to
        // search organisations.
        assertEquals(SearchExpertActivity.class.getName(), next.getComponent().getClassName());
        // Building the activity from the recorded intent gives it whatever extras the showroom put
        // in.
        SearchExpertActivity organs = Robolectric.buildActivity(SearchExpertActivity.class, next).setup().get();
        ((EditText) organs.findViewById(R.id.et_search)).setText("检测");
        organs.findViewById(R.id.btn_search).performClick();
        RecyclerView found = organs.findViewById(R.id.lv_content);
        TestServer.await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("氢能检测中心", text(found, 0, R.id.tv_name));

        ((ViewPager) showroom.findViewById(R.id.vp_content)).setCurrentItem(1);
        showroom.findViewById(R.id.iv_right).performClick();
        next = shadowOf(showroom).getNextStartedActivity();
        assertEquals(SearchExhibitActivity.class.getName(), next.getComponent().getClassName());
        SearchExhibitActivity exhibits = Robolectric.buildActivity(SearchExhibitActivity.class, next).setup().get();
        ((EditText) exhibits.findViewById(R.id.et_search)).setText("压缩机");
        exhibits.findViewById(R.id.btn_search).performClick();
        RecyclerView goods = exhibits.findViewById(R.id.lv_content);
        TestServer.await(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("隔膜式氢气压缩机", text(goods, 0, R.id.tv_title));
    }

    static View current(ViewPager pager) {
        // The view is read from the fragment getItem returns. This relies on getItem handing back
        // the fragment the pager already shows; a newly made one would have no view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static View row(RecyclerView list, int position) {
        // Measures and lays out at a fixed 1080 by 1920 before every lookup. This binds holders
        // for the rows that fit and rebinds any whose data has changed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        // Reads one view's text in the row at a position. row() throws a NullPointerException if
        // that position has no bound holder after layout.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
