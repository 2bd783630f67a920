/*
 * Two kinds of event: Appear has ordinal 0 and Disappear has ordinal 1.
 */
package events;

/** What happened to a tracked view. */
public enum EventKind {
    Appear,
    Disappear
}
