/*
 * Adapts one payload object to media, consumer, Graph request and listener callbacks, each method
 * casting payload to the type it needs. type is read only by execute. There, 0 hands the value to
 * ConsumerUtils.dispatchSafely, and any other value removes it from a ResultHandler's entries. A
 * payload of the wrong type throws ClassCastException when the method is called.
 */
package galdarel;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.ExtractorsFactory;

import app.callbacks2.ResultEntry;
import app.callbacks2.ResultHandler;

import callbacks.ConsumerUtils;
import callbacks.ErrorAwareConsumer;
import callbacks.ValueConsumer;

import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;

import player.IconErrorCollector;
import player.PlaybackApi;

import ads.visibility.VisibilityTracker;

import mediautil.Listeners;

public final class ExtractorFactoryCallback
        implements ErrorAwareConsumer,
        ValueConsumer,
        ProgressiveMediaExtractor.Factory,
        DaemonRequest.Callback,
        Listeners.Event {
    public final int type;
    public final Object payload;

    public ExtractorFactoryCallback(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor a(PlayerId playerId) {
        ExtractorsFactory extractorsFactory = (ExtractorsFactory) this.payload;
        return new BundledExtractorsAdapter(extractorsFactory);
    }

    @Override // callbacks.ErrorAwareConsumer
    public void onError(Throwable throwable) {}

    @Override // callbacks.ErrorAwareConsumer
    public void onValue(Object object) {
        // The Boolean value is unused; any value refreshes the tracker.
        VisibilityTracker tracker = (VisibilityTracker) this.payload;
        Boolean result = (Boolean) object;
        tracker.refresh();
    }

    @Override // callbacks.ValueConsumer
    public void execute(Object object) {
        switch (this.type) {
            case 0:
                ConsumerUtils.dispatchSafely(this, object);
                return;
            default:
                // For any type other than 0, the payload must be a ResultHandler and the value a
                // ResultEntry, which is taken out of its entries.
                ResultHandler resultHandler = (ResultHandler) this.payload;
                ResultEntry result = (ResultEntry) object;
                resultHandler.entries.remove(result);
                return;
        }
    }

    @Override // util.Listeners.Event
    public void invoke(Object object) {
        // Passes the payload to the given listener as the new device info.
        IconErrorCollector deviceInfo = (IconErrorCollector) this.payload;
        ((PlaybackApi.Listener) object).onDeviceInfoChanged(deviceInfo);
    }

    @Override // com.facebook.gamingservices.cloudgaming.DaemonRequest.Callback
    public void onCompleted(GraphResponse response) {
        // Hands the dialog and the Graph response to ContextChooseDialog.a.
        ContextChooseDialog.a((ContextChooseDialog) this.payload, response);
    }
}
