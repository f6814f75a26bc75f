/*
 * Covers both ways of starting a visit search in SearchTalentActivity: the search button and the
 * keyboard's search action. Each uses a keyword expected to match exactly one seeded visit. The
 * first test also follows the result into ExploreDetailsActivity, built from the started intent,
 * to show that the tapped row carries the right visit. Rows are read through row, which lays the
 * list out by hand so its view holders exist.
 */
package com.book.hydrogenEnergy.talent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Searching visits by name: the matching visit shows, and tapping it opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTalentActivityTest {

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
    public void searchesVisitsAndOpensOne() throws Exception {
        SearchTalentActivity search = Robolectric.buildActivity(SearchTalentActivity.class).setup().get();
        RecyclerView found = search.findViewById(R.id.lv_content);
        ((EditText) search.findViewById(R.id.et_search)).setText("电堆");
        // Idling the main looper runs any work posted by the text change before the button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btn_search).performClick();
        // Exactly one match is expected for this keyword. Any other count means the filtering or
        // the seed has changed.
        TestServer.await(() -> found.getAdapter().getItemCount() == 1);
        View row = row(found, 0);
        assertEquals("燃料电池电堆工厂参访", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        // Building the detail page from the captured intent checks the hand-off end to end without
        // asserting the extra's key.
        ExploreDetailsActivity visit = Robolectric.buildActivity(ExploreDetailsActivity.class, open).setup().get();
        TextView title = visit.findViewById(R.id.tv_top_title);
        // This wait is the final check: the detail page must come to show the same title as the
        // tapped row.
        TestServer.await(() -> "燃料电池电堆工厂参访".equals(title.getText().toString()));
    }

    @Test
    public void theKeyboardsSearchKeySearches() throws Exception {
        SearchTalentActivity search = Robolectric.buildActivity(SearchTalentActivity.class).setup().get();
        RecyclerView found = search.findViewById(R.id.lv_content);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("电堆");
        // onEditorAction with IME_ACTION_SEARCH plays the part of the keyboard's search key, and
        // no button is clicked.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("燃料电池电堆工厂参访", ((TextView) row(found, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Measures the list at exactly 1080 by 1920 and lays it out, so the RecyclerView binds holders
     * for the visible positions. findViewHolderForAdapterPosition returns null for a position that
     * is not laid out, which would throw a NullPointerException here.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
