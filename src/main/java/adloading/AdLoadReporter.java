/*
 * Stores only the placement label, set once by the constructor.
 */
package adloading;

/** Reports the loads of one ad placement, named by its label in the log. */
public final class AdLoadReporter {
    public final String label;

    public AdLoadReporter(String label) {
        this.label = label;
    }
}
