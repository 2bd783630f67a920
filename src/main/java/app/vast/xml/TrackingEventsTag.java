/*
 * Parses a TrackingEvents element from its start tag to its end tag. It groups the urls of its
 * Tracking children by their event attribute, in document order, and skips any other child whole.
 */
package app.vast.xml;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Consumes a TrackingEvents element; events maps each event name to its tracking URLs. */
public final class TrackingEventsTag extends VastTag {
    @NonNull
    public final HashMap<String, ArrayList<String>> events = new HashMap<>();

    public TrackingEventsTag(@NonNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.require(XmlPullParser.START_TAG, null, "TrackingEvents");
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (VastTag.namesEqual(xmlPullParser.getName(), "Tracking")) {
                // Read before readText, because attributes are only available while the parser is
                // on the start tag.
                String event = xmlPullParser.getAttributeValue(null, "event");
                String url = VastTag.readText(xmlPullParser);
                // A Tracking with no event attribute or with empty text is dropped. Event values
                // match exactly, including case, whereas element names ignore case. For example,
                // two start trackings give events["start"] = [url1, url2].
                if (event != null && !url.isEmpty()) {
                    ArrayList<String> urls = events.get(event);
                    if (urls == null) {
                        urls = new ArrayList<>();
                        events.put(event, urls);
                    }
                    urls.add(url);
                }
            } else {
                VastTag.skip(xmlPullParser);
            }
        }
        xmlPullParser.require(XmlPullParser.END_TAG, null, "TrackingEvents");
    }
}
