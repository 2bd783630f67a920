/*
 * Joins several callback, failure and validator interfaces in one class, where kind selects the
 * branch in invoke. Three secondary constructors ignore their arguments and fix kind at 0, 9 or 7.
 * onFailure turns an exception into an unsuccessful snapshot load result and passes it to the
 * platform.
 */
package app.adapters

import android.content.pm.ShortcutManager
import androidx.fragment.app.a_2
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.OnFailureListener
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import common.platform
import snapshot.SnapshotResults.LoadResult as SnapshotLoad
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import mediacommon.MediaListeners.ResultCallback
import playerevents.PlayerEvents.RenderListener
import playeranalytics.CallbackHolder
import playercommon.PlayerListeners.StatusCallback

// One object serves many callback interfaces; kind selects the behaviour of the shared methods.
class TaggedInvoker(val kind: Int) :
    ResultCallback<Any>,
    FeatureManager.Callback,
    IInvocationCallbackInvoker,
    StatusCallback<Any>,
    Executable<Any>,
    OnFailureListener,
    ValueValidator<Any>,
    ListValidator<Any> {

    constructor(builder: BuilderSetterConsumer.Builder, metadata: Metadata) : this(0)
    constructor(fragment: a_2) : this(9)
    constructor(builder: CallbackHolder.Builder, flag: Boolean, index: Int) : this(7)

    /**
     * Every kind needs at least two elements, so a one-item list fails.
     */
    override fun isValid(list: List<Any>): Boolean = when (kind) {
        else -> list.size >= 2
    }

    /**
     * The invocation, null included, goes to SharedInstances.a unchanged.
     */
    override fun invokeCallback(invocation: Invocation?) {
        SharedInstances.a(invocation)
    }

    /**
     * Runs processFinished for every kind; a non-AdProcessCallback throws ClassCastException.
     */
    override fun execute(callback: Any) {
        (callback as AdProcessCallback).processFinished()
    }

    /**
     * Only kind 6 calls back, reporting the first rendered frame to a RenderListener. Other kinds
     * just cast and discard, so a wrong type throws ClassCastException.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            6 -> (listener as RenderListener).onRenderedFirstFrame()
            0 -> listener as BuilderSetterConsumer
            else -> listener as CallbackHolder
        }
    }

    /**
     * All three branches apply the same test, so for every kind a Long of zero or more passes and
     * a negative one fails.
     */
    override fun isValid(it: Any): Boolean = when (kind) {
        10 -> (it as Long) >= 0L
        11 -> (it as Long) >= 0L
        else -> (it as Long) >= 0L
    }

    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.c(enabled)
    }

    /**
     * The failed result carries null data and a message built by TypedProcessor.appendMessage from
     * the exception, after the snapshot-opening prefix.
     */
    override fun onFailure(e: Exception) {
        platform.loadSnapshotResult(SnapshotLoad().apply {
            this.success = false
            this.message = TypedProcessor.appendMessage(e, StringBuilder("Error while opening Snapshot: "))
            this.data = null
        })
    }

    companion object {
        /**
         * A null receiver stays null, and any other non-ShortcutManager value throws
         * ClassCastException.
         */
        fun Any?.toShortcutManager() =
            this as ShortcutManager?

        fun concatStrings(first: String, second: String, third: String, fourth: String) = StringBuilder(first).append(second)
            .append(third).append(fourth)
            .toString()
    }
}
