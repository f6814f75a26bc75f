/*
 * The two tests share a started server but log in as different users. The first collects book 5 as
 * user 1908 on BookDetail2Activity, then hosts SaveBookFragment in a bare FragmentActivity to see
 * the book listed. The second logs in as 1906 and reads tabs 1, 2 and 4 of MyCollectActivity,
 * waiting on each for its single row. tearDown clears SPUtils and sticky EventBus events so
 * neither login leaks into the other test.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.book.BookDetail2Activity;
import com.book.hydrogenEnergy.mine.fragment.SaveBookFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My collections: a book collected on its detail page shows in the book collections
 * (SaveBookFragment, which no screen opens: hosted alone), and the other kinds in the tabs of
 * MyCollectActivity (seeded user 1906, seed-mine.json).
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void collectABookFromItsDetailAndFindItInMyCollections() throws Exception {
        // Login happens per test because each test needs a different user.
        TestServer.logIn("1908");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetail2Activity.class).putExtra("id", "5");
        BookDetail2Activity detail = Robolectric.buildActivity(BookDetail2Activity.class, intent).setup().get();
        // The detail page must be loaded before collecting, as a non-empty title shows.
        TestServer.await(() -> Views.text(detail, R.id.tv_title).length() > 0);
        Views.click(detail, R.id.ll_save);
        // tv_save turns to 已收藏 once the server has taken the collection.
        TestServer.await(() -> "已收藏".equals(Views.text(detail, R.id.tv_save)));

        // A plain FragmentActivity is enough to host the fragment on its own.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SaveBookFragment books = new SaveBookFragment();
        // commitNow adds the fragment at once, so getView below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, books).commitNow();
        RecyclerView list = books.getView().findViewById(R.id.lv_content);
        TestServer.await(() -> Views.count(list) == 1);
        // The single row is the book collected above.
        assertEquals("加氢站建设指南", Views.text(Views.row(list, 0), R.id.tv_title));
    }

    @Test
    public void seeMyCollectionsOfEachKind() throws Exception {
        TestServer.logIn("1906");
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        assertEquals("我的收藏", Views.text(activity, R.id.tv_top_title));
        ViewPager pager = activity.findViewById(R.id.vp_content);

        // Tab 0 is not checked; each other tab is selected before its list is read.
        pager.setCurrentItem(1);
        RecyclerView shortVideos = Views.page(pager, 1);
        TestServer.await(() -> Views.count(shortVideos) == 1);
        assertEquals("电解水制氢的能耗", Views.text(Views.row(shortVideos, 0), R.id.tv_title));

        pager.setCurrentItem(2);
        RecyclerView news = Views.page(pager, 2);
        TestServer.await(() -> Views.count(news) == 1);
        assertEquals("液氢储运标准征求意见稿发布", Views.text(Views.row(news, 0), R.id.tv_title));

        pager.setCurrentItem(4);
        RecyclerView trainings = Views.page(pager, 4);
        TestServer.await(() -> Views.count(trainings) == 1);
        assertTrue(Views.text(Views.row(trainings, 0), R.id.tv_title).endsWith("氢能储运工程师研修班"));
    }
}
