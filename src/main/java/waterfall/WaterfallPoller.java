/*
 * Holds the label of its waterfall; the label is fixed at construction.
 */
package waterfall;

/** Polls the ad networks of one waterfall, named by its label in the log. */
public final class WaterfallPoller {
    public final String label;

    public WaterfallPoller(String label) {
        this.label = label;
    }
}
