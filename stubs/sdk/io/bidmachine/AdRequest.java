// Stand-in for the BidMachine SDK's ad request (io.bidmachine): c gives its log message.
package io.bidmachine;

public final class AdRequest {
    public static String c() {
        return "AdRequest expired";
    }
}
