/*
 * Holds two values and hands them on through one of two interfaces: as a consumer it passes them
 * with the parse result to VideoClicksParser.b, and as a ListenerSet event it passes them to an
 * AnalyticsListener. Which constructor built the instance decides what target and data hold, so
 * only the matching method's casts succeed.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.List;

public final class h implements ListenerSet.Event, NonNullConsumer {
    public final Object target;
    public final Object data;

    /**
     * Build with this constructor only when the instance will be used as a consumer.
     */
    public h(VideoClicks.Builder builder, List list) {
        this.target = builder;
        this.data = list;
    }

    @Override
    public void accept(Object object) {
        VideoClicksParser.b((VideoClicks.Builder)this.target, (List)this.data, (ParseResult)object);
    }

    @Override
    public void invoke(Object object) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
        Format format = (Format)this.data;
        ((AnalyticsListener)object).c(eventTime, format);
    }

    public h(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.target = eventTime;
        this.data = format;
    }
}
