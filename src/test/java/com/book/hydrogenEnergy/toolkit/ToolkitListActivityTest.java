/*
 * Drives the toolkit screen in Robolectric against TestServer, logged in as user "1". The test
 * waits for three category tabs and moves the pager to the third one. It taps that page's only
 * file row and checks that a PDF view intent is started and that a non-empty file sits under
 * BaseContent.pdfDownPath. It then recreates the activity and checks that the same page lists one
 * file again. The page and row helpers fetch a page's list and lay it out so that its rows exist.
 */
package com.book.hydrogenEnergy.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.base.BaseContent;
import com.google.android.material.tabs.TabLayout;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Tool files: they show by category; tapping one downloads it and opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolkitListActivityTest {

    /**
     * Runs before each test: it starts the stub backend and logs in, and it grants both storage
     * permissions to the shadow application, so the activity runs as if the user had already
     * allowed storage access.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Clearing the default SPUtils store drops what the login and the activity saved, so each
        // test starts with empty preferences.
        SPUtils.getInstance().clear();
    }

    @Test
    public void downloadsAndOpensAToolFile() throws Exception {
        ActivityController<ToolkitListActivity> controller = Robolectric.buildActivity(ToolkitListActivity.class).setup();
        ToolkitListActivity tools = controller.get();
        TabLayout tabs = tools.findViewById(R.id.ll_tab);
        // The tabs are filled from the server response, so the tab count is awaited before tab 2
        // is read.
        TestServer.await(() -> tabs.getTabCount() == 3);
        assertEquals("安全手册", tabs.getTabAt(2).getText().toString());
        ViewPager pager = tools.findViewById(R.id.vp_content);
        pager.setCurrentItem(2);
        RecyclerView files = page(pager, 2);
        // The adapter can still be null when the await starts, and the null check keeps the
        // condition from throwing before the list is set.
        TestServer.await(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1);
        View row = row(files, 0);
        assertEquals("加氢站安全操作规程.pdf", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.performClick();
        ShadowActivity shadow = shadowOf(tools);
        // A lambda can capture only effectively final locals, so the intent goes into a one-slot
        // array. getNextStartedActivity removes the intent it returns, so the intent must be kept
        // the moment it is non-null.
        Intent[] opened = new Intent[1];
        TestServer.await(() -> (opened[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals("application/pdf", opened[0].getType());
        // The path is pdfDownPath followed by the title shown in the row, and a positive length
        // shows that bytes were written there.
        File file = new File(BaseContent.pdfDownPath + "加氢站安全操作规程.pdf");
        assertTrue(file.length() > 0);

        // recreated by the system, the category's page still lists its own file
        controller.recreate();
        // recreate replaces the activity, so the pager is looked up again on the new instance
        // rather than reused.
        ViewPager restored = controller.get().findViewById(R.id.vp_content);
        TestServer.await(() -> restored.getAdapter() != null);
        RecyclerView filesAgain = page(restored, 2);
        TestServer.await(() -> filesAgain.getAdapter().getItemCount() == 1);
    }

    /**
     * Gets the page's fragment from the pager's adapter and returns its lv_content list. The
     * fragment's view must already be created, or getView() returns null and this throws.
     */
    private static RecyclerView page(ViewPager pager, int position) {
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView().findViewById(R.id.lv_content);
    }

    /**
     * A RecyclerView creates view holders only during layout, so the list is measured exactly at
     * 1080x1920 and laid out first. Without this, findViewHolderForAdapterPosition returns null
     * and the itemView access throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
