// Stand-in for a shrunk BidMachine SDK object (io.bidmachine.c_2).
package io.bidmachine;

public class c_2 {
    public android.app.Dialog u;
}
