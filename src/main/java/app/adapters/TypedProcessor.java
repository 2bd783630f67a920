/*
 * Bundles an ID3 frame filter, track-group extraction, a Play Games login callback and several
 * single-call adapters into one class, with a type code choosing the branches of apply, invoke and
 * isValid. apply turns a media period's track groups into a frozen list. onComplete reports the
 * login outcome to native code. The other overrides and the static helpers each do one small step
 * or one delegated call.
 */
package app.adapters;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.a40;
import com.yandex.mobile.ads.impl.b52;
import com.yandex.mobile.ads.impl.mr;
import com.yandex.mobile.ads.impl.vl;

import common.CallNative;

import io.appmetrica.analytics.impl.H6_2;
import io.appmetrica.analytics.impl.n2_2;

import playback.PlaybackListener;
import collect.FrozenList;
import collections.ListViews;
import components.ComponentLookup;
import components.InstanceFactory;
import metadata.FrameDecoder;
import playerutil.ListenerRegistry;
import media.PreparedPeriod;
import playback.ListenerCollection;
import sources.TrackSource;
import transforms.Transformer;

public final class TypedProcessor implements ListenerCollection.Event, FrameDecoder.FramePredicate, ListenerSet.Event,
                                      vl.a_2, mr, ListenerRegistry.Event, H6_2,
                                      OnCompleteListener, ValueValidator,
                                      Transformer, InstanceFactory {
    public final int type;

    /**
     * Adds the size that zzlk.zzz gives for fieldNumber to both size and extra.
     */
    public static int tagSizePlus(int fieldNumber, int size, int extra) {
        return zzlk.zzz(fieldNumber) + size + extra;
    }

    /**
     * Appends text and then the number to the caller's builder. Example: appendNumber(3, "n=", sb)
     * adds "n=3" and returns all of sb's text.
     */
    public static String appendNumber(int value, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static String appendMessage(Exception error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    // Keeps COMM and MLLT frames; version 2 frame ids have only three characters.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // For versions other than 2, all four id bytes must match; for version 2, id3 is not
        // checked.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) ||
               (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public void accept(Object obj) {
        ((a40.a_2) obj).c();
    }

    @Override
    public Object apply(Object obj) {
        // Code 18 calls checkState on the period before reading its track groups. Both branches
        // map every group through TaggedProvider(19) and freeze the result, so later changes to
        // the source list do not show in the returned list.
        switch (this.type) {
            case 18:
                PreparedPeriod mediaPeriod = (PreparedPeriod) obj;
                mediaPeriod.checkState();
                return FrozenList.copyOf(ListViews.transform(mediaPeriod.trackGroups.groups, new TaggedProvider(19)));
            default:
                return FrozenList.copyOf(
                        ListViews.transform(((TrackSource) obj).getTrackGroups().groups, new TaggedProvider(19)));
        }
    }

    public TypedProcessor(int constField, Object constObj1, Object constObj2) {
        // Only the type code is kept; the two objects are dropped.
        this.type = constField;
    }

    @Override
    public boolean a(Throwable th) {
        return n2_2.a(th);
    }

    @Override
    public void invoke(Object obj) {
        // Code 0 expects a BuilderSetterConsumer, code 6 an AnalyticsListener, and any other code
        // a PlaybackListener. A mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                ((BuilderSetterConsumer) obj).getClass();
                return;
            case 6:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((PlaybackListener) obj).getClass();
                return;
        }
    }

    @Override
    public Object create(ComponentLookup lookup) {
        return FirebaseInstallationsRegistrar.a(lookup);
    }

    @Override
    public boolean isValid(Object obj) {
        // The cast happens before the switch, so every code needs a Long. All branches apply the
        // same test: -1L fails and 0L passes.
        Long l = (Long) obj;
        switch (this.type) {
            case 14:
                return l >= 0L;
            case 15:
                return l >= 0L;
            case 16:
                return l >= 0L;
            default:
                return l >= 0L;
        }
    }

    @Override
    public vl fromBundle_2(Bundle bundle) {
        return b52.d(bundle);
    }

    @Override
    public void onComplete(Task task) {
        // The && stops before getResult when the task failed, so a failed task never reaches
        // getResult, which would throw instead of returning.
        if (task.isSuccessful() && ((AuthenticationResult) task.getResult()).isAuthenticated()) {
            CallNative.nativeGameServiceLoginStatus(true,
                    "");
            return;
        }
        // Reached by a failed task and by a successful task whose result is not authenticated;
        // both report false.
        CallNative.nativeGameServiceLoginStatus(false,
                "");
    }

    public TypedProcessor(int type) {
        this.type = type;
    }
}
