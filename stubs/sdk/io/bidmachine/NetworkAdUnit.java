// Stand-in for BidMachine's network ad unit (io.bidmachine): one placement of an ad network.
package io.bidmachine;

public class NetworkAdUnit {
    private final String id;

    public NetworkAdUnit(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
