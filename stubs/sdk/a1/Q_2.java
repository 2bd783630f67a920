// Stand-in for media3's track group (a1, shrunk): b is its length.
package a1;

public class Q_2 {
    public final int b;

    public Q_2(int b) {
        this.b = b;
    }
}
