/*
 * Wraps the list of TimedCues it is given, keeping that list itself rather than a copy.
 */
package text;

import java.util.List;

/** A subtitle made of timed cue groups, in the order they were parsed. */
public class TimedCuesSubtitle {
    public final List<TimedCues> cues;

    public TimedCuesSubtitle(List<TimedCues> cues) {
        this.cues = cues;
    }
}
