/*
 * Each callback's default does nothing, so an implementer overrides only the load, stats or
 * video-size events it wants.
 */
package app.adapters;

import app.playback.events.VideoSize;
import source.LoadData;

/** Hears a media source's loads, stats and video size. */
public interface Listener {
    final class EventContext {
    }

    default void onDataReceived(LoadData loadData) {}

    default void onLoadData(EventContext eventContext, LoadData loadData) {}

    default void onStatsReported(int index, long delay, EventContext eventContext) {}

    default void onVideoSizeChanged(VideoSize videoSize) {}
}
