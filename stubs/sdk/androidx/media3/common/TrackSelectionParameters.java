// Stand-in for AndroidX Media3's track selection parameters (androidx.media3.common).
package androidx.media3.common;

public class TrackSelectionParameters {
}
