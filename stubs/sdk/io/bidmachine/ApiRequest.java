// Stand-in for BidMachine's API request (io.bidmachine): a builds the failure text of a connection.
package io.bidmachine;

import java.net.URLConnection;

public final class ApiRequest {
    public static Object a(Throwable error, URLConnection connection) {
        return "Request to " + connection.getURL() + " failed: " + error.getMessage();
    }
}
