/*
 * Holds the network object of one waterfall slot, typed only as Object.
 */
package waterfall;

/** One place in an ad waterfall: the network that fills it. */
public class WaterfallEntry {
    public final Object network;

    public WaterfallEntry(Object network) {
        this.network = network;
    }
}
