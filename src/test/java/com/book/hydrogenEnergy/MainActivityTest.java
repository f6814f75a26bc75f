/*
 * Robolectric tests of MainActivity against the server that setUp starts. Each test builds the
 * activity, waits with TestServer.await until the server's answers reach fragments and lists, and
 * compares the texts with the data the server serves. Two tests first mark the privacy agreement
 * as handled, so the popup checked by the third test stays away. tearDown destroys the activity
 * and clears SPUtils and sticky events, because both outlive a single test.
 */
package com.book.hydrogenEnergy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.adapter.BaAdapter;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.community.ComprehensiveFragment;
import com.book.hydrogenEnergy.community.PostBarFragment;
import com.book.hydrogenEnergy.community.PostFragment;
import com.book.hydrogenEnergy.view.FastFragmentTabHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * The older main screen: it opens on its home tab, which lists the newest articles from the server;
 * its square tab shows the recommended bars and posts, the top and all posts, and the bars to follow.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept in a field so that tearDown can destroy the activity the test built, even after a
     * failed assertion.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Sticky events left by an earlier test would otherwise be delivered to the new activity's
        // subscribers when they register.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        // its EventBus subscriptions (play events among them) must not outlive the test
        if (controller != null) {
            controller.destroy();
        }
        // Clears the privacy flag and any session from logIn, so the next test starts as a first
        // start with no user logged in.
        SPUtils.getInstance().clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void theHomeTabShowsTheNewestArticles() throws Exception {
        // False marks the privacy agreement as handled, so no popup covers the screen.
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        FastFragmentTabHost tabs = activity.findViewById(R.id.tab_host);
        // The activity opens on tab index 1, not index 0.
        assertEquals(1, tabs.getCurrentTab());

        // Fragments are found by their tab tag; they may be added only after posted work runs,
        // hence the wait.
        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag("首页") != null);
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("首页");
        RecyclerView articles = home.getView().findViewById(R.id.lv_info);
        TestServer.await(() -> articles.getAdapter().getItemCount() > 0);
        // The item count and the laid-out rows are separate waits, because rows exist only after a
        // layout pass that follows the data.
        TestServer.await(() -> articles.getChildCount() > 0);
        assertEquals("氢燃料电池汽车示范城市群建设提速",
                ((TextView) articles.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, articles.getVisibility());
    }

    @Test
    public void firstStartShowsThePrivacyAgreementsText() throws Exception {
        // Nothing is stored under ISSHOWPRI, so the activity treats this as a first start and
        // shows the popup.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.await(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Waits until the WebView in the popup has been given content, which comes from the
            // server.
            return popup != null && shadowOf((WebView) popup.getContentView().findViewById(R.id.wb_content)).getLastLoadData() != null;
        });
        WebView text = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.wb_content);
        // The loaded data is Base64; decoded as UTF-8 it must equal the stored help content of
        // type systemPrivacy.
        String html = new String(Base64.decode(shadowOf(text).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertEquals(StubServer.store().find("help", "type", "systemPrivacy").get("content").getAsString(), html);
    }

    @Test
    public void theSquareTabShowsPostsAndBarsAndFollowsABar() throws Exception {
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        // A session for user 1, under which the bar follow below is sent.
        TestServer.logIn("1");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        FastFragmentTabHost tabs = activity.findViewById(R.id.tab_host);
        // The third child of the tab widget, index 2, opens the square tab.
        tabs.getTabWidget().getChildAt(2).performClick();
        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag("广场") != null);
        Fragment square = activity.getSupportFragmentManager().findFragmentByTag("广场");
        // The square tab holds three child pages; waiting for all three lets page find each one by
        // class.
        TestServer.await(() -> square.getChildFragmentManager().getFragments().size() == 3);

        View comprehensive = page(square, ComprehensiveFragment.class);
        assertEquals("燃料电池吧", rowText(comprehensive, R.id.lv_top, 0, R.id.tv_name, 1));
        assertEquals("电堆衰减一般怎么测？", rowText(comprehensive, R.id.lv_content, 0, R.id.tv_title, 1));

        View posts = page(square, PostFragment.class);
        assertEquals("膜电极国产化进展讨论", rowText(posts, R.id.lv_top, 0, R.id.tv_title, 1));
        // rowText lays the list out at 1080 by 1920 first, so row 4 of 6 must fit in that area, or
        // no view holder exists for it.
        assertEquals("35MPa 和 70MPa 加注体验对比", rowText(posts, R.id.lv_content, 4, R.id.tv_title, 6));

        View bars = page(square, PostBarFragment.class);
        assertEquals("关注", rowText(bars, R.id.lv_content, 1, R.id.btn_follow, 4));
        RecyclerView barList = bars.findViewById(R.id.lv_content);
        // Clicks the follow button of the second bar; the server's answer updates that adapter
        // item.
        barList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_follow).performClick();
        // Waits on the adapter's data rather than the view; rowText then lays the list out again
        // to read the new button text and count.
        TestServer.await(() -> ((BaAdapter) barList.getAdapter()).getItem(1).isHasCollect());
        assertEquals("已关注", rowText(bars, R.id.lv_content, 1, R.id.btn_follow, 4));
        assertEquals("1 关注", rowText(bars, R.id.lv_content, 1, R.id.tv_follow, 4));
    }

    private static View page(Fragment square, Class<?> type) {
        for (Fragment f : square.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // A missing page fails the test and names the page's class.
        throw new AssertionError(type.getSimpleName() + " is not a page of the square tab");
    }

    /** The text of a view in a row of a list, once the list holds the given number of rows. */
    private static String rowText(View page, int listId, int row, int textId, int rows) throws Exception {
        RecyclerView list = page.findViewById(listId);
        // Waits for the exact row count, so the rows read come from a complete answer.
        TestServer.await(() -> list.getAdapter().getItemCount() == rows);
        // Measuring and laying out by hand gives the list child views even when its window has not
        // laid it out; 1080 by 1920 pixels is a phone-sized area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A row outside that area has no view holder, and this line then throws a
        // NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(textId)).getText().toString();
    }
}
