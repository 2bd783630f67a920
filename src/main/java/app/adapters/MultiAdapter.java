/*
 * Two-slot callback adapter: first and second hold the pair of objects that each interface method
 * needs, and type picks the branch in invoke. Its main logic is create, which turns a track group
 * into a list of video-track entries. For each entry, create records whether the format is small
 * enough for the configured viewport. The other methods cast the two slots to their expected types
 * and forward them to static helpers or listeners.
 */
package app.adapters;

import android.graphics.Point;

import adinfo.AdDescriber;
import adinfo.AdInstance;
import app.parse.adapters.ModeAdapter;
import source.LoadData;
import app.tasks.TrackGroupData;
import lists.FixedList;
import lists.ReadOnlyList;
import logs.MessageSupplier;
import playback.TrackFormat;
import util.ListenerGroup;
import app.util.Platform;
import selection.TrackChooser;

import com.applovin.impl.a7_2;
import com.applovin.impl.i2_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.p2_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.vr0;
import com.yandex.mobile.ads.impl.wy;

import io.bidmachine.protobuf.Waterfall;

import java.util.List;

public final class MultiAdapter implements ListenerGroup.Event, p2_2.a_2, NonNullConsumer, vr0.a_2, TrackChooser.TrackInfo.Factory, MessageSupplier {
    public final Object first;
    public final Object second;
    /**
     * Read only by invoke: 0 delivers load data with its event context, and any other value
     * forwards to a static helper.
     */
    public final int type;

    public MultiAdapter(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(i2_2 input, o2_2 output) {
        a7_2.a((a7_2) this.first, (com.applovin.impl.sdk.k_2) this.second, input, output);
    }

    @Override
    public final ReadOnlyList create(int groupIndex, TrackGroupData group, int[] supports) {
        // When used through create, first must be the chooser settings and second an int array of
        // mixed-support values indexed by group index.
        TrackChooser.Settings settings = (TrackChooser.Settings) this.first;
        int mixedSupport = ((int[]) this.second)[groupIndex];
        int viewportWidth = settings.viewportWidth;
        int viewportHeight = settings.viewportHeight;
        boolean orientationMayChange = settings.viewportOrientationMayChange;
        int maxPixels;
        // If either viewport dimension is unbounded, maxPixels stays Integer.MAX_VALUE and every
        // track counts as within size.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            // Starts unbounded and is lowered to the smallest pixel count among formats that still
            // cover the fitted viewport size.
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < group.length; i++) {
                TrackFormat format = group.formats[i];
                int width = format.width;
                int height = format.height;
                // Formats with unknown or non-positive dimensions cannot set the cap.
                if (width > 0 && height > 0) {
                    int targetHeight;
                    int targetWidth;
                    // Swap the viewport when the track's orientation differs from it.
                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        targetHeight = viewportWidth;
                        targetWidth = viewportHeight;
                    } else {
                        targetWidth = viewportWidth;
                        targetHeight = viewportHeight;
                    }
                    // Compares aspect ratios by cross-multiplying instead of dividing. When
                    // scaledWidth >= scaledHeight, the track is at least as wide as the target
                    // box, so the box width is kept and the height is scaled up by ceiling
                    // division. Example: a 1920x1080 track in a 1280x720 viewport gives 1382400 on
                    // both sides, so the point is (1280, divideUp(1382400, 1920)) = (1280, 720).
                    int scaledWidth = width * targetHeight;
                    int scaledHeight = height * targetWidth;
                    Point point;
                    if (scaledWidth >= scaledHeight) {
                        point = new Point(targetWidth, Platform.divideUp(scaledHeight, width));
                    } else {
                        point = new Point(Platform.divideUp(scaledWidth, height), targetHeight);
                    }
                    int formatWidth = format.width;
                    int pixels = formatWidth * height;
                    // A format qualifies when both of its dimensions reach 98% of the fitted
                    // point, truncated to int. For the point (1280, 720) the thresholds are 1254
                    // and 705, so a 1280x720 format qualifies with 921600 pixels. If no format
                    // qualifies, maxPixels stays unbounded.
                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        FixedList.Iter emptyIterator = FixedList.EMPTY_ITERATOR;
        FixedList.Builder builder = new FixedList.Builder<>();
        for (int i = 0; i < group.length; i++) {
            TrackFormat format = group.formats[i];
            int width = format.width;
            int height;
            int pixelCount;
            // A width or height of -1 marks it as unknown; the pixel count then becomes -1, which
            // fails the cap unless no cap applies.
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            // Each format becomes exactly one VideoTrack, carrying its own support value from
            // supports[i] and the group-wide mixed support value.
            builder.add(new TrackChooser.VideoTrack(groupIndex, group, i, settings, supports[i], mixedSupport, withinMaxSize));
        }
        return builder.build();
    }

    @Override
    public final void accept(Object result) {
        CreativeParser.e((Creative.Builder) this.first, (List) this.second, (ParseResult) result);
    }

    @Override
    public final Object get() {
        // Builds the paid-event log text from the ad's description followed by its estimated
        // price, wrapped in parentheses.
        return ModeAdapter.concatStrings("onPaidEvent (", AdDescriber.describe(((AdInstance) this.first).info), ", ", AdDescriber.describePrice((Waterfall.Result.EstimatedPrice) this.second), ")");
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.type) {
            case 0: {
                // Type 0 forwards the stored event context and load data together to the listener.
                Listener.EventContext eventContext = (Listener.EventContext) this.first;
                LoadData loadData = (LoadData) this.second;
                ((Listener) listener).onLoadData(eventContext, loadData);
                return;
            }
            default: {
                wy.p((ed.a_2) this.first, (String) this.second, (ed) listener);
                return;
            }
        }
    }
}
