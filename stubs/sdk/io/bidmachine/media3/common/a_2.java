// Stand-in for a media item of the Media3 copy inside the BidMachine SDK
// (io.bidmachine.media3.common); a_3 is its builder.
package io.bidmachine.media3.common;

public final class a_2 {
    public final String uri;

    public a_2(a_3 builder) {
        this.uri = builder.uri;
    }

    public static final class a_3 {
        public String uri;
    }
}
