/*
 * Gathers many unrelated single-method callbacks in one class, so one object can be handed to
 * media, ads, config and analytics code through whichever interface that code expects. The int
 * type fixed by a constructor is the only instance state. invoke, isValid and fromBundle branch on
 * it, while the other callbacks act the same for every type. The static helpers for flags, index
 * wrapping, tag checks and string building use no instance state.
 */
package app.adapters;

import android.media.UnsupportedSchemeException;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.extractor.TrackOutput;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.A5_2;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.ew0;
import com.yandex.mobile.ads.impl.vl;

import common.CallNative;

import playback.PlaybackListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

public final class Dispatcher implements util.ListenerGroup.Event, extractor.ExtractorFactory.ExtensionLoader.ConstructorSupplier, ValueValidator, ExoMediaDrm.Provider, media.BundleConvertible.Creator, OnCompleteListener, FeatureManager.Callback, Function, vl.a_2, logs.MessageSupplier, events.EventCallback {
    /**
     * Chooses the branch taken in invoke, isValid and fromBundle; set once by a constructor and
     * never changed.
     */
    public final int type;

    @Override
    public final void invoke(Object o) {
        // The listener callbacks are empty; only the casts remain.
        switch (type) {
            // Only type 0 casts to PlaybackListener; every other type reaches the
            // BandwidthListener cast, so passing the other kind of listener throws
            // ClassCastException.
            case 0:
                ((PlaybackListener)o).getClass();
                return;
        }
        ((bandwidth.BandwidthListener)o).getClass();
    }

    @Override
    public final void onComplete(Task task) {
        // The task's outcome is not checked, so the native side is told the fetch finished whether
        // it succeeded or failed.
        CallNative.nativeRemoteConfigFetchComplete();
    }

    @Override
    public final void onCompleted(boolean enabled) {
        FacebookSdk.g(enabled);
    }

    @Override
    public final vl fromBundle_2(Bundle bundle) {
        return ew0.b_2.b(bundle);
    }

    // Writes sample data as the main sample data part.
    public static void writeSampleData(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int length) {
        trackOutput.sampleData(parsableByteArray, length, 0);
    }

    // Checks the low three bits of the tag for type 4, or type 3 when allowed.
    public static boolean isGroupMarker(int tag, boolean allowStart) {
        // Tag 0x0C has low bits 4 and returns true; tag 0x0B has low bits 3 and returns true only
        // when allowStart is set; tag 0x0A has low bits 2 and returns false.
        return (tag & 7) == 4 || (allowStart && (tag & 7) == 3);
    }

    public static int buildFlags(int first, int second, int third, int fourth) {
        // Bit 128 is set in addition to the four given flags; for example 1, 2, 4 and 8 give 143.
        return first | second | third | 128 | fourth;
    }

