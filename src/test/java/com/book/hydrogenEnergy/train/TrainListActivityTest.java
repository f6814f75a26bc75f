/*
 * Checks that TrainListActivity, started with no extras, lists the three seeded training classes
 * in order. It also checks that tapping one starts TrainDetailsActivity with that class's id. The
 * list is laid out once after it loads, so holders exist for all three positions; the helpers then
 * read text from those holders.
 */
package com.book.hydrogenEnergy.train;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab's training entry lists the training classes; a tap opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainListActivityTest {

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
    public void listsTrainingsAndOpensOne() throws Exception {
        // the home tab starts it without extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainListActivity.class);
        TrainListActivity activity = Robolectric.buildActivity(TrainListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // Three rows is the whole seed. Waiting on the exact count avoids reading a list that is
        // only partly filled.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // A single layout is enough here, because the later reads and the click all use the same
        // holders.
        layOut(list);
        assertEquals("燃料电池系统工程师短训班", title(list, 0, R.id.tv_title));
        // tv_look_num is read without trimming, so its text must match exactly.
        assertEquals("86人次学习", text(list, 0, R.id.tv_look_num));
        assertEquals("加氢站安全管理培训", title(list, 1, R.id.tv_title));
        assertEquals("氢能储运工程师研修班", title(list, 2, R.id.tv_title));

        // Row 1 is course 402, the same course TrainDetailsActivityTest opens.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("402", opened.getStringExtra("id"));
    }

    // the title after the tag the row puts before it
    private static String title(RecyclerView list, int position, int id) {
        return text(list, position, id).trim();
    }

    /**
     * Reads from the holder at the given position. That holder exists only after layOut; before
     * it, findViewHolderForAdapterPosition returns null and this line throws.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Exact 1080 by 1920 measure specs give the view a fixed size to lay its children into.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
