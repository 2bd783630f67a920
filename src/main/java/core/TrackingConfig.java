/*
 * Immutable impression thresholds: a delay in milliseconds, the visible share of the view's area,
 * and two booleans. The constructor stores each argument exactly as given, so every field is fixed
 * once the object exists.
 */
package core;

/**
 * What a tracked view must show before its impression counts.
 */
public final class TrackingConfig {
    /**
     * Stored in milliseconds exactly as passed, with no conversion.
     */
    public final long impressionDelayMillis;
    /** Share of the view's area, 0 to 1. */
    public final float minVisiblePercent;
    public final boolean ignoreWindowFocus;
    public final boolean skipOverlapCheck;

    public TrackingConfig(long impressionDelayMillis, float minVisiblePercent, boolean ignoreWindowFocus, boolean skipOverlapCheck) {
        this.impressionDelayMillis = impressionDelayMillis;
        this.minVisiblePercent = minVisiblePercent;
        this.ignoreWindowFocus = ignoreWindowFocus;
        this.skipOverlapCheck = skipOverlapCheck;
    }
}
