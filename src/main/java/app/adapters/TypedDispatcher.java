/*
 * Serves as yet another multi-interface callback, with the type code choosing the branches of
 * apply, invoke, create and isValid. For any code other than 12, create builds a VersionPublisher
 * from every VersionInfo in the lookup, sharing a single VersionRegistry that is created lazily
 * under a lock. The tooltip methods forward to TooltipRules. The static helpers do small
 * arithmetic and message building.
 */
package app.adapters;

import android.app.LocaleManager;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.applovin.impl.f5_2;
import com.applovin.impl.v2_2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.yandex.div.core.DivTooltipRestrictor;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.internal.parser.ValueValidator;

import java.nio.file.StandardOpenOption;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import playback.PlaybackListener;
import components.ComponentLookup;
import components.InstanceFactory;
import divmodel.TooltipModel;
import events.ListenerRegistry;
import pairs.ValuePair;
import playback.ListenerCollection;
import tooltips.TooltipRules;
import transforms.Transformer;
import listeners.EventFlags;
import versions.VersionInfo;
import versions.VersionPublisher;
import versions.VersionRegistry;

public final class TypedDispatcher implements ListenerCollection.Event, ListenerSet.Event,
                                       Function,
                                       FeatureManager.Callback,
                                       TextInputLayout.e,
                                       ListenerRegistry.IterationFinishedEvent, InstanceFactory, ValueValidator,
                                       Transformer, DivTooltipRestrictor {
    /**
     * Set once. The typed constructors choose 0 and 3, and the int constructor accepts any code.
     */
    public final int type;

    /**
     * Example: scaledSum(2, 3, 1, 4) is (6 + 1) * 4, which is 28. Large inputs wrap under int
     * overflow.
     */
    public static int scaledSum(int value, int factor, int offset, int scale) {
        return (value * factor + offset) * scale;
    }

    public static LocaleManager asLocaleManager(Object service) {
        return (LocaleManager) service;
    }

    /**
     * Appends "null" when the error has no message, and returns all of the builder's text, not
     * just the message.
     */
    public static String appendMessage(Throwable error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    public static StandardOpenOption createNewOption() {
        return StandardOpenOption.CREATE_NEW;
    }

    @Override
    public void invoke(Object obj, EventFlags flags) {
        // Only casts the listener, so a listener that is not a PlaybackListener throws
        // ClassCastException; the flags are unused.
        PlaybackListener playbackListener = (PlaybackListener) obj;
    }

    @Override
    public Object apply(Object obj) {
        // Code 6 converts an f5_2 through v2_2.t. Every other code returns the first member of a
        // ValuePair.
        switch (this.type) {
            case 6:
                return v2_2.t((f5_2) obj);
            default:
                return ((ValuePair) obj).first;
        }
    }

    public TypedDispatcher(BuilderSetterConsumer.EventTime eventTime, int value) {
        this.type = 0;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((BuilderSetterConsumer) obj).getClass();
                return;
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Code 12 returns the executor held in ExecutorsRegistrar.a. Every other code builds a
        // publisher.
        switch (this.type) {
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                Set versionSet = lookup.getAll(VersionInfo.class);
                VersionRegistry registry = VersionRegistry.instance;
                // Checking before locking skips synchronization once the registry exists.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        // Checking again inside the lock means that when two threads race, only
                        // one of them creates and stores a registry.
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new VersionPublisher(versionSet, registry);
        }
    }

    public TypedDispatcher(AnalyticsListener.EventTime eventTime, Exception exc) {
        this.type = 3;
    }

    @Override
    public boolean isValid(Object value) {
        switch (this.type) {
            case 13:
                return (Long) value >= 0L;
            case 14:
                return (Long) value >= 0L;
            case 15:
                // Unlike the other adapters, code 15 here sets no upper bound, so 2.5 passes and
                // only negative values fail.
                return (Double) value >= 0.0;
            case 16:
                return (Long) value >= 0L;
            default:
                return (Long) value >= 0L;
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        ActivityLifecycleTracker.c(enabled);
    }

    public TypedDispatcher(int type) {
        this.type = type;
    }

    @Override
    public boolean canShowTooltip(Div2View div2View,
                                  View view,
                                  TooltipModel tooltip,
                                  boolean multiple) {
        return TooltipRules.canShowTooltip(div2View, view, tooltip, multiple);
    }

    @Override
    public DivTooltipRestrictor.DivTooltipShownCallback getTooltipShownCallback() {
        // The call receives this dispatcher, but the method returns null in every case.
        TooltipRules.getTooltipShownCallback(this);
        return null;
    }
}
