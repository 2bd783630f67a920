/*
 * Both fields are final and set once. Either may be null; describePrice in AdDescriber handles a
 * null price.
 */
package ads;

import io.bidmachine.protobuf.Waterfall;

/** What is known about a loaded ad's response: its estimated price and the response text. */
public final class ResponseDetails {
    public final Waterfall.Result.EstimatedPrice price;
    public final String responseText;

    public ResponseDetails(Waterfall.Result.EstimatedPrice price, String responseText) {
        this.price = price;
        this.responseText = responseText;
    }
}
