// Stand-in for BidMachine's rendering back handler (io.bidmachine.rendering.internal): counts back presses.
package io.bidmachine.rendering.internal;

public class a_2 {
    public int backPresses;

    public void a() {
        backPresses++;
    }
}
