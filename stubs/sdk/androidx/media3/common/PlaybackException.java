// Stand-in for AndroidX Media3's playback error (androidx.media3.common).
package androidx.media3.common;

public class PlaybackException extends Exception {
}
