/*
 * Tests DispatchRunnable, whose run performs a step chosen by the kind it was built with, on the
 * target it was given, along with two cases of CallbackRunnable. The log cases show a LogBuffer
 * draining queued lines to a file on external storage, with the outcome depending on whether
 * storage is mounted and whether a write is already in progress. The other cases each check one
 * visible effect per kind: a released surface, a finished activity, a consumed parse item, a shown
 * or dismissed view. Kind numbers are not shared between the two runnable classes: kind 9 means
 * one thing to DispatchRunnable and another to CallbackRunnable.
 */
package app.dispatch;

import adparse.AdParseConsumer;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.ImageView;
import com.applovin.impl.g4_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.jb;
import com.yandex.mobile.ads.impl.ii;
import com.yandex.mobile.ads.impl.u51;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import app.callbacks.CallbackRunnable;
import logging.FileLogger;
import surfaces.SurfaceController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void bufferedLinesAreAppendedToTheLogFile() throws Exception {
        // Writing needs external storage to be mounted, so the state is set explicitly rather than
        // left to the default.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FileLogger.LogBuffer buffer = new FileLogger.LogBuffer();
        buffer.pendingLines.add("first");
        buffer.pendingLines.add("second");
        // Kind 1 drains pendingLines into a file in the "Log" directory of external storage, named
        // with a fixed prefix, three dot-separated two-digit groups and a .log suffix.
        new DispatchRunnable(buffer, 1).run();
        File file = buffer.logFile;
        assertNotNull(file);
        assertTrue(file.getName().matches("Bugly_\\d\\d\\.\\d\\d\\.\\d\\d\\.log"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Log"), file.getParentFile());

        // A second run must reuse the file picked by the first and append to it, which the
        // combined contents below confirm.
        buffer.pendingLines.add("third");
        new DispatchRunnable(buffer, 1).run();
        assertEquals(file, buffer.logFile);
        // Every line ends in a carriage return and line feed, and the three lines from two runs
        // appear in queue order.
        assertEquals("first\r\nsecond\r\nthird\r\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The working buffer is emptied once its contents are written.
        assertEquals(0, buffer.buffer.length());

        // A run while another writes leaves the queue alone.
        buffer.isWriting = true;
        // While isWriting is set, run returns without draining, so this line stays queued.
        buffer.pendingLines.add("later");
        new DispatchRunnable(buffer, 1).run();
        assertEquals(1, buffer.pendingLines.size());
    }

    @Test
    public void linesAreDroppedWithoutMountedStorage() {
        // Read-only storage counts as not mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        FileLogger.LogBuffer buffer = new FileLogger.LogBuffer();
        buffer.pendingLines.add("lost");
        new DispatchRunnable(buffer, 1).run();
        // The pending lines are discarded even though nothing was written, and no log file is
        // chosen.
        assertTrue(buffer.pendingLines.isEmpty());
        assertNull(buffer.logFile);
    }

    @Test
    public void surfaceIsReleasedOnceAndListenersHearIt() {
        SurfaceController controller = new SurfaceController();
        int[] heard = {0};
        controller.listeners.add(() -> heard[0]++);
        controller.surfaceTexture = new SurfaceTexture(0);
        controller.surface = new Surface(controller.surfaceTexture);
        // Kind 99 releases the surface and its texture, clears both fields and notifies the
        // listeners. The second run finds both fields already null and notifies nobody, so the
        // listeners hear the release exactly once.
        new DispatchRunnable(controller, 99).run();
        new DispatchRunnable(controller, 99).run();
        assertEquals(1, heard[0]);
        assertNull(controller.surface);
        assertNull(controller.surfaceTexture);
    }

    @Test
    public void backHandlingReachesTheActivity() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
        // CallbackRunnable kind 1 hands the activity's OnBackInvokedDispatcher to the
        // OnBackPressedDispatcher.
        new CallbackRunnable(1, activity, dispatcher).run();
        assertEquals(activity.getOnBackInvokedDispatcher(), dispatcher.invokedDispatcher);
        // DispatchRunnable kind 2 finishes the activity.
        new DispatchRunnable(activity, 2).run();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sdkStepsReachTheirHandlers() {
        AdParseConsumer parser = new AdParseConsumer();
        parser.pending.add("<VAST/>");
        // This constructor takes a tag object in place of an int kind; the run moves the pending
        // item into consumed.
        new DispatchRunnable(parser, new adparse.AdParseTag("vast")).run();
        assertEquals(java.util.List.of("<VAST/>"), parser.consumed);

        g4_2 applovinTask = new g4_2();
        com.applovin.impl.sdk.f applovinSdk = new com.applovin.impl.sdk.f();
        MaxNativeAdView nativeView = new MaxNativeAdView();
        com.ironsource.lifecycle.b_2 lifecycle = new com.ironsource.lifecycle.b_2();
        ii yandexListener = new ii();
        u51 yandexTask = new u51();
        // Kinds 3, 4, 5, 8, 9 and 10 each run their own target once, and each target counts its
        // runs.
        new DispatchRunnable(applovinTask, 3).run();
        new DispatchRunnable(applovinSdk, 4).run();
        new DispatchRunnable(nativeView, 5).run();
        new DispatchRunnable(lifecycle, 8).run();
        new DispatchRunnable(yandexListener, 9).run();
        new DispatchRunnable(yandexTask, 10).run();
        assertEquals(6, applovinTask.runs + applovinSdk.runs + nativeView.runs + lifecycle.runs + yandexListener.runs + yandexTask.runs);

        boolean[] fetched = {false};
        // The cast gives the lambda a functional type, which a lambda needs before it can be
        // passed as an argument; kind 6 then invokes it.
        new DispatchRunnable((com.facebook.internal.FetchedAppGateKeepersManager.Callback) () -> fetched[0] = true, 6).run();
        assertTrue(fetched[0]);
        com.google.android.material.textfield.f endIcon = new com.google.android.material.textfield.f();
        new DispatchRunnable(endIcon, 7).run();
        assertTrue(endIcon.state);
        jb banner = new jb();
        new DispatchRunnable(banner, 11).run();
        assertTrue(banner.loaded);

        io.bidmachine.c_2 ad = new io.bidmachine.c_2();
        // Kind 12 with no dialog in u must return without throwing; once a shown dialog is set,
        // the same kind dismisses it.
        new DispatchRunnable(ad, 12).run();
        ad.u = new Dialog(RuntimeEnvironment.getApplication());
        ad.u.show();
        new DispatchRunnable(ad, 12).run();
        assertTrue(!ad.u.isShowing());

        tasks.StatisticsReporter statistics = new tasks.StatisticsReporter();
        statistics.record("start");
        // Kind 13 runs after a single record call and leaves exactly one entry in eventMap.
        new DispatchRunnable(statistics, 13).run();
        assertEquals(1, statistics.eventMap.size());

        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // CallbackRunnable kind 9 puts the bitmap on the image view, wrapped in a BitmapDrawable.
        new CallbackRunnable(9, image, bitmap).run();
        assertEquals(bitmap, ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap());
    }
}
