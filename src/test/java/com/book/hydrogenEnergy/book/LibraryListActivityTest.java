/*
 * Drives LibraryListActivity against the test server. The first test waits for 4 categories and a
 * first page of 10 books, then picks a category. It waits for that category's refill and its 3
 * sub-categories, and pulls up to load an eleventh book. The second test switches to the audio
 * type and compares the audio list with the count of matching rows in the stub store. Because a
 * category's first page can match the old list's size, both tests take TestServer.refilled before
 * clicking rather than waiting on counts alone.
 */
package com.book.hydrogenEnergy.book;

import static com.book.hydrogenEnergy.book.ListViews.count;
import static com.book.hydrogenEnergy.book.ListViews.row;
import static com.book.hydrogenEnergy.book.ListViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.Store;

/**
 * The library list: e-books by category, paged by pulling up, and the audio books by their own
 * categories.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void browseACategoryAndPageToMoreBooks() throws Exception {
        LibraryListActivity activity = Robolectric.buildActivity(LibraryListActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.lv_tag_1);
        RecyclerView books = activity.findViewById(R.id.lv_content);
        // Both lists fill asynchronously; waiting on adapter counts rather than child views avoids
        // depending on layout.
        TestServer.await(() -> count(categories) == 4 && count(books) == 10);
        assertEquals("文库", text(activity, R.id.tv_top_title));
        assertEquals("全部", text(row(categories, 0), R.id.tv_name));
        assertEquals("氢能技术", text(row(categories, 1), R.id.tv_name));

        // the category's first page begins as the whole list does: wait for the list to be refilled
        BooleanSupplier refilled = TestServer.refilled(books);
        row(categories, 1).performClick();
        RecyclerView subCategories = activity.findViewById(R.id.lv_tag_2);
        TestServer.await(() -> refilled.getAsBoolean() && count(subCategories) == 3 && count(books) == 10
                && "氢燃料电池入门".equals(text(row(books, 0), R.id.tv_title)));
        assertEquals("制氢与燃料电池", text(row(subCategories, 1), R.id.tv_name));

        // pulling up brings the category's eleventh book
        SmartRefreshLayout refresh = activity.findViewById(R.id.ll_refresh);
        // autoLoadMore starts the pull-up load without a touch gesture.
        refresh.autoLoadMore();
        TestServer.await(() -> {
            // Each poll advances the main looper clock by 100 ms so the refresh layout's delayed
            // callbacks run; 11 books means the second page added exactly one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return count(books) == 11;
        });
        // Position 10 is the eleventh row, the one the second page added.
        assertEquals("液氢储运技术", text(row(books, 10), R.id.tv_title));
    }

    @Test
    public void openTheAudioBooks() throws Exception {
        LibraryListActivity activity = Robolectric.buildActivity(LibraryListActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.lv_tag_3);
        RecyclerView categories = activity.findViewById(R.id.lv_tag_1);
        RecyclerView books = activity.findViewById(R.id.lv_content);
        RecyclerView audios = activity.findViewById(R.id.lv_content2);
        TestServer.await(() -> count(categories) == 4 && count(books) == 10);
        assertEquals("有声书", text(row(types, 1), R.id.tv_name));
        // the last e-book category is picked first: the audio type has one category fewer
        BooleanSupplier refilled = TestServer.refilled(books);
        row(categories, 3).performClick();
        // Waiting for 3 books confirms the last category's pick has taken effect before the type
        // switch.
        TestServer.await(() -> refilled.getAsBoolean() && count(books) == 3);

        row(types, 1).performClick();
        // The expected count is read from the stub store's "audio" rows whose audioCategory is
        // "abook", so the test follows the seeded data rather than a fixed number.
        long audioBooks = StubServer.store().rows("audio").stream()
                .filter(a -> "abook".equals(Store.text(a, "audioCategory"))).count();
        TestServer.await(() -> count(categories) == 3 && count(audios) == audioBooks);
        assertEquals("氢能科普", text(row(categories, 1), R.id.tv_name));
        // Switching to the audio type shows the audio list and hides the e-book list, although
        // both stay in the layout.
        assertEquals(View.VISIBLE, audios.getVisibility());
        assertEquals(View.GONE, books.getVisibility());
        List<String> titles = new ArrayList<>();
        // All titles are collected and checked with contains, so the test does not depend on the
        // order of the audio rows.
        for (int i = 0; i < count(audios); i++) {
            titles.add(text(row(audios, i), R.id.tv_title));
        }
        assertTrue(titles.contains("听懂氢能源"));
    }
}
