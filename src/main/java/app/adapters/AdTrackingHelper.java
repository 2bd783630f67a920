/*
 * Bundles many small callbacks and static helpers into one class, and its final `variant` field
 * picks the branch that the shared interface methods take. `fromBundle` rebuilds a caption, a
 * track selection override or a flag rating from a Bundle; `isValid` checks numeric ranges;
 * `invoke` only casts its listener argument. The static helpers map event codes 1 to 18 to keys
 * and labels, test tag types, merge protobuf string values, append and log text, OR flags together
 * and copy ad ids into a reporting event. The constructors that take listener arguments ignore
 * them and only fix the variant, so each instance keeps one behaviour for its lifetime.
 */
package app.adapters;

import android.app.ApplicationExitInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import androidx.activity.result.ActivityResultCallback;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

import com.applovin.mediation.adapters.ByteDanceMediationAdapter;
import com.explorestack.protobuf.StringValue;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;
import com.ironsource.mediationsdk.logger.IronLog;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.yandex.div.internal.parser.ValueValidator;

import java.lang.reflect.Constructor;

import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.models.Ad;

import org.json.JSONObject;

import mediacore.Rating;

public final class AdTrackingHelper implements util.ListenerList.Event,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, mediacore.Bundleable.Creator,
        FacebookSdk.GraphRequestCreator, ActivityResultCallback, Function, events.EventDispatcher.Event,
        ValueValidator, functions.Supplier {

    /**
     * Selects which branch `fromBundle`, `invoke` and `isValid` take. For example, 7 makes
     * `fromBundle` yield a caption and 17 a selection override, while 20 makes `isValid` accept a
     * Double between 0 and 1.
     */
    public final int variant;

    public AdTrackingHelper(int variant) {
        this.variant = variant;
    }

    /**
     * Maps an event code to its lower snake-case key, e.g. 14 gives "lock_visibility"; the codes
     * line up one for one with `eventLabel`.
     */
    public static String eventKey(int code) {
        switch (code) {
            case 1:
                return "track";
            case 2:
                return "open";
            case 3:
                return "notify_open";
            case 4:
                return "skip";
            case 5:
                return "close";
            case 6:
                return "mute";
            case 7:
                return "unmute";
            case 8:
                return "repeat";
            case 9:
                return "show";
            case 10:
                return "hide";
            case 11:
                return "progress";
            case 12:
                return "schedule";
            case 13:
                return "start";
            case 14:
                return "lock_visibility";
            case 15:
                return "unlock_visibility";
            case 16:
                return "simulate_click";
            case 17:
                return "open_privacy_sheet";
            case 18:
                return "toggle_state_groups";
            default:
                // `throw null` raises a NullPointerException, so any code outside 1 to 18,
                // including 0 and negatives, fails instead of returning a key.
                throw null;
        }
    }

    /**
     * Returns the CamelCase label for the same codes as `eventKey`, e.g. 7 gives "UnMute".
     */
    public static String eventLabel(int code) {
        switch (code) {
            case 1:
                return "Track";
            case 2:
                return "Open";
            case 3:
                return "NotifyOpen";
            case 4:
                return "Skip";
            case 5:
                return "Close";
            case 6:
                return "Mute";
            case 7:
                return "UnMute";
            case 8:
                return "Repeat";
            case 9:
                return "Show";
            case 10:
                return "Hide";
            case 11:
                return "Progress";
            case 12:
                return "Schedule";
            case 13:
                return "Start";
            case 14:
                return "LockVisibility";
            case 15:
                return "UnlockVisibility";
            case 16:
                return "SimulateClick";
            case 17:
                return "OpenPrivacySheet";
            case 18:
                return "ToggleStateGroups";
            default:
                // Unlike `eventKey`, an unknown code does not throw here but yields the literal
                // text "null".
                return "null";
        }
    }

    /**
     * Example: tag 12 has type 12 & 7 = 4 and is accepted either way; tag 11 has type 3 and is
     * accepted only when `allowStart` is true; tag 8 has type 0 and is rejected.
     */
    public static boolean isGroupTag(int tag, boolean allowStart) {
        // the low three bits of the tag hold its type
        int type = tag & 7;
        return type == 4 || (allowStart && type == 3);
    }

    /**
     * Plain cast; an argument that is not an ApplicationExitInfo throws ClassCastException.
     */
    public static ApplicationExitInfo asExitInfo(Object obj) {
        return (ApplicationExitInfo) obj;
    }

    /**
     * Ignores all four arguments; the fixed variant 15 sends `invoke` to its default branch, which
     * casts to `playback.PlaybackListener`.
     */
    public AdTrackingHelper(playback.PlaybackListener.EventInfo eventInfo, source.LoadDescriptor descriptor,
            source.LoadData data, int read) {
        this.variant = 15;
    }

    /**
     * Builds from a copy of `self` with `other`'s fields merged over it; `buildPartial` skips the
     * initialisation check that `build` would make.
     */
    public static StringValue merge(StringValue self, StringValue other) {
        return StringValue.newBuilder(self).mergeFrom(other).buildPartial();
    }

    /**
     * Arguments are ignored; variant 0 makes `invoke` cast its argument to
     * `BuilderSetterConsumer`.
     */
    public AdTrackingHelper(BuilderSetterConsumer.EventInfo l, mediacore.PlaybackSettings settings) {
        this.variant = 0;
    }

    /**
     * The logged text is the builder's whole content after the append, not just `str`, and `sb`
     * keeps the appended text afterwards.
     */
    public static void appendAndLog(StringBuilder sb, String str, ByteDanceMediationAdapter byteDanceMediationAdapter) {
        sb.append(str);
        byteDanceMediationAdapter.log(sb.toString());
    }

    /**
     * Arguments are ignored; variant 1 takes the same `BuilderSetterConsumer` branch of `invoke`
     * as variant 0.
     */
    public AdTrackingHelper(BuilderSetterConsumer.EventInfo listener, mediacore.TrackFormat format,
            decoder.ReuseInfo reuseInfo) {
        this.variant = 1;
    }

    /**
     * Works like `appendAndLog` but appends two strings in order and logs at verbose level.
     */
    public static void appendAndLogVerbose(StringBuilder sb, String first, String second, IronLog ironLog) {
        sb.append(first);
        sb.append(second);
        ironLog.verbose(sb.toString());
    }

    /**
     * The 0x80 bit is set whatever the inputs are; e.g. 1, 2, 4 and 8 give 0x8F, which is 143.
     */
    public static int combineFlags(int first, int second, int third, int fourth) {
        return first | second | third | 0x80 | fourth;
    }

    /**
     * The ad's session id goes into `setImpId`, next to the campaign and config ids, which keep
     * their own names.
     */
    public static void copyAdIds(Ad ad, ReportingEvent event) {
        event.setImpId(ad.getSessionId());
        event.setCampaignId(ad.getCampaignId());
        event.setConfigId(ad.getConfigId());
    }

    /**
     * Looks up the extractor class by name at run time, so it only has to be present when this is
     * called. If it is absent, `Class.forName` throws ClassNotFoundException, and a class without
     * a public no-argument constructor throws NoSuchMethodException.
     */
    @Override // DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // reading the field makes sure the factory class is initialised
        int[] factoryValues = DefaultExtractorsFactory.e;
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    /**
     * Casts the argument to VastBeacon; any other type throws ClassCastException.
     */
    @Override // com.smaato.sdk.core.util.fi.Function
    public final Object apply(Object obj) {
        return VastBeaconTrackerCreator.a((VastBeacon) obj);
    }

    /**
     * Passes all four arguments unchanged to `FacebookSdk.b` and returns its request.
     */
    @Override // com.facebook.FacebookSdk.GraphRequestCreator
    public final GraphRequest createPostRequest(AccessToken accessToken, String str, JSONObject jSONObject, GraphRequest.Callback callback) {
        return FacebookSdk.b(accessToken, str, jSONObject, callback);
    }

    @Override // mediacore.Bundleable.Creator
    public final mediacore.Bundleable fromBundle(Bundle bundle) {
        // Variant 7 builds a caption, 17 a selection override, and every other variant a flag
        // rating.
        switch (this.variant) {
            case 7:
                text.Caption.Builder builder = new text.Caption.Builder();
                // Each optional field is copied only when its key is present, so absent keys keep
                // the builder's defaults.
                CharSequence charSequence = bundle.getCharSequence(text.Caption.KEY_TEXT);
                if (charSequence != null) {
                    builder.text = charSequence;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(text.Caption.KEY_TEXT_ALIGNMENT);
                if (alignment != null) {
                    builder.textAlignment = alignment;
                }
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(text.Caption.KEY_MULTI_ROW_ALIGNMENT);
                if (multiRowAlignment != null) {
                    builder.multiRowAlignment = multiRowAlignment;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(text.Caption.KEY_BITMAP);
                if (bitmap != null) {
                    builder.bitmap = bitmap;
                }
                String str = text.Caption.KEY_LINE;
                // Line and line type are read as a pair: if either key is missing, neither is set.
                if (bundle.containsKey(str) && bundle.containsKey(text.Caption.KEY_LINE_TYPE)) {
                    builder.line = bundle.getFloat(str);
                    builder.lineType = bundle.getInt(text.Caption.KEY_LINE_TYPE);
                }
                String str2 = text.Caption.KEY_LINE_ANCHOR;
                if (bundle.containsKey(str2)) {
                    builder.lineAnchor = bundle.getInt(str2);
                }
                String str3 = text.Caption.KEY_POSITION;
                if (bundle.containsKey(str3)) {
                    builder.position = bundle.getFloat(str3);
                }
                String str4 = text.Caption.KEY_POSITION_ANCHOR;
                if (bundle.containsKey(str4)) {
                    builder.positionAnchor = bundle.getInt(str4);
                }
                String str5 = text.Caption.KEY_TEXT_SIZE;
                // Text size and its type are read together, so a size without a size type is
                // dropped.
                if (bundle.containsKey(str5) && bundle.containsKey(text.Caption.KEY_TEXT_SIZE_TYPE)) {
                    builder.textSize = bundle.getFloat(str5);
                    builder.textSizeType = bundle.getInt(text.Caption.KEY_TEXT_SIZE_TYPE);
                }
                String str6 = text.Caption.KEY_SIZE;
                if (bundle.containsKey(str6)) {
                    builder.size = bundle.getFloat(str6);
                }
                String str7 = text.Caption.KEY_BITMAP_HEIGHT;
                if (bundle.containsKey(str7)) {
                    builder.bitmapHeight = bundle.getFloat(str7);
                }
                String str8 = text.Caption.KEY_WINDOW_COLOR;
                if (bundle.containsKey(str8)) {
                    builder.windowColor = bundle.getInt(str8);
                    builder.windowColorSet = true;
                }
                // Runs after the window colour is read, so a colour stored without
                // `KEY_WINDOW_COLOR_SET` true keeps its value but is still marked unset.
                if (!bundle.getBoolean(text.Caption.KEY_WINDOW_COLOR_SET, false)) {
                    builder.windowColorSet = false;
                }
                String str9 = text.Caption.KEY_VERTICAL_TYPE;
                if (bundle.containsKey(str9)) {
                    builder.verticalType = bundle.getInt(str9);
                }
                String str10 = text.Caption.KEY_SHEAR_DEGREES;
                if (bundle.containsKey(str10)) {
                    builder.shearDegrees = bundle.getFloat(str10);
                }
                return builder.build();
            case 17:
                // A missing group index or type defaults to -1, which the check below rejects.
                int groupIndex = bundle.getInt(selection.TrackSelector.SelectionOverride.KEY_GROUP_INDEX, -1);
                int[] tracks = bundle.getIntArray(selection.TrackSelector.SelectionOverride.KEY_TRACKS);
                int type = bundle.getInt(selection.TrackSelector.SelectionOverride.KEY_TYPE, -1);
                util.Checks.checkArgument(groupIndex >= 0 && type >= 0);
                // Dereferences `tracks` so that a missing track array fails with
                // NullPointerException before the override is built.
                tracks.getClass();
                return new selection.TrackSelector.SelectionOverride(groupIndex, type, tracks);
            default:
                // Requires the stored rating type to be 0; a missing type reads as -1 and fails
                // the check.
                util.Checks.checkArgument(bundle.getInt(Rating.KEY_TYPE, -1) == 0);
                // An unrated bundle uses the no-argument constructor; a rated one carries the
                // stored value, which defaults to false.
                if (bundle.getBoolean(mediacore.FlagRating.KEY_RATED, false)) {
                    return new mediacore.FlagRating(bundle.getBoolean(mediacore.FlagRating.KEY_VALUE, false));
                }
                return new mediacore.FlagRating();
        }
    }

    @Override // functions.Supplier
    public final Object get() {
        // Returns this fixed message for every variant.
        return "ResourceSource don't found. Set one of: html, xml";
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Casts to `CallbackManager.ActivityResultParameters` before handing it to
        // `LoginButton.d`; other result types throw ClassCastException.
        LoginButton.d((CallbackManager.ActivityResultParameters) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // Each branch only casts, which checks the listener type for this variant and throws
        // ClassCastException on a mismatch; no listener method is called.
        switch (this.variant) {
            case 0:
                ((BuilderSetterConsumer) obj).getClass();
                return;
            case 1:
                ((BuilderSetterConsumer) obj).getClass();
                return;
            default:
                ((playback.PlaybackListener) obj).getClass();
                return;
        }
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // Variants 18 and 19 accept any non-negative Long, 20 accepts a Double from 0 to 1
        // inclusive, and all others accept only a positive Long. For example, 0L passes for 18 but
        // fails for variant 0; unboxing a null argument throws NullPointerException in every
        // branch.
        switch (this.variant) {
            case 18:
                return ((Long) obj) >= 0;
            case 19:
                return ((Long) obj) >= 0;
            case 20:
                double doubleValue = ((Double) obj).doubleValue();
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            default:
                return ((Long) obj) > 0;
        }
    }
}
