// Stand-in for a BidMachine media3 player type (io.bidmachine.media3.exoplayer.d_2): the type only.
package io.bidmachine.media3.exoplayer;

public class d_2 {
}
