/*
 * Declares GuardedTask, a unit of work that returns an untyped result.
 */
package guard;

public final class SyncGuard {
    /** Work run while the guard is held. */
    public interface GuardedTask {
        Object execute();
    }
}
