/*
 * Parses an AdVerifications element into a list of verification entries, each with an optional
 * JavaScript resource and parameters text. The constructor must be called with the pull parser on
 * the AdVerifications start tag and leaves it on the matching end tag, with require checks at both
 * ends. Unknown children at either level are passed to VastTag.skip.
 */
package app.vast.xml;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AdVerificationsTag extends ExtensionTag {
    @NonNull
    public final ArrayList verifications;

    public AdVerificationsTag(@NonNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super();
        this.parseAttributes(xmlPullParser);
        this.verifications = new ArrayList();

        xmlPullParser.require(XmlPullParser.START_TAG, null, "AdVerifications");
        // Each branch must leave the parser on its child's end tag, so the first END_TAG seen here
        // is this element's own.
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String nestedTag = xmlPullParser.getName();
            if (VastTag.namesEqual(nestedTag, "Verification")) {
                VerificationTag verification = new VerificationTag();
                verification.parseAttributes(xmlPullParser);
                xmlPullParser.require(XmlPullParser.START_TAG, null, "Verification");
                // Same pattern one level down; a repeated JavaScriptResource or
                // VerificationParameters replaces the earlier value.
                while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String nestedNestedTag = xmlPullParser.getName();
                    if (VastTag.namesEqual(nestedNestedTag, "JavaScriptResource")) {
                        JavaScriptResourceTag javaScriptResource = new JavaScriptResourceTag();
                        javaScriptResource.parseAttributes(xmlPullParser);
                        verification.javaScriptResource = javaScriptResource;
                    } else if (VastTag.namesEqual(nestedNestedTag, "VerificationParameters")) {
                        verification.parameters = VastTag.readText(xmlPullParser);
                    } else {
                        VastTag.skip(xmlPullParser);
                    }
                }
                xmlPullParser.require(XmlPullParser.END_TAG, null, "Verification");
                // An entry is added even when none of its children were recognized.
                this.verifications.add(verification);
            } else {
                VastTag.skip(xmlPullParser);
            }
        }
        xmlPullParser.require(XmlPullParser.END_TAG, null, "AdVerifications");
    }
}
