/*
 * A Runnable whose action is chosen by kind. Kinds 1–3 and every other value cast target and
 * argument to fixed types and forward them to static helpers; any value above 3 falls to the last
 * branch.
 */
package animation

import com.amazon.aps.shared.util.ApsAsyncUtil
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter
import com.yandex.mobile.ads.impl.a40
import com.yandex.mobile.ads.impl.c4_2
import com.yandex.mobile.ads.impl.ii

/**
 * Runnable that picks the action to run by [kind].
 */
class DispatchingRunnable(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 expects an AdAnimator as target and an optional Runnable as argument.
                val animator = target as AdAnimator
                // The flag is cleared before the follow-up runs, so that action already sees the
                // animator as not animating.
                animator.isAnimating.set(false)
                (argument as Runnable?)?.run()
            }
            1 -> ApsAsyncUtil.d(
                target as ApsAsyncUtil.ApsReturnRunnable,
                argument as ApsAsyncUtil.ApsExecutionListener
            )
            2 -> AdQualityViolationReporter.a(target as AdQualityViolationReporter, argument as String)
            3 -> a40.a_2.d(target as a40.a_2, argument as a40)
            else -> ii.j(target as ii, argument as c4_2)
        }
    }
}
