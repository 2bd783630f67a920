/*
 * Wraps ScoreProvider, which gives an int score to a codec passed as an Object.
 */
package app.parse.adapters;

public final class CodecScoring {
    public interface ScoreProvider {
        int getScore(Object codec);
    }
}
