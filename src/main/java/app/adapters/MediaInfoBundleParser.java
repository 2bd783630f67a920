/*
 * kind is fixed by the constructor and decides the casts in apply, isValid(Object) and invoke, so
 * an instance must be used only through the interface its kind was made for. The other interface
 * methods hand their arguments to helpers unchanged. fromBundle rebuilds a MediaInfo field by
 * field from a Bundle through a MediaInfo.Builder, using the MediaInfo key constants. The static
 * helpers format a long between a prefix and a suffix, or pass five ints to Util.I.
 */
package app.adapters;

import android.app.ActivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import callbacks.ListenerQueue;

import functional.Mapper;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.firebase.abt.component.AbtRegistrar;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.fb;

import components.ComponentCreator;
import components.ComponentLookup;

import entries.Entry;

import events.ListenerRegistry;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.J2_2;

import java.util.List;

import functions.Supplier;

import media.BundleStorable;
import media.MediaEntry;
import media.MediaInfo;
import media.MediaRating;

import monitoring.MonitorListener;

import reports.Report;

/**
 * One instance serves many single-method interfaces. Only apply, isValid(Object) and invoke read
 * kind; the other methods behave the same for every kind.
 */
public final class MediaInfoBundleParser implements ListenerRegistry.Event, Mapper, ListValidator, Id3Decoder.FramePredicate, FeatureManager.Callback,
        Function, CheckedFunction, OnApplyWindowInsetsListener, ComponentCreator, ListenerQueue.Event, FunctionWithThrowable,
        ValueValidator, Supplier, BundleStorable.Creator {
    /**
     * The int constructor stores any value; the other two constructors fix it at 0 or 12.
     */
    public final int kind;

    public MediaInfoBundleParser(int kind) {
        this.kind = kind;
    }

    /**
     * Mutates builder and returns its whole content, including any text already in it.
     */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        // Example: a builder already holding "t=", given 5 and "ms", returns "t=5ms" and keeps
        // that text for later appends.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * For example, ("id=", 42, ";") gives a builder holding "id=42;".
     */
    public static StringBuilder builderOf(String prefix, long value, String suffix) {
        // A negative value keeps its sign, so ("x", -3, "") gives "x-3".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Passes each argument to Util.I separately, in the order given.
     */
    public static void callUtilOnEach(int first, int second, int third, int fourth, int fifth) {
        // If one call throws, the later values are not passed.
        Util.I(first);
        Util.I(second);
        Util.I(third);
        Util.I(fourth);
        Util.I(fifth);
    }

    // Accepts COMM and MLLT frames
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // For major version 2 the fourth id byte is not checked, because ID3v2.2 frame ids have
        // only three characters.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public WindowInsetsCompat b(View view, WindowInsetsCompat insets) {
        // Same for every kind: view and insets go to fb.b, and its result is returned as is.
        return fb.b(view, insets);
    }

    @Override
    public Object apply(Object obj) {
        // kind picks the input type. Any kind other than 1, 8 or 9 casts obj to ActivityManager,
        // so passing the wrong type throws ClassCastException.
        switch (kind) {
            // A null obj passes the cast and is returned as null.
            case 1:
                // Returns obj unchanged; the cast only checks its type.
                return (Entry) obj;
            // A null obj passes the cast, then throws NullPointerException on the method call.
            case 8:
                // The boolean is boxed to fit the Object return type.
                return ((GoogleAdvertisingClientInfo) obj).isLimitAdTrackingEnabled();
            case 9:
                // A non-String throws ClassCastException; null passes the cast and reaches
                // MediaFileParser.d.
                return MediaFileParser.d((String) obj);
            default:
                // Kinds 0 and 12, the values set by the two fixed constructors, both land here.
                return J2_2.b((ActivityManager) obj);
        }
    }

    @Override
    public Object get() {
        // Returns the same fixed message whatever the kind.
        return "ColorSource don't found. Can't parse color";
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Same for every kind; the lookup is passed on to AbtRegistrar.a unchanged.
        return AbtRegistrar.a(lookup);
    }

    /**
     * Keys missing from the bundle leave the matching builder fields at their defaults.
     */
    @Override
    public BundleStorable fromBundle(Bundle bundle) {
        // The MediaInfo is built only at the end, so a throw while reading leaves no partly made
        // object.
        MediaInfo.Builder b = new MediaInfo.Builder();
        // getCharSequence gives null for a missing key, so absent text fields stay null.
        b.title = bundle.getCharSequence(MediaInfo.KEY_TITLE);
        b.artist = bundle.getCharSequence(MediaInfo.KEY_ARTIST);
        b.albumTitle = bundle.getCharSequence(MediaInfo.KEY_ALBUM_TITLE);
        b.albumArtist = bundle.getCharSequence(MediaInfo.KEY_ALBUM_ARTIST);
        b.displayTitle = bundle.getCharSequence(MediaInfo.KEY_DISPLAY_TITLE);
        b.subtitle = bundle.getCharSequence(MediaInfo.KEY_SUBTITLE);
        b.description = bundle.getCharSequence(MediaInfo.KEY_DESCRIPTION);
        // getByteArray gives null for a missing key, which leaves artworkData null.
        byte[] artworkData = bundle.getByteArray(MediaInfo.KEY_ARTWORK_DATA);
        // containsKey keeps a missing type as null, since getInt alone would return 0 and could
        // not be told apart from a stored 0.
        Integer artworkDataType = bundle.containsKey(MediaInfo.KEY_ARTWORK_DATA_TYPE) ? bundle.getInt(MediaInfo.KEY_ARTWORK_DATA_TYPE) : null;
        // Cloned so the MediaInfo does not share the array with the bundle.
        b.artworkData = artworkData == null ? null : artworkData.clone();
        b.artworkDataType = artworkDataType;
        // A missing key gives null; an object of another type throws ClassCastException at the
        // cast to Uri.
        b.artworkUri = (Uri) bundle.getParcelable(MediaInfo.KEY_ARTWORK_URI);
        b.writer = bundle.getCharSequence(MediaInfo.KEY_WRITER);
        b.composer = bundle.getCharSequence(MediaInfo.KEY_COMPOSER);
        b.conductor = bundle.getCharSequence(MediaInfo.KEY_CONDUCTOR);
        b.genre = bundle.getCharSequence(MediaInfo.KEY_GENRE);
        b.compilation = bundle.getCharSequence(MediaInfo.KEY_COMPILATION);
        b.station = bundle.getCharSequence(MediaInfo.KEY_STATION);
        // Missing extras stay null.
        b.extras = bundle.getBundle(MediaInfo.KEY_EXTRAS);
        // A rating is decoded only when its key is present and maps to a non-null bundle.
        if (bundle.containsKey(MediaInfo.KEY_USER_RATING)) {
            // getBundle also gives null when the key holds something other than a Bundle, so that
            // rating is skipped as well.
            Bundle ratingBundle = bundle.getBundle(MediaInfo.KEY_USER_RATING);
            if (ratingBundle != null) {
                // The cast throws ClassCastException if CREATOR returns another BundleStorable
                // type.
                b.userRating = (MediaRating) MediaRating.CREATOR.fromBundle(ratingBundle);
            }
        }
        if (bundle.containsKey(MediaInfo.KEY_OVERALL_RATING)) {
            Bundle ratingBundle = bundle.getBundle(MediaInfo.KEY_OVERALL_RATING);
            if (ratingBundle != null) {
                // The overall rating is decoded the same way, independently of the user rating.
                b.overallRating = (MediaRating) MediaRating.CREATOR.fromBundle(ratingBundle);
            }
        }
        // Each numeric field is read only if its key exists, so absent values stay unset instead
        // of becoming 0 or false.
        if (bundle.containsKey(MediaInfo.KEY_TRACK_NUMBER)) {
            // getInt gives 0 when the key holds another type, so a wrongly typed value still sets
            // the field, to 0.
            b.trackNumber = bundle.getInt(MediaInfo.KEY_TRACK_NUMBER);
        }
        if (bundle.containsKey(MediaInfo.KEY_TOTAL_TRACK_COUNT)) {
            b.totalTrackCount = bundle.getInt(MediaInfo.KEY_TOTAL_TRACK_COUNT);
        }
        if (bundle.containsKey(MediaInfo.KEY_FOLDER_TYPE)) {
            b.folderType = bundle.getInt(MediaInfo.KEY_FOLDER_TYPE);
        }
        if (bundle.containsKey(MediaInfo.KEY_IS_BROWSABLE)) {
            // getBoolean likewise gives false for a key of another type.
            b.isBrowsable = bundle.getBoolean(MediaInfo.KEY_IS_BROWSABLE);
        }
        if (bundle.containsKey(MediaInfo.KEY_IS_PLAYABLE)) {
            b.isPlayable = bundle.getBoolean(MediaInfo.KEY_IS_PLAYABLE);
        }
        if (bundle.containsKey(MediaInfo.KEY_RECORDING_YEAR)) {
            // Date parts are read one by one with no range check here, so a month of 13 reaches
            // the builder as 13.
            b.recordingYear = bundle.getInt(MediaInfo.KEY_RECORDING_YEAR);
        }
        if (bundle.containsKey(MediaInfo.KEY_RECORDING_MONTH)) {
            b.recordingMonth = bundle.getInt(MediaInfo.KEY_RECORDING_MONTH);
        }
        if (bundle.containsKey(MediaInfo.KEY_RECORDING_DAY)) {
            b.recordingDay = bundle.getInt(MediaInfo.KEY_RECORDING_DAY);
        }
        if (bundle.containsKey(MediaInfo.KEY_RELEASE_YEAR)) {
            b.releaseYear = bundle.getInt(MediaInfo.KEY_RELEASE_YEAR);
        }
        if (bundle.containsKey(MediaInfo.KEY_RELEASE_MONTH)) {
            b.releaseMonth = bundle.getInt(MediaInfo.KEY_RELEASE_MONTH);
        }
        if (bundle.containsKey(MediaInfo.KEY_RELEASE_DAY)) {
            b.releaseDay = bundle.getInt(MediaInfo.KEY_RELEASE_DAY);
        }
        if (bundle.containsKey(MediaInfo.KEY_DISC_NUMBER)) {
            // Disc number and total are read independently, so a bundle may give one without the
            // other.
            b.discNumber = bundle.getInt(MediaInfo.KEY_DISC_NUMBER);
        }
        if (bundle.containsKey(MediaInfo.KEY_TOTAL_DISC_COUNT)) {
            b.totalDiscCount = bundle.getInt(MediaInfo.KEY_TOTAL_DISC_COUNT);
        }
        if (bundle.containsKey(MediaInfo.KEY_MEDIA_TYPE)) {
            b.mediaType = bundle.getInt(MediaInfo.KEY_MEDIA_TYPE);
        }
        // The builder's fields become the returned MediaInfo, which the Creator interface hands
        // back as a BundleStorable.
        return new MediaInfo(b);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Same for every kind; enabled goes to FacebookSdk.c unchanged.
        FacebookSdk.c(enabled);
    }

    @Override
    public boolean isValid(List list) {
        // This list overload ignores kind and returns what JsonParsers.c gives for the list.
        return JsonParsers.c(list);
    }

    /**
     * Every kind applies the same check. Zero passes, negatives fail, null throws
     * NullPointerException on unboxing, and a non-Long throws ClassCastException.
     */
    @Override
    public boolean isValid(Object object) {
        // Example: kind 14 and kind 3 alike give true for 0L and 7L, and false for -1L.
        return switch (kind) {
            case 14 -> ((Long) object) >= 0L;
            case 15 -> ((Long) object) >= 0L;
            case 16 -> ((Long) object) >= 0L;
            default -> ((Long) object) >= 0L;
        };
    }

    /**
     * The only effect is the cast: it throws ClassCastException for the wrong type, and getClass
     * throws NullPointerException for null.
     */
    @Override
    public void invoke(Object obj) {
        // kind 0, from the three-argument constructor, expects a BuilderSetterConsumer; every
        // other kind, 12 included, expects a MonitorListener.
        switch (kind) {
            case 0:
                ((BuilderSetterConsumer) obj).getClass();
                break;
            default:
                ((MonitorListener) obj).getClass();
                break;
        }
    }

    /**
     * All three arguments are ignored; only kind 0 is recorded.
     */
    public MediaInfoBundleParser(BuilderSetterConsumer.EventTime eventTime, MediaEntry entry, int value) {
        // With kind 0, apply takes its ActivityManager branch and invoke expects a
        // BuilderSetterConsumer.
        kind = 0;
    }

    /**
     * Both arguments are ignored. Kind 12 takes the default branch in every switch.
     */
    public MediaInfoBundleParser(MonitorListener.EventInfo info, Report report) {
        // So invoke expects a MonitorListener and apply expects an ActivityManager.
        kind = 12;
    }
}
