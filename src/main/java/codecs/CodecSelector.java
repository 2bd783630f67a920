/*
 * Declares ScoreProvider, a callback that returns an int for one codec through isSupportedCodec.
 */
package codecs;

public final class CodecSelector {
    public interface ScoreProvider<T> {
        int isSupportedCodec(T codec);
    }
}
