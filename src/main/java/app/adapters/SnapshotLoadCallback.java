/*
 * Gathers many single-method callback interfaces into one class, with the final type code choosing
 * what invoke and isValid do. Each typed constructor fixes a constant code, and the int
 * constructor accepts any code. The main work is onSuccess. It turns a Play Games snapshot load
 * result into a SnapshotResults.LoadResult and always passes that result to
 * platform.loadSnapshotResult, whether the load succeeded or failed. The other members either
 * delegate to a single library call or, in the case of release, do nothing.
 */
package app.adapters;

import android.content.pm.ShortcutManager;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.applovin.mediation.MaxAdListener;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.OnSuccessListener;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.parser.ValueValidator;

import common.platform;

import java.io.IOException;

import playback.PlaybackListener;
import playerutil.ListenerRegistry;
import playback.ListenerCollection;
import resources.ResourcePool;
import snapshot.SnapshotResults;

public final class SnapshotLoadCallback implements ListenerCollection.Event, HistogramFilter, ListenerSet.Event,
                                            FeatureManager.Callback, CheckedFunction,
                                            ListenerRegistry.Event, OnSuccessListener,
                                            ResourcePool.Releasable, ValueValidator {
    /**
     * Set once by a constructor. The typed constructors give 0, 11, 4 and 10, and the int
     * constructor gives any value. Codes without a case of their own fall to each switch's default
     * branch.
     */
    public final int type;

    public static Class shortcutManagerClass() {
        return ShortcutManager.class;
    }

    /**
     * Returns the builder, not a String, so the caller can keep appending before calling toString.
     */
    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * This mutates the caller's builder by appending the listener's string form, then logs the
     * whole accumulated text under tag.
     */
    public static void logListener(StringBuilder builder, MaxAdListener listener,
                                   com.applovin.impl.sdk.o_2 logger, String tag) {
        builder.append(listener);
        logger.a(tag, builder.toString());
    }

    @Override
    public Object apply(Object obj) {
        return RegistryXmlParser.a((String) obj);
    }

    /**
     * Neither argument is stored; this constructor only selects code 0, the BuilderSetterConsumer
     * branch of invoke.
     */
    public SnapshotLoadCallback(BuilderSetterConsumer.EventTime constObj, boolean constField) {
        this.type = 0;
    }

    public SnapshotLoadCallback(androidx.fragment.app.a_2 constObj) {
        this.type = 11;
    }

    @Override
    public void onCompleted(boolean enabled) {
        AppEventsManager$start$1.o(enabled);
    }

    public SnapshotLoadCallback(AnalyticsListener.EventTime eventTime, Player.Commands commands) {
        this.type = 4;
    }

    @Override
    public void onSuccess(Object obj) {
        SnapshotsClient.DataOrConflict dataOrConflict =
            (SnapshotsClient.DataOrConflict) obj;
        SnapshotResults.LoadResult result = new SnapshotResults.LoadResult();
        // A null argument and a result whose getData() is null both end as failures, with no
        // snapshot fields filled.
        if (dataOrConflict == null || dataOrConflict.getData() == null) {
            result.success = false;
            result.message = "Snapshot data is null.";
        } else {
            try {
                // success is set first. If readFully fails, the catch sets it back to false, but
                // description and snapshotName stay filled from the metadata.
                result.success = true;
                result.message = "Snapshot loaded successfully.";
                result.description = ((Snapshot) dataOrConflict.getData()).getMetadata().getDescription();
                result.snapshotName = ((Snapshot) dataOrConflict.getData()).getMetadata().getUniqueName();
                // Only this read can throw IOException here. wakeTime and the indexes keep their
                // defaults if it fails.
                result.data = ((Snapshot) dataOrConflict.getData()).getSnapshotContents().readFully();
                result.wakeTime = ((Snapshot) dataOrConflict.getData()).getMetadata().getPlayedTime();
                // The progress value holds the dungeon index in its high 32 bits and the chapter
                // index in its low 32 bits, as the save writes them.
                long progress = ((Snapshot) dataOrConflict.getData()).getMetadata().getProgressValue();
                // The unsigned shift keeps dungeonIndex non-negative even when the top bit is set.
                // Example: progress 0x0000000300000005 gives dungeonIndex 3 and chapterIndex 5.
                result.dungeonIndex = progress >>> 32;
                result.chapterIndex = progress & 0xffffffffL;
            } catch (IOException e) {
                result.success = false;
                result.message = "Error while reading snapshot data: " + e.getMessage();
            }
        }
        // Runs on all three paths: success, missing data and read failure.
        platform.loadSnapshotResult(result);
    }

    public SnapshotLoadCallback(PlaybackListener.EventTime eventTime, int constField) {
        this.type = 10;
    }

    public SnapshotLoadCallback(int type) {
        this.type = type;
    }

    @Override
    public void invoke(Object obj) {
        // Only code 3 calls a listener method. The other branches only cast and call getClass, so
        // a listener of the wrong type throws ClassCastException and a null listener throws
        // NullPointerException.
        switch (this.type) {
            case 0:
                ((BuilderSetterConsumer) obj).getClass();
                return;
            case 3:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
            case 4:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((PlaybackListener) obj).getClass();
                return;
        }
    }

    @Override
    public boolean isValid(Object value) {
        // Code 15 expects a Double in the range 0.0 to 1.0 inclusive. Example: 0.5 passes and 1.2
        // fails. Every other code expects a non-negative Long, so -1L fails, and passing a Double
        // to those codes throws ClassCastException.
        switch (this.type) {
            case 13:
                return (Long) value >= 0L;
            case 14:
                return (Long) value >= 0L;
            case 15:
                double doubleValue = (Double) value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            default:
                return (Long) value >= 0L;
        }
    }

    /**
     * Holds nothing to free, so releasing it has no effect.
     */
    @Override
    public void release() {}

    @Override
    public boolean report(String string) {
        return HistogramFilter.Companion.b(string);
    }
}
