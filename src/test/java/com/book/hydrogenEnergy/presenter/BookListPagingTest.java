/*
 * Checks BookListPresenter's paging and filtering against the rows the server store holds: first a
 * category filter on page 2, then a keyword search on page 1. Expected totals are counted from the
 * store's ebook rows with the same filter, so they follow whatever data is seeded. The Books view
 * records only the page result or an error. page is reset to null before the second request, so
 * the second wait is for the new response.
 */
package com.book.hydrogenEnergy.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.presenter.view.BookListView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The list rule of the backend stand-in: pages by page/limit, filters by the keys sent, keyword in
 * titles, counted against the rows the store holds.
 */
@RunWith(RobolectricTestRunner.class)
public class BookListPagingTest {

    static class Books extends TestServer.FakeView implements BookListView {
        EBookData page;

        @Override
        public void onCategorySuccess(List<CategoryData> data) {
        }

        @Override
        public void onGetEbookListSuccess(List<EbookBean> data) {
        }

        @Override
        public void onGetEbookPageSuccess(EBookData data) {
            page = data;
        }

        @Override
        public void onGetEbookError(String msg) {
            error = msg;
        }
    }

    /**
     * Streams the store's ebook rows anew on each call, so each count reflects the store at that
     * moment.
     */
    private static java.util.stream.Stream<com.google.gson.JsonObject> books() {
        return StubServer.store().rows("ebook").stream();
    }

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void pagesAndFilters() throws Exception {
        Books view = new Books();
        BookListPresenter presenter = new BookListPresenter(view);
        // Asks for page 2 of the books whose firstCateId is "1".
        presenter.getEbookPage(2, "1", null, null, null);
        TestServer.await(() -> view.page != null || view.error != null);
        // every area's seed adds books: count what the store holds
        long inCategory = books().filter(b -> "1".equals(Store.text(b, "firstCateId"))).count();
        assertEquals(inCategory, view.page.getTotalCount());
        // At 10 rows a page, page 2 holds the matches after the first 10, capped at 10. For 23
        // matching books that is min(10, 13) = 10; for 15 it is min(10, 5) = 5.
        assertEquals(Math.min(10, inCategory - 10), view.page.getList().size());

        view.page = null;
        presenter.getEbookPage(1, "电池");
        TestServer.await(() -> view.page != null || view.error != null);
        // The total counts store rows whose ebookName contains 电池. Each returned book is checked
        // as well, since a page holds only part of the matches.
        assertEquals(books().filter(b -> Store.text(b, "ebookName").contains("电池")).count(), view.page.getTotalCount());
        for (EbookBean book : view.page.getList()) {
            assertTrue(book.getEbookName().contains("电池"));
        }
    }
}
