/*
 * Writes events with an alert reminder into the system calendar provider, finds events again,
 * deletes them, and checks the calendar permissions. Every write or lookup first gets a calendar
 * id from getOrCreateCalendarId. That method uses the first calendar the provider returns and,
 * when there is none, inserts a local calendar as a sync adapter and queries again. Events are
 * matched on times, location and the default time zone's id, so an event written under one time
 * zone is not matched after the default zone changes. None of these methods checks permissions
 * itself; hasCalendarPermission is the separate check for both.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtil {
    /**
     * These account values are used only when a calendar has to be created.
     */
    private static final String ACCOUNT_DISPLAY_NAME = "YourName";
    private static final String ACCOUNT_EMAIL = "your@your.com";
    private static final String ACCOUNT_NAME = "your";
    private static final String ACCOUNT_TYPE = "com.android.your";

    /**
     * The where clause uses ? placeholders filled from selectionArgs in order. Returns true only
     * when the query gives at least one row, and false for a null cursor. The cursor is closed on
     * both paths that have one.
     */
    public static boolean hasCalendarEvent(Context context, String where, String[] selectionArgs) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI, null, where, selectionArgs, null);
        if (cursor == null) {
            return false;
        }
        if (cursor.getCount() == 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    /**
     * Returns -1 when no calendar exists and creating one fails. After creating, it queries again
     * instead of using the new id, so the result is whatever row that query returns first.
     */
    private static int getOrCreateCalendarId(Context context) {
        int id = queryFirstCalendarId(context);
        if (id >= 0) {
            return id;
        }
        long createCalendar = createCalendar(context);
        if (createCalendar < 0) {
            return -1;
        }
        return queryFirstCalendarId(context);
    }

    /**
     * Returns false for a null context, an empty title or description, or no usable calendar. It
     * returns true without writing when an event with the same times, title, description, location
     * and zone already exists, so repeated calls do not add duplicates.
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long startMillis, long endMillis, String location) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        TimeZone timeZone = TimeZone.getDefault();
        // A start of 0 means now, and a 0 end is then worked out from that start.
        if (startMillis == 0) {
            Calendar beginTime = Calendar.getInstance();
            startMillis = beginTime.getTimeInMillis();
        }
        if (endMillis == 0) {
            // Default to an event lasting 59 minutes.
            endMillis = startMillis + 3540000;
        }
        // In SQL, "= ?" never matches NULL, so a null location needs IS NULL and no location
        // argument. Both argument arrays keep the placeholder order: start, end, title,
        // description, location when present, then the zone id.
        String locationClause = location == null ? "(eventLocation IS NULL)" : "(eventLocation = ?)";
        String[] duplicateArgs = location == null
                ? new String[]{String.valueOf(startMillis), String.valueOf(endMillis), title, description, timeZone.getID()}
                : new String[]{String.valueOf(startMillis), String.valueOf(endMillis), title, description, location, timeZone.getID()};
        if (hasCalendarEvent(context, "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND " + locationClause + " AND (eventTimezone = ?)", duplicateArgs)) {
            return true;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("dtstart", Long.valueOf(startMillis));
            values.put("dtend", Long.valueOf(endMillis));
            values.put("title", title);
            values.put("description", description);
            values.put("calendar_id", calendarId);
            values.put("eventLocation", location);
            values.put("eventTimezone", timeZone.getID());
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            long eventId = ContentUris.parseId(eventUri);
            // An event id of 0 is treated as a failed insert.
            if (eventId == 0) {
                return false;
            }
            ContentValues reminderValues = new ContentValues();
            reminderValues.put("event_id", Long.valueOf(eventId));
            // A reminder 0 minutes before means the alert fires at the event's start. If this
            // insert fails the method returns false, but the event row written above remains.
            reminderValues.put("minutes", 0);
            reminderValues.put("method", Integer.valueOf(CalendarContract.Reminders.METHOD_ALERT));
            Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Matches any event lying wholly within start to end at this location in the default zone. The
     * query has no calendar_id filter; the calendar id here only has to exist, and one is created
     * if there is none.
     */
    public static boolean isEventExisting(Context context, long startMillis, long endMillis, String location) {
        if (context == null) {
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        return hasCalendarEvent(context, "(dtstart >= ?) AND (dtend <= ?) AND (eventLocation = ?) AND (eventTimezone = ?)", new String[]{String.valueOf(startMillis), String.valueOf(endMillis), location, TimeZone.getDefault().getID()});
    }

    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }
        // Both read and write permission are required.
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Deletes each event at this location in the default zone, together with its reminders, one
     * event at a time. Returns false if the query or any delete throws, and deletes done before
     * that point stay done.
     */
    public static boolean removeEventsAtLocation(Context context, String location) {
        if (context == null) {
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        String SELECTION_EVENT = "(eventLocation = ?) AND (eventTimezone = ?)";
        String[] SELECTION_ARGS = {location, TimeZone.getDefault().getID()};
        ContentResolver contentResolver = context.getContentResolver();
        try (Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, SELECTION_EVENT, SELECTION_ARGS, null)) {
            while (cursor.moveToNext()) {
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));
                String SELECTION_EVENT_ID = "(_id = ?)";
                String[] SELECTION_EVENT_ID_ARGS = new String[]{eventId};
                contentResolver.delete(CalendarContract.Events.CONTENT_URI, SELECTION_EVENT_ID, SELECTION_EVENT_ID_ARGS);
                String SELECTION_REMINDER = "(event_id = ?)";
                // The reminder's event_id equals the event's _id, so the same argument array
                // serves both deletes.
                String[] SELECTION_REMINDER_ARGS = SELECTION_EVENT_ID_ARGS;
                contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, SELECTION_REMINDER, SELECTION_REMINDER_ARGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * No sort order is given, so "first" is whatever row the provider returns first. Gives -1 when
     * there are no calendars or the read throws, and the finally block closes the cursor in every
     * case.
     */
    private static int queryFirstCalendarId(Context context) {
        int id = -1;
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                }
            }
        } catch (Exception e) {
            id = -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return id;
    }

    /**
     * Calendars are inserted as a sync adapter, with the account name and type repeated in the URI
     * query, because the calendar provider only accepts calendar inserts from sync adapters. It is
     * visible, owner-level and synced so that its events show. Returns the new row id, or -1 when
     * the insert gives no URI.
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues values = new ContentValues();
        values.put("name", ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        Uri uri = builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true").appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL).appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE).build();
        Uri calendarUri = context.getContentResolver().insert(uri, values);
        if (calendarUri == null) {
            return -1;
        }
        return ContentUris.parseId(calendarUri);
    }
}
