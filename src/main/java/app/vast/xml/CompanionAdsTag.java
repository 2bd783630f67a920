/*
 * Parses a CompanionAds element from its start tag to its end tag. It collects, in document order,
 * the trimmed text of every StaticResource, HTMLResource and IFrameResource found directly inside
 * each Companion. Every other element is skipped whole, and names match regardless of case.
 */
package app.vast.xml;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Consumes a CompanionAds element and keeps the resource of each Companion. */
public final class CompanionAdsTag extends VastTag {
    @NonNull
    public final ArrayList<String> resources = new ArrayList<>();

    public CompanionAdsTag(@NonNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.require(XmlPullParser.START_TAG, null, "CompanionAds");
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Skipping a non-Companion child whole means resource elements nested inside it are
            // never collected.
            if (!VastTag.namesEqual(xmlPullParser.getName(), "Companion")) {
                VastTag.skip(xmlPullParser);
                continue;
            }
            // This inner loop walks the children of one Companion and stops on the Companion's end
            // tag, which the outer loop's next call then steps past.
            while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = xmlPullParser.getName();
                if (VastTag.namesEqual(name, "StaticResource") || VastTag.namesEqual(name, "HTMLResource")
                        || VastTag.namesEqual(name, "IFrameResource")) {
                    // A Companion with several resources adds each of them, and a resource with
                    // empty text is still added as an empty string.
                    resources.add(VastTag.readText(xmlPullParser));
                } else {
                    VastTag.skip(xmlPullParser);
                }
            }
        }
        xmlPullParser.require(XmlPullParser.END_TAG, null, "CompanionAds");
    }
}
