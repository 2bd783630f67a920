/*
 * An enum of two visibility sources; their ordinals follow declaration order.
 */
package core;

public enum VisibilitySource {
    BidMachine, All
}
