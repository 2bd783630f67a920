/*
 * Packs one span of a Spanned text into a Bundle of plain values under the KEY_ constants, so a
 * reader can rebuild the span from its range, flags, type code and optional parameters.
 */
package captions;

import android.os.Bundle;
import android.text.Spanned;

/** Writes one span of a caption's text: its range, flags, type code and parameters. */
public final class CaptionSpans {
    public static final String KEY_START = "start";
    public static final String KEY_END = "end";
    public static final String KEY_FLAGS = "flags";
    public static final String KEY_TYPE = "type";
    public static final String KEY_PARAMS = "params";

    public static Bundle toBundle(Spanned text, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        // Start, end and flags come from the text itself, so the span must already be attached to
        // text for the stored range to mean anything.
        bundle.putInt(KEY_START, text.getSpanStart(span));
        bundle.putInt(KEY_END, text.getSpanEnd(span));
        bundle.putInt(KEY_FLAGS, text.getSpanFlags(span));
        bundle.putInt(KEY_TYPE, type);
        // A null params writes no KEY_PARAMS entry at all, so a reader must treat a missing key as
        // no parameters.
        if (params != null) bundle.putBundle(KEY_PARAMS, params);
        return bundle;
    }
}
