/*
 * Adds a timed event and its alert to the Android calendar provider through the ContentResolver.
 * addCalendarEvent first gets a calendar id from checkAndAddCalendarAccount, which reads the first
 * row of the Calendars table and, when there is none, inserts a local calendar and reads again. It
 * then skips the insert when an event with the same title already starts at that time, inserts the
 * event, and uses the id from the returned event URI to attach the reminder. A missing calendar or
 * a null event URI ends the call without writing further rows.
 */
package com.book.hydrogenEnergy.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Writes events with a reminder into the device calendar (needs the calendar permissions).
 */
public class CalendarReminderUtils {
    /**
     * Account and calendar name for the local calendar created when the device has none.
     */
    private static final String ACCOUNT_NAME = "hydrogenEnergy";
    private static final String CALENDAR_NAME = "hydrogenEnergy";
    /**
     * Length of an event.
     */
    private static final long EVENT_MILLIS = 60 * 60 * 1000;

    /**
     * Adds a one-hour event starting at reminderTime, with an alert previousDate days before it,
     * unless the calendar already holds an event with that title and start. The event goes into
     * the first calendar on the device, or into a local calendar made for the app when there is
     * none.
     */
    public static void addCalendarEvent(Context context, String title, String description, long reminderTime, int previousDate) {
        long calendarId = checkAndAddCalendarAccount(context);
        // A negative id means no calendar exists and none could be made, so nothing is written.
        if (calendarId < 0) {
            return;
        }
        // Finds events in any calendar that start at exactly reminderTime; titles are compared
        // below, and TextUtils.equals also treats two null titles as equal.
        Cursor existing = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE}, CalendarContract.Events.DTSTART + " = ?",
                new String[]{String.valueOf(reminderTime)}, null);
        if (existing != null) {
            try {
                while (existing.moveToNext()) {
                    if (TextUtils.equals(existing.getString(0), title)) {
                        return;
                    }
                }
            } finally {
                // Closed in finally, so the early return on a match also releases the cursor.
                existing.close();
            }
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.DTSTART, reminderTime);
        event.put(CalendarContract.Events.DTEND, reminderTime + EVENT_MILLIS);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        // A null URI means the event row was not written, so no reminder is added.
        if (eventUri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        // The event id is the last path segment of the returned URI.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // Days become minutes before the start; for example, previousDate 2 gives 2 × 24 × 60 =
        // 2880, and 0 alerts at the start itself.
        reminder.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    /**
     * The id of the first calendar, adding the app's local calendar if there is none; -1 if
     * neither works.
     */
    private static long checkAndAddCalendarAccount(Context context) {
        // Existing calendars are tried first, so the app calendar is created only on a device that
        // has none.
        long id = checkCalendarAccount(context);
        if (id >= 0) {
            return id;
        }
        addCalendarAccount(context);
        // Reads the table again instead of using the insert result; -1 remains if the insert wrote
        // nothing.
        return checkCalendarAccount(context);
    }

    private static long checkCalendarAccount(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // Takes the first row in provider order, not a chosen calendar; an empty table gives
            // -1.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    private static void addCalendarAccount(Context context) {
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF1E88E5);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        // Inserting a calendar row needs the sync-adapter flag and the account name and type in
        // the URI; the provider does not accept it from a plain caller.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        context.getContentResolver().insert(uri, value);
    }
}
