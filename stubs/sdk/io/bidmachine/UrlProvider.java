// Stand-in for BidMachine's endpoint provider (io.bidmachine): a builds its log message.
package io.bidmachine;

public final class UrlProvider {
    public static Object a(String url) {
        return "Endpoint - " + url;
    }
}
