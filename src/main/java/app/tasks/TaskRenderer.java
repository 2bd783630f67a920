/*
 * A resource that can be released; Holder keeps one instance of it.
 */
package app.tasks;

public interface TaskRenderer {
    void release();

    final class Holder {
        public final TaskRenderer resource;

        public Holder(TaskRenderer resource) {
            this.resource = resource;
        }
    }
}
