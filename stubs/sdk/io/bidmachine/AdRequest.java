// Stand-in for the BidMachine SDK's ad request (io.bidmachine): it carries its parameters; c gives its log message.
package io.bidmachine;

public class AdRequest {
    private final AdRequestParameters parameters;

    public AdRequest(AdRequestParameters parameters) {
        this.parameters = parameters;
    }

    public AdRequestParameters getAdRequestParameters() {
        return parameters;
    }

    public static String c() {
        return "AdRequest expired";
    }

    public static String i() {
        return "AdRequest destroyed";
    }

    public static Object g(AdRequest request, i8.b_2 message) {
        return message.get();
    }

    public static Object h(AdRequest request, i8.b_2 message) {
        return message.get();
    }

    public static Object a(String id, Double price) {
        return String.format("%s (price - %s)", id, price);
    }

    public static String e() {
        return "AdRequest failed";
    }

    public static Object d(NetworkConfig config, String message) {
        return String.format("%s - %s", config.networkName, message);
    }
}
