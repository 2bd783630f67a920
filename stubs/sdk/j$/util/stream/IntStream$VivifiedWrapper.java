// Stand-in for the desugared JDK library (j$.util.stream): wraps a java.util.stream.IntStream.
package j$.util.stream;

public final class IntStream$VivifiedWrapper implements IntStream {
    private final java.util.stream.IntStream stream;

    /**
     * The stream is held but no operation is forwarded to it, unlike the library's wrapper.
     */
    private IntStream$VivifiedWrapper(java.util.stream.IntStream stream) {
        this.stream = stream;
    }

    public static IntStream convert(java.util.stream.IntStream stream) {
        return stream == null ? null : new IntStream$VivifiedWrapper(stream);
    }
}
