/*
 * Holds one immutable caption cue built by Builder, whose defaults mark every optional number as
 * unset. The constructor copies each builder field, so later builder changes do not reach a built
 * Caption; the Bitmap and CharSequence objects themselves are shared. Each KEY_ constant names one
 * field as a string.
 */
package text;

import android.graphics.Bitmap;
import android.text.Layout;

/** A subtitle cue: text or bitmap, with its layout. UNSET marks an absent dimension or type. */
public final class Caption implements mediacore.Bundleable {
    /**
     * Every other finite float is greater than this value, so an == check against it tells unset
     * from any real line, position or size.
     */
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    /**
     * The lowest int, used as the unset marker for every type and anchor field.
     */
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    public static final String KEY_TEXT = "text";
    public static final String KEY_SPANS = "spans";
    public static final String KEY_TEXT_ALIGNMENT = "textAlignment";
    public static final String KEY_MULTI_ROW_ALIGNMENT = "multiRowAlignment";
    public static final String KEY_BITMAP = "bitmap";
    public static final String KEY_BITMAP_BYTES = "bitmapBytes";
    public static final String KEY_LINE = "line";
    public static final String KEY_LINE_TYPE = "lineType";
    public static final String KEY_LINE_ANCHOR = "lineAnchor";
    public static final String KEY_POSITION = "position";
    public static final String KEY_POSITION_ANCHOR = "positionAnchor";
    public static final String KEY_TEXT_SIZE = "textSize";
    public static final String KEY_TEXT_SIZE_TYPE = "textSizeType";
    public static final String KEY_SIZE = "size";
    public static final String KEY_BITMAP_HEIGHT = "bitmapHeight";
    public static final String KEY_WINDOW_COLOR = "windowColor";
    public static final String KEY_WINDOW_COLOR_SET = "windowColorSet";
    public static final String KEY_VERTICAL_TYPE = "verticalType";
    public static final String KEY_SHEAR_DEGREES = "shearDegrees";

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float textSize;
    public final int textSizeType;
    public final float size;
    public final float bitmapHeight;
    public final int windowColor;
    public final boolean windowColorSet;
    public final int verticalType;
    public final float shearDegrees;

    Caption(Builder b) {
        text = b.text;
        textAlignment = b.textAlignment;
        multiRowAlignment = b.multiRowAlignment;
        bitmap = b.bitmap;
        line = b.line;
        lineType = b.lineType;
        lineAnchor = b.lineAnchor;
        position = b.position;
        positionAnchor = b.positionAnchor;
        textSize = b.textSize;
        textSizeType = b.textSizeType;
        size = b.size;
        bitmapHeight = b.bitmapHeight;
        windowColor = b.windowColor;
        windowColorSet = b.windowColorSet;
        verticalType = b.verticalType;
        shearDegrees = b.shearDegrees;
    }

    public static final class Builder {
        public CharSequence text;
        public Layout.Alignment textAlignment;
        public Layout.Alignment multiRowAlignment;
        public Bitmap bitmap;
        /**
         * Text, the alignments and the bitmap start null; the numbers start unset, shearDegrees
         * starts at 0 and windowColorSet at false.
         */
        public float line = DIMEN_UNSET;
        public int lineType = TYPE_UNSET;
        public int lineAnchor = TYPE_UNSET;
        public float position = DIMEN_UNSET;
        public int positionAnchor = TYPE_UNSET;
        public float textSize = DIMEN_UNSET;
        public int textSizeType = TYPE_UNSET;
        public float size = DIMEN_UNSET;
        public float bitmapHeight = DIMEN_UNSET;
        /**
         * Opaque black in Android's ARGB int form; it stays the colour value even while
         * windowColorSet is false.
         */
        public int windowColor = 0xFF000000;
        public boolean windowColorSet;
        public int verticalType = TYPE_UNSET;
        public float shearDegrees;

        /**
         * Each call makes a new Caption from the current fields, so one Builder can produce
         * several cues.
         */
        public Caption build() {
            return new Caption(this);
        }
    }
}
