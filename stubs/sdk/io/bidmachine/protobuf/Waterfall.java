// Stand-in for BidMachine's waterfall protobuf (io.bidmachine.protobuf): an ad unit's id, price and status; an estimated price.
package io.bidmachine.protobuf;

public final class Waterfall {
    /**
     * These types take their fields through public constructors; generated protobuf messages are
     * built with newBuilder() instead.
     */
    public static final class Result {
        public static final class EstimatedPrice {
            private final double value;
            private final String currency;

            public EstimatedPrice(double value, String currency) {
                this.value = value;
                this.currency = currency;
            }

            public double getValue() { return value; }

            public String getCurrency() { return currency; }
        }

        public static final class AdUnit {
            private final String adUnitId;
            private final double price;
            private final String status;

            public AdUnit(String adUnitId, double price, String status) {
                this.adUnitId = adUnitId;
                this.price = price;
                this.status = status;
            }

            public String getAdUnitId() { return adUnitId; }

            public double getPrice() { return price; }

            public String getStatus() { return status; }
        }
    }
}
