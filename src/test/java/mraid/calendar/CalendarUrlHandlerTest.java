package mraid.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import app.gesture.MraidFeature;
import app.icons.SerialExecutor;
import callbacks.ErrorAwareConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarUrlHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CalendarUrlHandler handler = new CalendarUrlHandler(new MraidFeature("calendar"), new SerialExecutor());
    private final List<Boolean> results = new ArrayList<>();
    /**
     * Only onValue is recorded, and each test ends by checking the whole sequence of outcomes.
     */
    private final ErrorAwareConsumer<Boolean> consumer = new ErrorAwareConsumer<Boolean>() {
        public void onValue(Boolean value) { results.add(value); }
        public void onError(Throwable error) { }
        public void execute(Boolean value) { }
    };

    private Intent open(String json) {
        handler.processUrl(app, Uri.parse("calendar://create?eventJson=" + Uri.encode(json)), consumer);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // Null when no activity was started, which is how rejected events show up here.
        return chooser == null ? null : chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void calendarLinkBecomesInsertIntent() {
        assertTrue(handler.canHandle(Uri.parse("calendar://create")));
        assertFalse(handler.canHandle(Uri.parse("https://example.com")));

        // The start has a +01:00 offset with seconds and the end the same offset without seconds.
        // Both parse, and the end lies 7200000 ms, two hours, after the begin time.
        Intent insert = open("{\"summary\":\"Party\",\"start\":\"2026-12-24T18:00:00+01:00\",\"end\":\"2026-12-24T20:00+01:00\","
                + "\"location\":\"Home\",\"status\":\"confirmed\",\"transparency\":\"opaque\",\"recurrence\":{\"frequency\":\"weekly\",\"interval\":2}}");
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Party", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(1798131600000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(1798138800000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Home", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // Status strings become integers (confirmed 1, cancelled 2 below) and transparency becomes
        // availability (opaque 0, transparent 1). The recurrence becomes an RRULE with an
        // uppercase frequency and the interval.
        assertEquals(1, insert.getIntExtra(CalendarContract.Events.STATUS, -1));
        assertEquals(0, insert.getIntExtra(CalendarContract.Events.AVAILABILITY, -1));
        assertEquals("FREQ=WEEKLY;INTERVAL=2", insert.getStringExtra(CalendarContract.Events.RRULE));

        // A date-only start is accepted. With no end or recurrence given, those extras are absent
        // rather than filled with defaults.
        insert = open("{\"start\":\"2027-01-02\",\"status\":\"cancelled\",\"transparency\":\"transparent\",\"description\":\"d\"}");
        assertEquals(2, insert.getIntExtra(CalendarContract.Events.STATUS, -1));
        assertEquals(1, insert.getIntExtra(CalendarContract.Events.AVAILABILITY, -1));
        assertEquals("d", insert.getStringExtra(CalendarContract.Events.DESCRIPTION));
        assertFalse(insert.hasExtra(CalendarContract.EXTRA_EVENT_END_TIME));
        assertFalse(insert.hasExtra(CalendarContract.Events.RRULE));
        assertEquals(Arrays.asList(true, true), results);
    }

    @Test
    public void badEventsAnswerFalse() {
        // Called directly rather than through open(), so any chooser it started would stay queued
        // and fail the final assertNull.
        handler.processUrl(app, Uri.parse("calendar://create"), consumer);
        // A missing start, an unparseable start and malformed JSON each report false and start
        // nothing.
        assertNull(open("{\"summary\":\"no start\"}"));
        assertNull(open("{\"start\":\"tomorrow\"}"));
        assertNull(open("{"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(Arrays.asList(false, false, false, false), results);
    }
}
