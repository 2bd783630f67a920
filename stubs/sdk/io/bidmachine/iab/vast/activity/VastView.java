// Stand-in for BidMachine's VAST view (io.bidmachine.iab.vast.activity): a reacts to a finished URL open by closing the view.
package io.bidmachine.iab.vast.activity;

public class VastView {
    public boolean closed;

    public void a() {
        closed = true;
    }
}
