/*
 * Orders objects by the score a supplied provider gives them, highest score first.
 */
package app.parse.adapters;

import java.util.Comparator;

/** Orders items by descending score. */
public final class DescendingScoreComparator implements Comparator {
  public final CodecScoring.ScoreProvider scorer;

  public DescendingScoreComparator(CodecScoring.ScoreProvider scorer) {
    this.scorer = scorer;
  }

  @Override
  public final int compare(Object o1, Object o2) {
    CodecScoring.ScoreProvider scorer = this.scorer;
    // Subtracting the first score from the second puts higher scores first: scores 1 and 0 give
    // -1, so the first object sorts ahead.
    return scorer.getScore(o2) - scorer.getScore(o1);
  }
}
