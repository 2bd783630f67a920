// Stand-in for Yandex DivKit's video scale (m5, shrunk).
package m5;

public enum ic {
    FILL, NO_SCALE, FIT
}
