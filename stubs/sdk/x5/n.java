// Stand-in for BidMachine's cached ad (x5, shrunk): c is its cache key.
package x5;

public class n {
    public final String c;

    public n(String c) {
        this.c = c;
    }
}
