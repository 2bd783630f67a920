/*
 * Declares a one-method contract for anything that must free its resources.
 */
package resources;

public final class ResourcePool {
    public interface Releasable {
        void release();
    }
}
