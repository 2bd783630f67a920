/*
 * Keeps type, width, height, delivery and bitrate as strings, then the element's trimmed text. The
 * numeric attributes stay strings, so whoever reads them must parse them.
 */
package app.vast.xml;

import androidx.annotation.NonNull;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** A MediaFile element; parseAttributes also reads its text (the file's URL) up to the end tag. */
public final class MediaFileTag extends VastTag {
    private static final String[] ATTRIBUTE_NAMES = {"type", "width", "height", "delivery", "bitrate"};

    @NonNull
    public String text = "";

    @NonNull
    @Override
    public String[] getAttributeNames() {
        return ATTRIBUTE_NAMES;
    }

    @Override
    public void parseAttributes(@NonNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // The order matters: the attributes are taken while the parser is on the start tag, before
        // readText advances it to the end tag.
        super.parseAttributes(xmlPullParser);
        text = VastTag.readText(xmlPullParser);
    }
}
