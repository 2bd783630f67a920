/*
 * Checks `CallbackRunnable`, whose first int chooses what `run` does with its other two arguments:
 * report a load error to a listener as a `MediationError`, complete a `CallableFuture` from a
 * `Callable`, or hand a value to a listener or holder object.
 */
package app.callbacks;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.yandex.mobile.ads.impl.gg2;
import com.yandex.mobile.ads.impl.hy;
import com.yandex.mobile.ads.impl.s01;
import com.yandex.mobile.ads.impl.sp1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.LoadAdError;
import concurrency.CallableFuture;
import mediation.MediationError;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class CallbackRunnableTest {
    @Test
    public void loadFailureReachesTheListenerAsMediationError() {
        MediatedAdLoad adLoad = new MediatedAdLoad();
        Object[] heard = new Object[2];
        // The lambda keeps the ad load and the error so both can be inspected after `run`.
        MediatedAdLoad.LoadCallback callback = new MediatedAdLoad.LoadCallback((c, e) -> { heard[0] = c; heard[1] = e; }, adLoad);
        // Kind 0 turns the `LoadAdError` into a `MediationError` of type `LOAD_FAILED`, copying
        // code 3 and the message "No fill".
        new CallbackRunnable(0, callback, new LoadAdError(3, "No fill")).run();
        MediationError error = (MediationError) heard[1];
        assertSame(adLoad, heard[0]);
        assertEquals(MediationError.LOAD_FAILED, error.type);
        assertEquals(3, error.code);
        assertEquals("No fill", error.message);
    }

    @Test
    public void callableResultOrFailureCompletesTheFuture() throws Exception {
        CallableFuture<Object> ok = new CallableFuture<>();
        // Kind 5 calls the `Callable` and stores its result, "done", in the future wrapped by the
        // `Task`.
        new CallbackRunnable(5, (Callable<String>) () -> "done", new CallableFuture.Task(ok)).run();
        assertEquals("done", ok.get());

        CallableFuture<Object> failed = new CallableFuture<>();
        // An exception thrown by the `Callable` completes the future with a failure, so `get`
        // throws `ExecutionException` with the `IOException` as its cause.
        new CallbackRunnable(5, (Callable<String>) () -> { throw new IOException("offline"); }, new CallableFuture.Task(failed)).run();
        try {
            failed.get();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IOException);
            return;
        }
        // Reached only if `get` returned normally instead of throwing.
        throw new AssertionError("no failure");
    }

    @Test
    public void sdkStepsReachTheirHandlers() {
        Object[] received = {null};
        b_2 ad = new b_2();
        // Kind 2 hands the second argument to the listener lambda, checked by identity.
        new CallbackRunnable(2, (AppLovinAdLoadListener) a -> received[0] = a, ad).run();
        assertSame(ad, received[0]);

        gg2.a_2 updater = new gg2.a_2();
        hy tracks = new hy();
        // Kinds 3 and 4 store the second argument in a field of the first, again checked with
        // `assertSame`.
        new CallbackRunnable(3, updater, tracks).run();
        assertSame(tracks, updater.tracks);

        s01 holder = new s01();
        sp1 value = new sp1();
        new CallbackRunnable(4, holder, value).run();
        assertSame(value, holder.value);
    }
}
