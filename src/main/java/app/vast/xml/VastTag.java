/*
 * The base class of the VAST element classes, driven by a pull parser that its callers position.
 * Subclasses list the attributes they keep in getAttributeNames. parseAttributes copies those that
 * are present into a per-instance map, and getAttribute reads them back. readText and skip both
 * start on a start tag and leave the parser on the matching end tag, which the parent loops in the
 * subclasses rely on.
 */
package app.vast.xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A VAST element: keeps the attributes named by getAttributeNames, read while the parser is on its
 * start tag.
 */
public class VastTag {
    private static final String[] NO_ATTRIBUTES = {};

    /**
     * One map per instance, filled only by parseAttributes.
     */
    private final HashMap<String, String> attributes = new HashMap<>();

    /**
     * A case-insensitive match that returns false for a null name, so Companion and companion both
     * match.
     */
    public static boolean namesEqual(@Nullable String name, @NonNull String expected) {
        return name != null && name.equalsIgnoreCase(expected);
    }

    /** Reads the element's text and leaves the parser on its end tag. */
    @NonNull
    public static String readText(@NonNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        // depth starts at 1 for the element the parser is on. Nested start tags raise it, so the
        // text of nested children is collected too: <a>x<b>y</b></a> gives xy.
        int depth = 1;
        while (depth > 0) {
            int event = xmlPullParser.next();
            if (event == XmlPullParser.TEXT) {
                text.append(xmlPullParser.getText());
            } else if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                // Running out of document before depth returns to 0 is reported as a parse error
                // instead of looping.
                throw new XmlPullParserException("Unexpected end of document", xmlPullParser, null);
            }
        }
        // Surrounding whitespace is removed, so an element that holds only spaces gives an empty
        // string.
        return text.toString().trim();
    }

    /** Moves from an element's start tag to its end tag, past everything inside. */
    public static void skip(@NonNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth > 0) {
            int event = xmlPullParser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of document", xmlPullParser, null);
            }
        }
    }

    /** Seconds of a VAST time "HH:MM:SS" or "HH:MM:SS.mmm"; -1 when there is none or it is malformed. */
    public static float parseTime(@Nullable String time) {
        if (time == null) {
            return -1;
        }
        // For example, 00:01:30.5 gives 0*3600 + 1*60 + 30.5 = 90.5, while 01:30 splits into two
        // parts and gives -1.
        String[] parts = time.trim().split(":");
        if (parts.length != 3) {
            return -1;
        }
        try {
            // Hours and minutes must be whole numbers; a non-numeric part throws
            // NumberFormatException, which is turned into -1.
            return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Float.parseFloat(parts[2]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @NonNull
    public String[] getAttributeNames() {
        return NO_ATTRIBUTES;
    }

    public void parseAttributes(@NonNull XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Only the names this class lists are copied, and an absent attribute leaves no entry, so
        // getAttribute returns null for it. This must run while the parser is on the start tag.
        for (String name : getAttributeNames()) {
            String value = xmlPullParser.getAttributeValue(null, name);
            if (value != null) {
                attributes.put(name, value);
            }
        }
    }

    @Nullable
    public String getAttribute(@NonNull String name) {
        return attributes.get(name);
    }
}
