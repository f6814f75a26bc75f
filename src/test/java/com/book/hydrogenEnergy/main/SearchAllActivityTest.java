package com.book.hydrogenEnergy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.adapter.SearchBookAdapter;
import com.book.hydrogenEnergy.book.SearchBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Searching books: "more books" of the search screen opens the book search with the keyword,
 * which lists the books whose names hold it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAllActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void moreBooksListsTheMatchingBooks() throws Exception {
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("加氢站");
        activity.findViewById(R.id.tv_more_book).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchBookActivity.class.getName(), next.getComponent().getClassName());
        SearchBookActivity search = Robolectric.buildActivity(SearchBookActivity.class, next).setup().get();
        assertEquals("加氢站", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        RecyclerView books = search.findViewById(R.id.lv_content);
        TestServer.await(() -> books.getAdapter().getItemCount() == 2);
        SearchBookAdapter adapter = (SearchBookAdapter) books.getAdapter();
        for (int i = 0; i < 2; i++) {
            assertTrue(adapter.getItem(i).getName(), adapter.getItem(i).getName().contains("加氢站"));
        }
    }
}
