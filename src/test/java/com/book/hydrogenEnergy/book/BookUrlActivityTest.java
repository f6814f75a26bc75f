/*
 * Exercises BookUrlActivity under Robolectric against the local test server. setUp starts the
 * server and points the PDF download folder at the current app's files folder. The test then opens
 * the activity with type 2 and waits until the WebView has been given a URL. It feeds the
 * WebView's download listener a PDF link, as the page would. Finally it checks that an ACTION_VIEW
 * intent for a PDF was started and that a non-empty file was saved under the page title.
 */
package com.book.hydrogenEnergy.book;

import static com.book.hydrogenEnergy.book.ListViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.base.BaseContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Reading the journals: the page comes from the gateway's address, and a file the page offers is
 * downloaded and opened in a PDF viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class BookUrlActivityTest {

    /**
     * Root address returned by TestServer.start; expected page and download URLs are built by
     * appending "files/..." directly to it.
     */
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        baseUrl = TestServer.start();
        // BaseContent keeps the download folder of the first app of the test run; each test's app
        // has its own files folder, which the FileProvider shares from
        BaseContent.pdfDownPath = RuntimeEnvironment.getApplication().getFilesDir().getPath() + "/pdf/";
    }

    @Test
    public void readABookFromItsUrl() throws Exception {
        // storage access was granted before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // With type set to 2, the test expects the journal title and the gateway's journal page,
        // not any other page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookUrlActivity.class).putExtra("type", 2);
        BookUrlActivity activity = Robolectric.buildActivity(BookUrlActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.wb_content);
        // Loading is asynchronous, so the test polls until the WebView has been handed a URL
        // before reading it.
        TestServer.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("期刊", text(activity, R.id.tv_top_title));
        assertEquals(baseUrl + "files/gateway-journal.html", shadowOf(web).getLastLoadedUrl());

        // the page's download link, as the WebView hands it over
        shadowOf(web).getDownloadListener().onDownloadStart(baseUrl + "files/library-501.pdf",
                "Mozilla/5.0", "attachment", "application/pdf", 0);
        // A one-slot array, because a lambda cannot assign a local variable; the await condition
        // stores the first started intent it sees and stops polling once it is non-null.
        Intent[] viewer = new Intent[1];
        TestServer.await(() -> (viewer[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        assertEquals("application/pdf", viewer[0].getType());
        // The file is named after the page title ("期刊" + ".pdf") inside the folder set in setUp,
        // not after the link's file name.
        File saved = new File(BaseContent.pdfDownPath, "期刊.pdf");
        assertTrue(saved.length() > 0);
    }
}
