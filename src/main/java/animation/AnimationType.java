/*
 * Two values in declared order: Appear has ordinal 0 and Disappear ordinal 1.
 */
package animation;

public enum AnimationType {
    Appear, Disappear
}
