/*
 * Holds color values and HDR bytes; BUNDLE_CREATOR rebuilds them from a Bundle, where a missing
 * int key gives -1 and a missing byte array gives null.
 */
package video;

import media.BundleConvertible;

/** A video's color space, range, transfer function and HDR static info; -1 when unknown. */
public final class ColorSettings implements BundleConvertible {
    /**
     * These names must match those used to write the Bundle, or the fields read back as -1.
     */
    public static final String KEY_COLOR_SPACE = "colorSpace";
    public static final String KEY_COLOR_RANGE = "colorRange";
    public static final String KEY_COLOR_TRANSFER = "colorTransfer";
    public static final String KEY_HDR_STATIC_INFO = "hdrStaticInfo";
    public static final BundleConvertible.Creator BUNDLE_CREATOR = bundle -> new ColorSettings(
            bundle.getInt(KEY_COLOR_SPACE, -1), bundle.getInt(KEY_COLOR_RANGE, -1),
            bundle.getInt(KEY_COLOR_TRANSFER, -1), bundle.getByteArray(KEY_HDR_STATIC_INFO));

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorSettings(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        // The array is kept as given, not copied.
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
