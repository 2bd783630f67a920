package androidx.media3.exoplayer.analytics;

import android.content.Context;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaLoadData;

import versions.VersionInfo;

import components.Container;
import components.ContextFactory;

import versions.LibraryVersions;

/**
 * target and data carry different types depending on the interface used. Under create they are a String
 * and a binder; under invoke they are event data.
 */
public final class j
implements ListenerSet.Event,
ContextFactory {
    public final Object target;
    public final Object data;

    public j(Object object, Object object2) {
        this.target = object;
        this.data = object2;
    }

    @Override
    public Object create(Container container) {
        String string = (String)this.target;
        // The Context is resolved from the container at call time, not at construction.
        String string2 = ((LibraryVersions.Extractor<Context>)this.data).extract(container.resolve(Context.class));
        return new VersionInfo(string, string2);
    }

    @Override
    public void invoke(Object object) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
        MediaLoadData mediaLoadData = (MediaLoadData)this.data;
        ((AnalyticsListener)object).u(eventTime, mediaLoadData);
    }
}