    public static int rotateIndex(int i, int i1, int i2, int i3) {
        // For 5, 3, 1 and 6 the result is (5 + 3 - 1) % 6 = 1. A negative sum gives a negative
        // result, because Java's % keeps the sign of the dividend, and an i3 of zero throws
        // ArithmeticException.
        return (i + i1 - i2) % i3;
    }

    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            // A failure to create the framework DRM, including an unsupported scheme, falls
            // through to the log and a DummyExoMediaDrm, so callers get an instance instead of an
            // exception.
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            new UnsupportedDrmException(e);
        } catch (Exception e) {
            new UnsupportedDrmException(e);
        }
        Log.c("Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new DummyExoMediaDrm();
    }

    public static String appendInterned(StringBuilder sb, String first, String second) {
        // Returns the builder's whole contents, including text appended before this call; a null
        // first throws NullPointerException.
        sb.append(first.intern());
        sb.append(second);
        return sb.toString();
    }

    public static void collect(A5_2 item, Set set) {
        // A Set ignores duplicates, so adding an equal value a second time leaves it unchanged.
        set.add(item.b());
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a DisplayMetrics, or the cast throws ClassCastException.
        return UIUtils.a((DisplayMetrics)obj);
    }

    @Override
    public final Constructor supplyConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Looks the class up by name at call time. A missing class throws ClassNotFoundException,
        // a class that is not a ContainerExtractor makes asSubclass throw ClassCastException, and
        // a class with no public no-argument constructor throws NoSuchMethodException.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(extractor.ContainerExtractor.class).getConstructor(new Class[0]);
    }

    public Dispatcher(int type) {
        this.type = type;
    }

    public Dispatcher(PlaybackListener.EventTime eventTime, media.MediaInfo metadata) {
        // The event arguments are not stored; this instance simply takes type 0.
        this.type = 0;
    }

    public Dispatcher(bandwidth.BandwidthListener.EventTime eventTime, int i, long l, long l1) {
        // The arguments are dropped and type 15 is fixed, which sends invoke down the
        // BandwidthListener path.
        this.type = 15;
    }

    @Override
    public final boolean isValid(Object data) {
        // Type 2 checks a String. Types 17 to 19 accept zero and above, and every other type needs
        // a Long above zero, so 0 passes for type 17 but fails for type 5.
        switch (this.type) {
            case 2: {
                return JsonFieldParser.a((String)data);
            }
            default: {
                break;
            }
            case 17:
            case 18:
            case 19: {
                return ((Long)data).longValue() >= 0;
            }
        }
        return ((Long)data).longValue() > 0;
    }

    @Override
    public final Object get() {
        // Returns the same fixed message whatever the type.
        return "BrokenCreativeDetector algorithms is empty";
    }

    @Override
    public final media.BundleConvertible fromBundle(Bundle bundle) {
        switch (this.type) {
            case 6: {
                ArrayList adGroupBundles = bundle.getParcelableArrayList(AdPlaybackState.FIELD_AD_GROUPS);
                AdPlaybackState.a_2[] adGroups;
                // A missing ad-group list yields an empty array rather than null.
                if (adGroupBundles == null) {
                    adGroups = new AdPlaybackState.a_2[0];
                } else {
                    adGroups = new AdPlaybackState.a_2[adGroupBundles.size()];
                    for (int i = 0; i < adGroupBundles.size(); i++) {
                        // Each list element must be a Bundle, and order is kept, so element i
                        // becomes ad group i.
                        adGroups[i] = (AdPlaybackState.a_2) AdPlaybackState.a_2.CREATOR.fromBundle((Bundle) adGroupBundles.get(i));
                    }
                }
                long adResumePositionUs = bundle.getLong(AdPlaybackState.FIELD_AD_RESUME_POSITION_US, 0L);
                // Defaults to the unset time value.
                long contentDurationUs = bundle.getLong(AdPlaybackState.FIELD_CONTENT_DURATION_US, -9223372036854775807L);
                // Missing keys fall back to a resume position of zero and no removed groups.
                int removedAdGroupCount = bundle.getInt(AdPlaybackState.FIELD_REMOVED_AD_GROUP_COUNT, 0);
                return new AdPlaybackState(null, adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
            }
        }
        // Every type other than 6 rebuilds clipping properties, and each missing key takes its
        // value from ClippingConfiguration.UNSET.
        media.MediaItem.ClippingConfiguration.Builder builder = new media.MediaItem.ClippingConfiguration.Builder();
        media.MediaItem.ClippingConfiguration defaults = media.MediaItem.ClippingConfiguration.UNSET;
        long startPositionMs = bundle.getLong(media.MediaItem.ClippingConfiguration.FIELD_START_POSITION_MS, defaults.startPositionMs);
        // A negative start fails the argument check before it is stored in the builder.
        util.Checks.checkArgument(startPositionMs >= 0L);
        builder.startPositionMs = startPositionMs;
        long endPositionMs = bundle.getLong(media.MediaItem.ClippingConfiguration.FIELD_END_POSITION_MS, defaults.endPositionMs);
        // Long.MIN_VALUE marks an open end.
        util.Checks.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L);
        builder.endPositionMs = endPositionMs;
        builder.relativeToLiveWindow = bundle.getBoolean(media.MediaItem.ClippingConfiguration.FIELD_RELATIVE_TO_LIVE_WINDOW, defaults.relativeToLiveWindow);
        builder.relativeToDefaultPosition = bundle.getBoolean(media.MediaItem.ClippingConfiguration.FIELD_RELATIVE_TO_DEFAULT_POSITION, defaults.relativeToDefaultPosition);
        builder.startsAtKeyFrame = bundle.getBoolean(media.MediaItem.ClippingConfiguration.FIELD_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame);
        return new media.MediaItem.ClippingProperties(builder);
    }
}
