// Stand-in for Media3 ExoPlayer's audio sink (androidx.media3.exoplayer.audio): skipped output counted in k0, reported through s.
package androidx.media3.exoplayer.audio;

public class DefaultAudioSink {
    public long k0;
    public final Listener s = new Listener();

    public static class Listener {
        public int reports;

        public void a() {
            reports++;
        }
    }
}
