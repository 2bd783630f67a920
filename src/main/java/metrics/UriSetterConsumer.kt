/*
 * Keeps the latest track change event handed to it through a static helper.
 */
package metrics

import android.media.metrics.TrackChangeEvent

/**
 * Keeps the last track change of the media it measures.
 */
class UriSetterConsumer {
    var lastTrackChange: TrackChangeEvent? = null

    companion object {
        @JvmStatic
        fun onTrackChange(consumer: UriSetterConsumer, event: TrackChangeEvent) {
            consumer.lastTrackChange = event
        }
    }
}
