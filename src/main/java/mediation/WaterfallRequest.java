/*
 * A request named only by its label, which is set once and never changed.
 */
package mediation;

/** One request of a mediation waterfall; the label names it in logs. */
public class WaterfallRequest {
    public final String label;

    public WaterfallRequest(String label) {
        this.label = label;
    }
}
