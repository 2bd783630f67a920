/*
 * Adapts one stored target to several callback interfaces, each method casting target to the type
 * it needs. type picks the branch in onValue, execute and get. In execute, 0 and 1 hand the value
 * to ConsumerUtils.dispatchSafely, and other types start a disappear animation. onValue treats 0
 * as a visibility tracker and other types as a VastView. toSampleIndex, provide and test ignore
 * type.
 */
package galdarel;

import android.view.View;

import animation.AnimationType;

import functions.Supplier;
import app.callbacks2.ResultCallback;
import app.callbacks2.ResultEntry;
import app.callbacks2.ResultHandler;

import callbacks.ConsumerUtils;
import callbacks.ErrorAwareConsumer;
import callbacks.ValueConsumer;

import com.smaato.sdk.core.util.fi.Predicate;

import di.Container;
import di.Provider;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.iab.vast.activity.VastView;

import media.SampleSeeker;
import seeker.StreamMetadata;

import text.Strings;

import ads.visibility.VisibilityTracker;

import util.MathUtil;

public final class PredicateCallback
        implements ErrorAwareConsumer, ValueConsumer, SampleSeeker.TimeConverter, Supplier, Predicate, Provider {
    public final int type;
    public final Object target;

    public PredicateCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void swallowError(Throwable throwable) {}

    private final void swallowFailure(Throwable throwable) {}

    @Override // media.SampleSeeker.TimeConverter
    public long toSampleIndex(long timeUs) {
        StreamMetadata streamMetadata = (StreamMetadata) this.target;
        // Converts microseconds to a sample index by multiplying by the sample rate before
        // dividing, then clamps to the valid range. For example, 2,500,000 microseconds at 44,100
        // Hz gives 110,250, which becomes 99,999 when there are 100,000 samples. Negative times
        // give 0.
        return MathUtil.clamp(timeUs * streamMetadata.sampleRate / 1000000L, 0L, streamMetadata.totalSamples - 1L);
    }

    @Override // callbacks.ErrorAwareConsumer
    public void onError(Throwable throwable) {
    }

    @Override // di.Provider
    public Object provide(Container container) {
        // Returns the stored target whatever container is passed.
        return this.target;
    }

    @Override // callbacks.ErrorAwareConsumer
    public void onValue(Object object) {
        switch (this.type) {
            case 0: {
                VisibilityTracker tracker = (VisibilityTracker) this.target;
                Boolean result = (Boolean) object;
                tracker.refresh();
                return;
            }
            default: {
                VastView vastView = (VastView) this.target;
                Boolean result = (Boolean) object;
                vastView.a();
                return;
            }
        }
    }

    @Override // callbacks.ValueConsumer
    public void execute(Object object) {
        switch (this.type) {
            case 0:
                ConsumerUtils.dispatchSafely(this, object);
                return;
            case 1:
                ConsumerUtils.dispatchSafely(this, object);
                return;
            default:
                ResultHandler resultHandler = (ResultHandler) this.target;
                ResultEntry result = (ResultEntry) object;
                ResultCallback resultCallback = new ResultCallback(resultHandler, result);
                // The entry is flagged as animating before the Disappear animation starts, and the
                // ResultCallback built from the handler and entry goes to the animator.
                result.setAnimating(true);
                resultHandler.animator.animate(result.getView(), AnimationType.Disappear, resultCallback);
                return;
        }
    }

    @Override // app.adapters.UtilityFunction
    public Object get() {
        switch (this.type) {
            case 4:
                // Type 4 formats the view with %s, which uses its toString.
                return String.format("Stop tracking - %s", (View) this.target);
            default:
                return Strings.concat("Fail to load rewarded (Can't find reserved GAMAd by network ad unit id - ",
                        ((NetworkAdUnit) this.target).getId(), ")");
        }
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public boolean test(Object object) {
        // A null argument gives false; the target itself must be a non-null String.
        return ((String) this.target).equals((String) object);
    }
}
