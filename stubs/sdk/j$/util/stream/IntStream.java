// Stand-in for the desugared JDK library (j$.util.stream): an int stream.
package j$.util.stream;

/**
 * Empty here, while the desugared IntStream declares every java.util.stream.IntStream operation.
 */
public interface IntStream {
}
