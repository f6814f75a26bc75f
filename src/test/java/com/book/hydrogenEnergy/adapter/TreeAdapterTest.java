/*
 * Builds a five-row catalogue of two chapters and three sections in a plain ListView inside a bare
 * activity. It wraps the catalogue in SimpleTreeAdapter with all levels open and then taps the
 * first chapter twice. Each tap goes through tap, which clicks the row and drains the main looper.
 * That way the list has rebuilt its children before rowText reads them by child index.
 */
package com.book.hydrogenEnergy.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.NodeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalogue tree as the library detail page builds it (all levels open): a tap on a chapter
 * hides its sections, a second tap shows them again.
 */
@RunWith(RobolectricTestRunner.class)
public class TreeAdapterTest {

    @Test
    public void tapOnChapterClosesAndOpensIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        activity.setContentView(list);
        List<NodeBean> catalogue = new ArrayList<>();
        // A section's second argument equals its chapter's first: 1 for sections 11 and 12, and 2
        // for section 21.
        catalogue.add(new NodeBean(1, 0, "Chapter 1"));
        catalogue.add(new NodeBean(11, 1, "Section 1.1"));
        catalogue.add(new NodeBean(12, 1, "Section 1.2"));
        catalogue.add(new NodeBean(2, 0, "Chapter 2"));
        catalogue.add(new NodeBean(21, 2, "Section 2.1"));
        list.setAdapter(new SimpleTreeAdapter<>(list, activity, catalogue, 10));
        // Idling the main looper lets the ListView lay out its rows; before that, getChildCount
        // can still be zero.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, list.getChildCount());
        assertEquals("Section 1.1", rowText(list, 1));

        tap(list, 0);
        // Closing chapter 1 hides its two sections: 5 rows minus 2 leaves 3, and chapter 2 moves
        // up to child index 1.
        assertEquals(3, list.getChildCount());
        assertEquals("Chapter 2", rowText(list, 1));

        tap(list, 0);
        // Reopened, both sections come back in their order, so Section 1.2 is again at child index
        // 2.
        assertEquals(5, list.getChildCount());
        assertEquals("Section 1.2", rowText(list, 2));
    }

    private static void tap(ListView list, int position) {
        // performItemClick runs the list's item click handling with the row view, position and id,
        // as a real tap would.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(ListView list, int row) {
        // Reads by child index, which matches the row position only while the first row is the
        // first child, as it is with five short rows.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }
}
