/*
 * Two placements; MraidView.Builder requires one at construction.
 */
package app.gesture;

public enum PlacementType {
    INLINE, INTERSTITIAL
}
