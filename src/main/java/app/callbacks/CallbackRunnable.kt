/*
 * Bundles a branch number with a target and an argument into one Runnable, so several unrelated
 * callbacks can be posted through the same class. run picks the branch by kind, casts target and
 * argument to that branch's types and forwards them. A kind paired with objects of the wrong types
 * fails with a ClassCastException only when run executes, not at construction.
 */
package app.callbacks

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.sdk.AppLovinAdLoadListener
import com.google.android.gms.ads.LoadAdError
import com.smaato.sdk.nativead.repository.NativeAdRepository
import com.yandex.mobile.ads.impl.gg2
import com.yandex.mobile.ads.impl.hy
import com.yandex.mobile.ads.impl.s01
import com.yandex.mobile.ads.impl.sp1
import concurrency.CallableFuture
import mediation.MediationError
import java.util.concurrent.Callable

class CallbackRunnable(val kind: Int, val target: Any, val argument: Any) :
    Runnable {

    override fun run() {
        // Any kind outside 0 to 5, including a negative one, lands in the last branch.
        when (kind) {
            0 -> {
                val loadCallback = target as MediatedAdLoad.LoadCallback
                val adError = argument as LoadAdError
                // The ad error's code and message are copied into a MediationError tagged
                // LOAD_FAILED and reported against the callback's own adLoad.
                loadCallback.listener.onLoadFailed(
                    loadCallback.adLoad,
                    MediationError(
                        MediationError.LOAD_FAILED,
                        adError.getCode(),
                        adError.getMessage()
                    )
                )
            }

            1 -> {
                (target as ComponentActivity).addObserverForBackInvoker(argument as OnBackPressedDispatcher)
            }

            2 -> {
                AppLovinAdServiceImpl.e(target as AppLovinAdLoadListener, argument as com.applovin.impl.sdk.ad.b_2)
            }

            3 -> {
                gg2.a_2.i(target as gg2.a_2, argument as hy)
            }

            4 -> {
                s01.e(target as s01, argument as sp1)
            }

            5 -> {
                val task = target as Callable<*>
                val future = (argument as CallableFuture.Task).outer
                // The call's result goes to the outer future's i and an Exception goes to j, but
                // an Error is not caught and escapes run.
                try {
                    future.i(task.call())
                } catch (e: Exception) {
                    future.j(e)
                }
            }

            else -> {
                NativeAdRepository.t(target as ImageView, argument as Bitmap)
            }
        }
    }
}
