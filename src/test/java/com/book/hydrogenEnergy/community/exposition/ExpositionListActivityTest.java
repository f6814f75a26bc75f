/*
 * Robolectric tests that run ExpositionListActivity against TestServer and an in-memory calendar
 * provider. setUp starts the server, registers Calendar under the CalendarContract authority and
 * grants the calendar and storage permissions, so the activity's permission request gets a yes.
 * open() builds the list and waits until it shows ten rows and the provider holds ten events. One
 * test pages through the meetings and searches them. The other checks one event's title,
 * description and start, then reopens the list and requires every event title to appear only once.
 */
package com.book.hydrogenEnergy.community.exposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The meetings list pages through the meetings, its search finds them by name, and the meetings
 * of the first page go into the device calendar once calendar access is allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpositionListActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each activity built later sends its requests to this server.
        TestServer.start();
        // the device's calendar
        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        // the user allows the calendar when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void pagesThroughAndSearchesMeetings() throws Exception {
        ExpositionListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // The first page holds ten meetings.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("会议通知", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());

        // pulling up shows the rest of the meetings
        ((SmartRefreshLayout) activity.findViewById(R.id.ll_refresh)).autoLoadMore();
        // Each poll moves the main looper on by 100 ms, so the load-more animation and its
        // callback can run; 14 rows means four more were appended to the ten.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 14;
        });

        activity.findViewById(R.id.iv_right).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchExpositionActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent, so the search screen gets the extras the list passed to
        // it.
        SearchExpositionActivity search = Robolectric.buildActivity(SearchExpositionActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("论坛");
        search.findViewById(R.id.btn_search).performClick();
        RecyclerView found = search.findViewById(R.id.lv_content);
        TestServer.await(() -> found.getAdapter().getItemCount() == 2);
        // findViewHolderForAdapterPosition only finds rows after the RecyclerView has been
        // measured and laid out.
        layOut(found);
        assertEquals("燃料电池汽车示范应用论坛", titleAt(found, 0));
        assertEquals("液氢产业发展论坛", titleAt(found, 1));
    }

    @Test
    public void putsMeetingsInTheCalendar() throws Exception {
        ExpositionListActivity activity = open();

        // The expected DTSTART is that wall-clock time parsed in the default time zone, in epoch
        // milliseconds.
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2025-05-10 09:00:00").getTime();
        boolean found = false;
        Cursor events = activity.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART}, null, null, null);
        while (events.moveToNext()) {
            // A match needs the title, the description and the start of the same row; found stays
            // true once any row has matched.
            found |= "氢能安全标准宣贯会".equals(events.getString(0)) && "2025-05-10会议开始".equals(events.getString(1))
                    && start == events.getLong(2);
        }
        events.close();
        assertTrue(found);

        // opening the list again adds no second reminder for a meeting the calendar holds
        ExpositionListActivity again = Robolectric.buildActivity(ExpositionListActivity.class, activity.getIntent()).setup().get();
        RecyclerView list = again.findViewById(R.id.lv_content);
        TestServer.await(() -> list.getAdapter().getItemCount() == 10);
        Set<String> titles = new HashSet<>();
        Cursor all = again.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events.TITLE}, null, null, null);
        while (all.moveToNext()) {
            // HashSet.add returns false for a title already seen, which fails the test with that
            // title as its message.
            assertTrue(all.getString(0), titles.add(all.getString(0)));
        }
        all.close();
    }

    /**
     * Counts every row of the events table, whatever its calendar.
     */
    private static int events(ExpositionListActivity activity) {
        Cursor events = activity.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events.TITLE}, null, null, null);
        int count = events.getCount();
        events.close();
        return count;
    }

    // the calendar permissions' one answer asks for the first page and writes its reminders
    private static ExpositionListActivity open() throws InterruptedException {
        // The list is opened with appointFlag "0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpositionListActivity.class).putExtra("appointFlag", "0");
        ExpositionListActivity activity = Robolectric.buildActivity(ExpositionListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // Both conditions must hold, so the test starts only after the first page is shown and its
        // ten reminders are written.
        TestServer.await(() -> list.getAdapter().getItemCount() == 10 && events(activity) == 10);
        return activity;
    }

    private static String titleAt(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void layOut(View view) {
        // A fixed 1080×1920 exact size gives the list room to bind the rows the assertions read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The device's calendar: the rows of each table (calendars, events, reminders), in memory. */
    public static class Calendar extends ContentProvider {
        /**
         * Keyed by the URI's last path segment, such as "events"; a LinkedHashMap keeps the tables
         * in the order they were first written.
         */
        private final Map<String, List<ContentValues>> tables = new LinkedHashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = tables.computeIfAbsent(uri.getLastPathSegment(), k -> new ArrayList<>());
            // The copy is what gets stored, with its own _id added.
            ContentValues row = new ContentValues(values);
            // _id counts from 1 in insertion order, per table.
            row.put("_id", (long) rows.size() + 1);
            rows.add(row);
            // The query part is dropped from the returned URI, and the appended id equals the new
            // row's _id.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // a selection is "column = ?" parts joined by AND
            String[] columns = selection == null ? new String[0] : selection.split(" = \\? AND | = \\?");
            rows:
            for (ContentValues row : tables.getOrDefault(uri.getLastPathSegment(), new ArrayList<>())) {
                for (int i = 0; i < columns.length; i++) {
                    // Values are compared as strings; one mismatch skips to the next row through
                    // the labelled continue.
                    if (!selectionArgs[i].equals(row.getAsString(columns[i].trim()))) {
                        continue rows;
                    }
                }
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // A projected column the row lacks comes out as null.
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is removed; 0 reports no rows affected.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Nothing is changed; 0 reports no rows affected.
            return 0;
        }
    }
}
