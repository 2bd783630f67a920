/*
 * Holds a single int id constant in a nested holder class that cannot be instantiated.
 */
package androidx.lifecycle.runtime;

public final class LifecycleResources {

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131363129;

        private id() {
        }
    }
}
