// Stand-in for the BidMachine SDK's network config (io.bidmachine): the network's name.
package io.bidmachine;

public class NetworkConfig {
    public final String networkName;

    public NetworkConfig(String networkName) {
        this.networkName = networkName;
    }
}
