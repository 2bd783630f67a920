// Stand-in for media3's playback info (R8-renamed g6.O_2): g is the loading flag.
package g6;

public final class O_2 {
    public final boolean g;

    public O_2(boolean g) {
        this.g = g;
    }
}
