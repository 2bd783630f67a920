/*
 * Describes a video frame immutably: its width, its height, a rotation that has not yet been
 * applied, and the ratio of pixel width to pixel height. equals and hashCode both use all four
 * fields, so sizes that are equal also hash alike.
 */
package app.playback.events;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import media.BundleConvertible;
import app.util.Platform;

public final class VideoSize implements BundleConvertible {
    /**
     * Assigned in the static block rather than at its declaration, so Java does not treat it as a
     * compile-time constant.
     */
    public static final int ZERO;
    @IntRange
    public final int height;
    @FloatRange
    public final float pixelWidthHeightRatio;
    @IntRange
    public final int unappliedRotationDegrees;
    @IntRange
    public final int width;

    static {
        ZERO = 0;
        int i = Platform.version;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
    }

    /**
     * Values are stored exactly as given; the range annotations are checked by lint only, never at
     * run time.
     */
    public VideoSize(@IntRange int width, @IntRange int height, @IntRange int unappliedRotationDegrees, @FloatRange float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize)) {
            return false;
        }
        VideoSize videoSize = (VideoSize) obj;
        // Equal only when all four fields match exactly; the ratio is compared with float ==.
        if (this.width == videoSize.width && this.height == videoSize.height && this.unappliedRotationDegrees == videoSize.unappliedRotationDegrees && this.pixelWidthHeightRatio == videoSize.pixelWidthHeightRatio) {
            return true;
        }
        return false;
    }

    /**
     * Mixes width, height and rotation with multiplier 31, then adds the raw bits of the ratio.
     * For example, 1920x1080 with rotation 0 and ratio 1.0f gives 64701247 + 1065353216 =
     * 1130054463.
     */
    @Override
    public final int hashCode() {
        // Int arithmetic wraps silently, so a large width or large ratio bits can give a negative
        // hash rather than an error.
        return Float.floatToRawIntBits(this.pixelWidthHeightRatio) + ((((((217 + this.width) * 31) + this.height) * 31) + this.unappliedRotationDegrees) * 31);
    }
}
