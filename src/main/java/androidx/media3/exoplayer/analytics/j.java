package androidx.media3.exoplayer.analytics;

import android.content.Context;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaLoadData;

import versions.VersionInfo;

import components.Container;
import components.ContextFactory;

import versions.LibraryVersions;

/**
 * b and c carry different types depending on the interface used. Under create they are a String
 * and a binder; under invoke they are event data.
 */
public final class j
implements ListenerSet.Event,
ContextFactory {
    public final Object b;
    public final Object c;

    public j(Object object, Object object2) {
        this.b = object;
        this.c = object2;
    }

    @Override
    public Object create(Container container) {
        String string = (String)this.b;
        // The Context is resolved from the container at call time, not at construction.
        String string2 = ((LibraryVersions.Extractor<Context>)this.c).extract(container.resolve(Context.class));
        return new VersionInfo(string, string2);
    }

    @Override
    public void invoke(Object object) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.b;
        MediaLoadData mediaLoadData = (MediaLoadData)this.c;
        ((AnalyticsListener)object).u(eventTime, mediaLoadData);
    }
}
