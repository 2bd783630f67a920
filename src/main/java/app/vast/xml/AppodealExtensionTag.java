/*
 * Parses one Extension element, starting on its start tag. It reads the attributes first, then
 * stores each child element's trimmed text under that child's name, and leaves the parser on the
 * Extension end tag.
 */
package app.vast.xml;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Consumes an Extension of type "appodeal" and keeps the text of each child by name. */
public final class AppodealExtensionTag extends ExtensionTag {
    @NonNull
    public final HashMap<String, String> values = new HashMap<>();

    public AppodealExtensionTag(@NonNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        parseAttributes(xmlPullParser);
        xmlPullParser.require(XmlPullParser.START_TAG, null, "Extension");
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {
                String name = xmlPullParser.getName();
                // readText leaves the parser on the child's end tag, which the loop's next call
                // steps past. A child name that appears twice keeps the text of the later one.
                values.put(name, VastTag.readText(xmlPullParser));
            }
        }
        xmlPullParser.require(XmlPullParser.END_TAG, null, "Extension");
    }
}
