/*
 * volatile makes a write on one thread visible to readers on other threads.
 */
package flags;

/** A flag that a posted task raises. */
public final class FlagHolder {
    public volatile boolean flag;
}
