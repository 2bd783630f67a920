/*
 * Dispatches UI trigger events to registered listeners off the caller's thread. processEvent first
 * drops click-type events while either the current view or the clicked view is animating, then
 * looks up the listeners stored for the event type and keeps those whose filters match the shared
 * EventFilter. Each remaining listener's taskId selects an action on the EventTaskHandler. Actions
 * that open URLs, change state groups or open targets go through the handler's errorConsumer cast
 * to AdController.Callback.
 */
package event2

import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import animation.AdAnimationEventInterceptor
import app.callbacks2.AdController
import app.callbacks2.OpenUrlCallback
import app.icons.AppDispatchers
import app.icons.Logger
import filter.EventFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ErrorListCollector
import model.TriggerType as Event
import tasks.EventTaskType
import urls.UrlOpener
import java.util.EnumMap

/**
 * The callbacks map is read on every event and never written here, so listeners must be registered
 * before events arrive.
 */
class EventCallbackImpl(
    val sourceName: String,
    val eventFilter: EventFilter,
    val animationInterceptor: AdAnimationEventInterceptor,
    val eventHandler: EventTaskHandler,
    val coroutineScope: CoroutineScope,
    val coroutineDispatchers: AppDispatchers,
    callbacks: Map<Event, MutableList<ErrorListCollector>>?,
) {
    /**
     * A null map becomes an empty EnumMap, so every event then stops at the listener lookup and
     * does nothing.
     */
    val callbacks: Map<Event, MutableList<ErrorListCollector>> =
        callbacks ?: EnumMap(Event::class.java)

    @VisibleForTesting
    internal fun processEvent(eventType: Event, vararg data: Any?) {
        // The work runs in a launched coroutine, so the caller returns before interception or any
        // listener runs.
        coroutineScope.launch(coroutineDispatchers.default) {
            val list = data.toMutableList()
            // Putting the event type in front shifts the caller's first data value to index 1. For
            // example, processEvent(click, 5) gives list [click, 5], so viewId is 5.
            list.add(0, eventType)

            // skip events aimed at views that are currently animating
            val animationController = animationInterceptor.animationController
            val firstArg = list.getOrNull(0)
            val viewId = list.getOrNull(1)
            val intercepted =
                if (firstArg is Event && viewId is Int &&
                    AdAnimationEventInterceptor.clickTriggers.contains(firstArg)
                ) {
                    // A missing provider, a null result or -1 counts as no current view. Any other
                    // id is checked against the animation controller's isAnimating flag.
                    val currentViewAnimating = animationInterceptor.currentViewId?.invoke()
                        ?.takeIf { it != -1 }
                        ?.let { animationController.animations[it]?.isAnimating?.get() == true }
                        ?: false
                    val targetViewAnimating =
                        animationController.animations[viewId]?.isAnimating?.get() == true
                    // Either view animating is enough. For example, if target view 5 is idle but
                    // current view 3 is animating, the result is true and the event is dropped.
                    val result = currentViewAnimating || targetViewAnimating
                    Logger.d(
                        "AdAnimationEventInterceptor",
                        "Intercept result=$result; eventType=$firstArg; viewId=$viewId"
                    )
                    result
                } else {
                    false
                }
            // An intercepted event reaches no listener at all, not even listeners for other task
            // types.
            if (intercepted) return@launch

            // if current event has a listener attached
            val listeners = callbacks[eventType]?.ifEmpty { null } ?: return@launch

            // keep only listeners matching the event filter
            val matchingListeners = listeners.filter {
                // A listener with no filters always matches. Otherwise its filters are turned to
                // strings with toString and passed to the shared filter's matches.
                it.filters.isEmpty() || eventFilter.filter.matches(it.filters.map { obj: Any? -> obj.toString() })
            }

            for (item in matchingListeners) {
                val type = item.taskId
                eventHandler.apply {
                    // Each listener gets fresh copies of the caller's data, without the event
                    // type. Anything a handler does to its array cannot reach the next listener.
                    val eventData = data.copyOf()
                    val target = item.target
                    val argument = item.value
                    val moreArguments = eventData.copyOf()

                    try {
                        when (type) {
                            EventTaskType.useUrl -> {
                                var url = argument?.toString()
                                // The listener's own value wins. Only a null or empty value falls
                                // back to the first event data item; for example, value "" with
                                // data [7] yields url "7".
                                if (TextUtils.isEmpty(url)) {
                                    url = eventData.firstOrNull()?.toString()
                                }
                                if (url == null || url.isBlank()) {
                                    EventTaskHandler.logError(eventType, type, "open url")
                                    // return@apply ends only this listener's action, and the loop
                                    // goes on with the next listener.
                                    return@apply
                                }
                                logInfo(eventType, type, "%s", url)
                                (errorConsumer as AdController.Callback).run {
                                    // The click listener is notified before the URL is opened.
                                    outer.clickListener?.onClick()
                                    UrlOpener.openDirect(context, url, OpenUrlCallback(outer))
                                }
                            }

                            EventTaskType.eventMarkedDone -> {
                                markDone(eventType, type, argument)
                            }

                            EventTaskType.stateGroups -> {
                                val groups = argument?.toString()
                                // A null or blank value is logged as an error, and the groups are
                                // left unchanged.
                                if (groups == null || groups.isBlank()) {
                                    EventTaskHandler.logError(eventType, type, "state groups value")
                                    return@apply
                                }
                                logInfo(eventType, type, "%s", groups)
                                (errorConsumer as AdController.Callback).run {
                                    outer.stateGroups.value.setGroups(groups)
                                }
                            }

                            EventTaskType.showView -> {
                                show(eventType, type)
                            }

                            EventTaskType.resetView -> {
                                reset(eventType, type)
                            }

                            EventTaskType.setViewValue -> {
                                setValue(eventType, type, argument)
                            }

                            EventTaskType.setViewParams -> {
                                setParams(eventType, type, argument, moreArguments)
                            }

                            EventTaskType.updateTarget -> {
                                update(eventType, type, target, moreArguments)
                            }

                            EventTaskType.openTarget -> {
                                logInfo(eventType, type, "target - %s", target)
                                (errorConsumer as AdController.Callback).run {
                                    val host = outer.host
                                    // openTarget runs in a separate coroutine on the host's scope
                                    // and is not awaited. A failure inside it is not caught by the
                                    // try around this when.
                                    host.coroutineScope.launch(host.dispatchers.default) {
                                        outer.openTarget(target)
                                    }
                                }
                            }

                            EventTaskType.removeTarget -> {
                                remove(eventType, type, target, moreArguments)
                            }

                            EventTaskType.setTarget -> {
                                setTarget(eventType, type, target, moreArguments)
                            }

                            EventTaskType.augmentTarget -> {
                                addParams(eventType, type, target, moreArguments)
                            }

                            EventTaskType.clearTarget -> {
                                clearTarget(eventType, type, target, moreArguments)
                            }

                            EventTaskType.setTargetValue -> {
                                setTargetValue(eventType, type, target, argument)
                            }

                            EventTaskType.setTargetFlag -> {
                                setTargetFlag(eventType, type, target, argument)
                            }

                            EventTaskType.setTargetValueWithParams -> {
                                setTargetValueWithParams(
                                    eventType,
                                    type,
                                    target,
                                    argument,
                                    moreArguments
                                )
                            }

                            EventTaskType.openUrlTarget -> {
                                logInfo(eventType, type, "target - %s", target)
                                (errorConsumer as AdController.Callback).run {
                                    val host = outer.host
                                    // Same launch pattern as openTarget, on the host scope's
                                    // default dispatcher.
                                    host.coroutineScope.launch(host.dispatchers.default) {
                                        outer.openUrlTarget(target)
                                    }
                                }
                            }

                            EventTaskType.openPageTarget -> {
                                logInfo(eventType, type, "target - %s", target)
                                (errorConsumer as AdController.Callback).run {
                                    val host = outer.host
                                    // Same launch pattern as openTarget, on the host scope's
                                    // default dispatcher.
                                    host.coroutineScope.launch(host.dispatchers.default) {
                                        outer.openPageTarget(target)
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        Logger.e(e)
                    }
                }
            }
        }
    }
}
