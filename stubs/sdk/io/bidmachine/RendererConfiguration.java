// Stand-in for BidMachine's renderer configuration (io.bidmachine): how an ad is drawn.
package io.bidmachine;

public class RendererConfiguration {
}
