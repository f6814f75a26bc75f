package com.book.hydrogenEnergy.book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.utils.JumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A library entry opened from JumpUtils: its detail and its catalogue tree, folded and unfolded
 * by taps on a chapter and a section.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryDetailActivityTest {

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
    public void openALibraryAndExpandItsCatalogue() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.goLibraryDetail(from, "501");
        Intent intent = shadowOf(from).getNextStartedActivity();
        LibraryDetailActivity activity = Robolectric.buildActivity(LibraryDetailActivity.class, intent).setup().get();
        ListView catalogue = activity.findViewById(R.id.lv_catalogue);
        TestServer.await(() -> catalogue.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("文库详情", text(activity, R.id.tv_top_title));
        assertEquals("氢能产业发展报告", text(activity, R.id.tv_name));
        assertEquals("观看数：25", text(activity, R.id.tv_look_num));
        assertEquals(9, catalogue.getChildCount());
        assertEquals("1.1.1 物理性质", row(catalogue, 2));

        tap(catalogue, 0);
        assertEquals(5, catalogue.getChildCount());
        assertEquals("第二章 制氢技术", row(catalogue, 1));

        // Unfolded again, the chapter shows its sections folded; a section unfolds on its own.
        tap(catalogue, 0);
        assertEquals(7, catalogue.getChildCount());
        assertEquals("1.2 氢的来源", row(catalogue, 2));

        tap(catalogue, 1);
        assertEquals(9, catalogue.getChildCount());
        assertEquals("1.1.1 物理性质", row(catalogue, 2));
    }

    private static void tap(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String row(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
