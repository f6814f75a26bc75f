/*
 * Checks LibraryDetailActivity for entry "501" as JumpUtils opens it. Each test launches from a
 * bare Activity and captures the intent JumpUtils starts, then builds the detail activity from
 * that intent. The first test waits for the catalogue adapter and counts ListView rows as chapters
 * and sections are tapped. The second test clicks read twice: once to download, and again once the
 * bar reaches 100 to open FileShowActivity. It then checks that the viewer loads the bundled
 * pdf.js page for the downloaded file. Every test logs in as user "1", and tearDown wipes the
 * SPUtils store so the login does not carry into other tests.
 */
package com.book.hydrogenEnergy.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.toolkit.FileShowActivity;
import com.book.hydrogenEnergy.utils.JumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A library entry opened from JumpUtils: its detail and its catalogue tree, folded and unfolded
 * by taps on a chapter and a section; its file downloaded and read in the app's pdf.js viewer.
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
        // Clears the default SPUtils store, which holds the login made in setUp.
        SPUtils.getInstance().clear();
    }

    @Test
    public void openALibraryAndExpandItsCatalogue() throws Exception {
        // A bare Activity only serves as the launcher, so shadowOf(from).getNextStartedActivity()
        // can capture the intent JumpUtils builds.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.goLibraryDetail(from, "501");
        Intent intent = shadowOf(from).getNextStartedActivity();
        LibraryDetailActivity activity = Robolectric.buildActivity(LibraryDetailActivity.class, intent).setup().get();
        ListView catalogue = activity.findViewById(R.id.lv_catalogue);
        TestServer.await(() -> catalogue.getAdapter() != null);
        // Once the adapter is set, idling the main looper runs posted work so the ListView has
        // laid out its child rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("文库详情", text(activity, R.id.tv_top_title));
        assertEquals("氢能产业发展报告", text(activity, R.id.tv_name));
        assertEquals("观看数：25", text(activity, R.id.tv_look_num));
        // The catalogue starts fully unfolded with 9 rows; row 2 is already a third-level entry
        // ("1.1.1").
        assertEquals(9, catalogue.getChildCount());
        assertEquals("1.1.1 物理性质", row(catalogue, 2));

        // Tapping chapter row 0 folds it: 9 rows drop to 5, so chapter one hid 4 rows, and row 1
        // becomes the next chapter.
        tap(catalogue, 0);
        assertEquals(5, catalogue.getChildCount());
        assertEquals("第二章 制氢技术", row(catalogue, 1));

        // Unfolded again, the chapter shows its sections folded; a section unfolds on its own.
        tap(catalogue, 0);
        // 5 + 2 = 7: only chapter one's two sections return, and row 2 is the second section
        // rather than "1.1.1".
        assertEquals(7, catalogue.getChildCount());
        assertEquals("1.2 氢的来源", row(catalogue, 2));

        // Tapping section row 1 ("1.1") adds its 2 hidden rows, 7 + 2 = 9, and "1.1.1" is back at
        // row 2.
        tap(catalogue, 1);
        assertEquals(9, catalogue.getChildCount());
        assertEquals("1.1.1 物理性质", row(catalogue, 2));
    }

    @Test
    public void readTheLibraryFileInTheViewer() throws Exception {
        // Storage permissions are granted up front so the download path runs without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.goLibraryDetail(from, "501");
        Intent intent = shadowOf(from).getNextStartedActivity();
        LibraryDetailActivity activity = Robolectric.buildActivity(LibraryDetailActivity.class, intent).setup().get();
        // The read button is tapped only after the detail has loaded, which the test detects by
        // the title text.
        TestServer.await(() -> "氢能产业发展报告".equals(text(activity, R.id.tv_name)));
        // The first click starts the download; the second click, after the bar reaches 100 and the
        // label reads "开始阅读" again, opens the viewer.
        activity.findViewById(R.id.rl_read).performClick();
        // downloaded: the bar full, the button back from the percentage to its text
        ProgressBar bar = activity.findViewById(R.id.bar_down);
        TestServer.await(() -> bar.getProgress() == 100 && "开始阅读".equals(text(activity, R.id.tv_read)));
        activity.findViewById(R.id.rl_read).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        FileShowActivity viewer = Robolectric.buildActivity(FileShowActivity.class, next).setup().get();
        String page = shadowOf((WebView) viewer.findViewById(R.id.wb_content)).getLastLoadedUrl();
        // The expected URL is the pdf.js asset page with file= set to the downloaded file's path,
        // named after the title, in BaseContent.bookDownPath.
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file="
                + new File(BaseContent.bookDownPath, "氢能产业发展报告.pdf"), page);
        // the page the URL names is in the app's assets, and is pdf.js's viewer
        try (InputStream in = viewer.getAssets().open(Uri.parse(page).getPath().substring("/android_asset/".length()))) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("<pdfjs-wrapper>") && html.contains("id=\"viewerContainer\""));
        }
    }

    /**
     * getChildAt(position) equals the adapter position only while the first row is on screen;
     * idling afterwards lets the adapter refresh before rows are counted.
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the tv_name label of the on-screen child row at the given index.
     */
    private static String row(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
