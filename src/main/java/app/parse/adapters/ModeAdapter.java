/*
 * Implements several unrelated callback interfaces in one class, with an integer mode fixed at
 * construction deciding what isValid and apply do, while the other callbacks ignore it. isValid
 * checks numeric ranges, and apply either forwards to a library parser or turns cursor rows into
 * transport targets. Static helpers build strings, log, and look up enum descriptors or attribute
 * ordinals without touching any instance.
 */
package app.parse.adapters;

import android.database.Cursor;
import android.graphics.BlendMode;
import android.os.Bundle;
import android.util.Base64;

import androidx.arch.core.util.Function;

import com.applovin.impl.f5_2;
import com.explorestack.protobuf.adcom.AdcomProto;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.ironsource.mediationsdk.logger.IronLog;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.ValueValidator;

import codecs.CodecInfo;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * Callback shared by several interfaces; {@code mode} selects what {@link #apply} and {@link #isValid} do.
 */
public final class ModeAdapter implements CodecScoring.ScoreProvider, AssertionErrorHandler, Function, FeatureManager.Callback, CheckedFunction, pipeline.Pipeline.Stage, ValueValidator, media.BundleConvertible.Creator, support.ListenerRegistry.Event {
    /**
     * Read only by isValid and apply, and set once by either constructor.
     */
    public final int mode;

    public ModeAdapter(int mode) { this.mode = mode; }

    public static int attributeOrdinal(Attributes attributes, int index) {
        return attrs.AttributeTable.Key.fromName(attributes.getLocalName(index)).ordinal();
    }

    public static BlendMode srcAtop() { return BlendMode.SRC_ATOP; }

    public static Object adcomEnumType(int index) { return AdcomProto.getDescriptor().getEnumTypes().get(index); }

    /**
     * A null first argument throws NullPointerException from the StringBuilder constructor, while
     * a null later argument is appended as the text null.
     */
    public static String concatStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static void logVerbose(String prefix, String suffix, IronLog log) {
        log.verbose(new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Ignores mode: names starting with OMX.google score 1 and all others 0, so under
     * DescendingScoreComparator those codecs sort ahead.
     */
    @Override public int getScore(Object o) {
        return ((CodecInfo) o).name.startsWith("OMX.google") ? 1 : 0;
    }
    /**
     * Modes 10 and 12 accept any non-negative Long, mode 11 a Double from 0 to 1 inclusive, and
     * every other mode only a positive Long; for example 0L passes in mode 10 but fails in mode 3.
     * An argument of another boxed type throws ClassCastException.
     */
    @Override public boolean isValid(Object o) {
        switch (mode) {
            case 12:
                return ((Long) o) >= 0L;
            case 11:
                double d = (Double) o;
                return d >= 0.0 && d <= 1.0;
            case 10:
                return ((Long) o) >= 0L;
            default:
                return ((Long) o) > 0L;
        }
    }
    /**
     * Calling getClass has no effect on the listener beyond throwing NullPointerException when it
     * is null.
     */
    @Override public void invoke(Object o) { ((analytics.AnalyticsEventListener) o).getClass(); }

    /**
     * Mode 8 parses a string and mode 4 converts an object through library calls; every other mode
     * treats the argument as a Cursor.
     */
    @Override public Object apply(Object o) {
        switch (mode) {
            case 8: return TrackingParser.a((String) o);
            case 4: return com.applovin.impl.sdk.ad.b_2.u((f5_2) o);
            default: {
                  Cursor cursor = (Cursor) o;
                  ArrayList events = new ArrayList();
                  // Reads from the cursor's current position to its end, taking backend name,
                  // priority code and Base64 payload from columns 1, 2 and 3. The cursor is not
                  // closed here, and an empty cursor yields an empty list.
                  while (cursor.moveToNext()) {
                      String backendName = cursor.getString(1);
                      // A row with a null backend name aborts the whole read, and the rows already
                      // collected are lost with the exception.
                      if (backendName == null) {
                          throw new NullPointerException("Null backendName");
                      }
                      transport.EventPriority priority = transportutil.PriorityCodes.fromCode(cursor.getInt(2));
                      byte[] payload;
                      String rawPayload = cursor.getString(3);
                      // A null payload column stays null rather than becoming an empty array;
                      // malformed Base64 makes decode throw IllegalArgumentException.
                      if (rawPayload == null) {
                          payload = null;
                      } else {
                          payload = Base64.decode(rawPayload, Base64.DEFAULT);
                      }
                      events.add(new transportcontext.TransportTarget(backendName, payload, priority));
                  }
                  return events;
            }
        }
    }

    @Override public void onCompleted(boolean b) { AppEventsManager$start$1.f(b); }

    /**
     * Missing integer keys default to -1, and a missing byte array key gives null.
     */
    @Override public media.BundleConvertible fromBundle(Bundle bundle) { return new media.BundledInfo(bundle.getInt(media.BundledInfo.KEY_FIRST, -1), bundle.getInt(media.BundledInfo.KEY_SECOND, -1), bundle.getInt(media.BundledInfo.KEY_THIRD, -1), bundle.getByteArray(media.BundledInfo.KEY_BYTES)); }

    // The captured arguments are not kept; only the mode is recorded.
    public ModeAdapter(analytics.AnalyticsEventListener.EventTime eventTime, app.decoder.DecoderStats counters) { this.mode = 9; }
}
