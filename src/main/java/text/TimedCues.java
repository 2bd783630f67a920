/*
 * Holds an untyped cue list with a start and duration in microseconds; startTimeUs 1_000_000 with
 * durationUs 500_000 covers one to one and a half seconds.
 */
package text;

import java.util.List;

/** Cues with their start time and duration in microseconds. */
public class TimedCues {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
