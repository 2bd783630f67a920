// Stand-in for the BidMachine SDK (io.bidmachine): c describes the networks of a request.
package io.bidmachine;

import java.util.List;

public final class BidMachine {
    public static Object c(String name, List networks) {
        return String.format("%s (networks - %s)", name, networks);
    }

    public static Object a(String message) {
        return "BidMachine - " + message;
    }

    public static Object d(Boolean enabled) {
        return "BidMachine test mode - " + enabled;
    }

    public static Object g(String message) {
        return "BidMachine event - " + message;
    }

    public static Object f(String message) {
        return "BidMachine initialize - " + message;
    }
}
