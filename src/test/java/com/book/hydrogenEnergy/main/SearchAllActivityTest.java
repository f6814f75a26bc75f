/*
 * Tests two flows from the combined search screen. In each, the keyword typed into et_search
 * travels in the intent started by a "more" link. Robolectric records started activities without
 * launching them, so the next screen is built by hand from that intent. Each search list is
 * awaited before its items are read. SPUtils is cleared after every test so the login made in the
 * audio test does not carry into the next one.
 */
package com.book.hydrogenEnergy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.adapter.SearchBookAdapter;
import com.book.hydrogenEnergy.audio.AudioDetail2Activity;
import com.book.hydrogenEnergy.audio.SearchAudioActivity;
import com.book.hydrogenEnergy.book.SearchBookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Searching books: "more books" of the search screen opens the book search with the keyword,
 * which lists the books whose names hold it; "more audio" opens the audio search, whose audio
 * books open as audio books.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAllActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void moreBooksListsTheMatchingBooks() throws Exception {
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("加氢站");
        activity.findViewById(R.id.tv_more_book).performClick();

        // getNextStartedActivity is null if the click started nothing, so a failed navigation
        // shows up as a NullPointerException on getComponent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchBookActivity.class.getName(), next.getComponent().getClassName());
        SearchBookActivity search = Robolectric.buildActivity(SearchBookActivity.class, next).setup().get();
        // The keyword arrives only through the intent, yet the search box is already filled when
        // setup ends.
        assertEquals("加氢站", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        RecyclerView books = search.findViewById(R.id.lv_content);
        TestServer.await(() -> books.getAdapter().getItemCount() == 2);
        SearchBookAdapter adapter = (SearchBookAdapter) books.getAdapter();
        // Each of the two hits is checked, with its own name as the failure message, so a wrong
        // row is named in the report.
        for (int i = 0; i < 2; i++) {
            assertTrue(adapter.getItem(i).getName(), adapter.getItem(i).getName().contains("加氢站"));
        }
    }

    @Test
    public void moreAudioOpensAnAudioBookAsAnAudioBook() throws Exception {
        // logIn runs before the activity is built, so anything the screen reads during creation
        // already sees user 1.
        TestServer.logIn("1");
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("听懂");
        activity.findViewById(R.id.tv_more_audio).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        SearchAudioActivity search = Robolectric.buildActivity(SearchAudioActivity.class, next).setup().get();
        RecyclerView audios = search.findViewById(R.id.lv_content);
        TestServer.await(() -> audios.getAdapter().getItemCount() == 1);
        // A RecyclerView makes no child views until it is measured and laid out. An exact
        // 1080x1920 pass creates row 0, so findViewHolderForAdapterPosition(0) is not null.
        audios.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        audios.layout(0, 0, 1080, 1920);
        View row = audios.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("听懂氢能源", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // Clicking the row view itself starts the detail screen, and its extras carry the id as a
        // string and the type, not the title.
        row.performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(AudioDetail2Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("231", opened.getStringExtra("id"));
        assertEquals("abook", opened.getStringExtra("type"));
    }
}
