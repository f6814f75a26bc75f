/*
 * Opens an exhibition's details screen, waits for its info and its list of two files from the
 * server, and taps the first file. With storage granted, the tap downloads the file into
 * BaseContent.pdfDownPath and then starts a view intent for it. The test checks that intent and
 * that the saved file holds PDF data. setUp has to set the download path before the screen is
 * built.
 */
package com.book.hydrogenEnergy.community.exposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.base.BaseContent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An exhibition shows its details and files; tapping a file downloads it and opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpositionDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // BaseContent keeps the download folder of the first app of the test run; each test's app
        // has its own files folder, which the FileProvider shares from
        BaseContent.pdfDownPath = RuntimeEnvironment.getApplication().getFilesDir().getPath() + "/pdf/";
    }

    @Test
    public void downloadsAFile() throws Exception {
        // the user allows storage when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpositionDetailsActivity.class).putExtra("id", "1301");
        ExpositionDetailsActivity exposition = Robolectric.buildActivity(ExpositionDetailsActivity.class, intent).setup().get();
        TextView title = exposition.findViewById(R.id.tv_title);
        RecyclerView files = exposition.findViewById(R.id.lv_info);
        // The text fields and the file list both fill in after setup, so the test waits for the
        // title and for exactly two file rows.
        TestServer.await(() -> title.length() > 0 && files.getAdapter().getItemCount() == 2);
        assertEquals("2024氢能产业博览会", title.getText().toString());
        assertEquals("上海国家会展中心", ((TextView) exposition.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("立即报名", ((TextView) exposition.findViewById(R.id.tv_go)).getText().toString());

        // Lays out the file list so the row at position 0 has a bound view holder before it is
        // read and clicked.
        layOut(files);
        View guide = files.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("参展指南.pdf", ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
        guide.performClick();

        // peekNextStartedActivity leaves the intent queued, so the wait can check for it more than
        // once, and getNextStartedActivity then takes it.
        TestServer.await(() -> shadowOf(exposition).peekNextStartedActivity() != null);
        Intent opened = shadowOf(exposition).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The file is saved under the row's title without its .pdf ending.
        File saved = new File(BaseContent.pdfDownPath + "参展指南");
        assertTrue(saved.exists());
        // ISO-8859-1 maps every byte to one char, so the binary body decodes without error and the
        // check looks at exactly the first four bytes, the PDF header.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    /**
     * Gives the list an exact size and a layout pass, so RecyclerView binds holders for the rows
     * that fit.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
