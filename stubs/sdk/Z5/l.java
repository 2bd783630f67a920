// Stand-in for media3's flag set (Z5, shrunk).
package Z5;

public class l {
}
