/*
 * describe relies on String.valueOf, so a null info gives "null"; describePrice joins value and
 * currency with one space, as in "1.5 USD".
 */
package adinfo;

import io.bidmachine.protobuf.Waterfall;

/** Texts that name an ad and its price in logs. */
public final class AdDescriber {
    public static String describe(Object info) {
        return String.valueOf(info);
    }

    public static String describePrice(Waterfall.Result.EstimatedPrice price) {
        return price == null ? "no price" : price.getValue() + " " + price.getCurrency();
    }
}
