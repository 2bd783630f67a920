/*
 * Groups reflective extractor loading, a Bundle-to-media-entry creator, range validators, listener
 * type casts and small string and arithmetic helpers into one class. Its final `variant` field
 * chooses the branch for `invoke` and `isValid`. `fromBundle` reads an id and four optional nested
 * bundles; each is decoded by its own CREATOR, or replaced by a default constant when absent. The
 * constructors that take event arguments ignore them and only fix the variant.
 */
package app.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt$children$1;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import com.yandex.div.internal.parser.ValueValidator;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

public final class MediaBundleHelper implements util.ListenerList.Event,
        extractor.ExtractorFactory.ExtensionLoader.ConstructorSupplier, functional.Mapper, ListenerSet.Event,
        DrmSessionManager.DrmSessionReference, events.EventDispatcher.Event, ValueValidator,
        functions.Supplier, mediacore.Bundleable.Creator {

    /**
     * Chooses the `invoke` and `isValid` branches; `fromBundle` and `supplyConstructor` behave the
     * same for every value.
     */
    public final int variant;

    public MediaBundleHelper(int variant) {
        this.variant = variant;
    }

    /**
     * Arguments are ignored; variant 12 sends `invoke` to the default `playback.PlaybackListener`
     * cast.
     */
    public MediaBundleHelper(playback.PlaybackListener.EventInfo listener, state.StateRecord record) {
        this.variant = 12;
    }

    /**
     * Returns the builder's full content after the append, not just the interned prefix.
     */
    public static String appendInterned(String prefix, StringBuilder sb) {
        sb.append(prefix.intern());
        return sb.toString();
    }

    /**
     * For example, ("a", 42, "b") gives "a42b".
     */
    public static String joinLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * Appends the class through its string form, so `String.class` with prefix "p" gives "pclass
     * java.lang.String".
     */
    public static String appendClass(Class cls, String prefix) {
        return new StringBuilder(prefix).append(cls).toString();
    }

    /**
     * Multiplies before dividing, with int division truncating toward zero: `scale(7, 3, 2, 1)` is
     * 21 / 2 + 1 = 11. A zero divisor throws ArithmeticException, and a large product wraps around
     * before the division.
     */
    public static int scale(int value, int multiplier, int divisor, int offset) {
        return (value * multiplier) / divisor + offset;
    }

    /**
     * Iterates over the group's direct children through the androidx core extension.
     */
    public static Iterator children(ViewGroup group) {
        return new ViewGroupKt$children$1(group).iterator();
    }

    /**
     * Arguments are ignored; variants 0 and 1 both cast `invoke`'s argument to
     * `BuilderSetterConsumer`.
     */
    public MediaBundleHelper(int index, BuilderSetterConsumer.EventInfo eventInfo, boolean flag) {
        this.variant = 0;
    }

    public MediaBundleHelper(BuilderSetterConsumer.EventInfo eventInfo, int i, long j, long j2) {
        this.variant = 1;
    }

    /**
     * Variant 6 makes `invoke` cast its argument to AnalyticsListener.
     */
    public MediaBundleHelper(AnalyticsListener.EventTime eventTime) {
        this.variant = 6;
    }

    /**
     * Returns the int-taking FlacExtractor constructor only when `FlacLibrary.isAvailable` reports
     * true. A false or null result yields null, and a missing class or method throws.
     */
    @Override // extractor.ExtractorFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor supplyConstructor() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(extractor.ContainerExtractor.class).getConstructor(new Class[]{Integer.TYPE});
        }
        return null;
    }

    @Override // functional.Mapper
    public final Object apply(Object obj) {
        // Only casts; an argument that is not a `model.Entry` throws ClassCastException.
        return (model.Entry) obj;
    }

    @Override // mediacore.Bundleable.Creator
    public final mediacore.Bundleable fromBundle(Bundle bundle) {
        // A missing id becomes the empty string, so the dereference that follows does not fail on
        // absence.
        String id = bundle.getString(mediacore.MediaEntry.KEY_ID, "");
        id.getClass();
        Bundle liveBundle = bundle.getBundle(mediacore.MediaEntry.KEY_LIVE);
        // Each nested bundle is optional: when absent, the matching DEFAULT or EMPTY constant is
        // used instead of decoding.
        mediacore.MediaEntry.LiveConfig liveConfig = liveBundle == null ? mediacore.MediaEntry.LiveConfig.DEFAULT : (mediacore.MediaEntry.LiveConfig) mediacore.MediaEntry.LiveConfig.CREATOR.fromBundle(liveBundle);
        Bundle detailsBundle = bundle.getBundle(mediacore.MediaEntry.KEY_DETAILS);
        mediacore.MediaDetails details = detailsBundle == null ? mediacore.MediaDetails.EMPTY : (mediacore.MediaDetails) mediacore.MediaDetails.CREATOR.fromBundle(detailsBundle);
        Bundle clipBundle = bundle.getBundle(mediacore.MediaEntry.KEY_CLIP);
        mediacore.MediaEntry.ClipProperties clipProperties = clipBundle == null ? mediacore.MediaEntry.ClipProperties.DEFAULT : (mediacore.MediaEntry.ClipProperties) mediacore.MediaEntry.ClipConfig.CREATOR.fromBundle(clipBundle);
        Bundle requestBundle = bundle.getBundle(mediacore.MediaEntry.KEY_REQUEST);
        // The third constructor argument is passed as null.
        return new mediacore.MediaEntry(id, clipProperties, null, liveConfig, details, requestBundle == null ? mediacore.MediaEntry.RequestInfo.EMPTY : (mediacore.MediaEntry.RequestInfo) mediacore.MediaEntry.RequestInfo.CREATOR.fromBundle(requestBundle));
    }

    @Override // functions.Supplier
    public final Object get() {
        return "ResourceSource don't found. Set one of: base64, url, payload";
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((BuilderSetterConsumer) obj).getClass();
                break;
            case 1:
                ((BuilderSetterConsumer) obj).getClass();
                break;
            case 6:
                ((AnalyticsListener) obj).getClass();
                break;
            default:
                ((playback.PlaybackListener) obj).getClass();
                break;
        }
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // Only variant 15 rejects zero; every other variant accepts any non-negative Long.
        switch (this.variant) {
            case 14:
                return ((Long) obj) >= 0;
            case 15:
                return ((Long) obj) > 0;
            case 16:
                return ((Long) obj) >= 0;
            default:
                return ((Long) obj) >= 0;
        }
    }

    /**
     * Has an empty body, so calling it any number of times has no effect.
     */
    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
    }
}
