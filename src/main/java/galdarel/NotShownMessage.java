/*
 * Builds the not-shown log text lazily, only when get is called, for example by Diagnostics.report
 * while debug logging is on.
 */
package galdarel;

import functions.Supplier;

public final class NotShownMessage implements Supplier {
    public final String adViewDescription;
    public final int type;

    public NotShownMessage(String adViewDescription, int type) {
        this.adViewDescription = adViewDescription;
        this.type = type;
    }

    @Override
    public Object get() {
        return "Show wasn't tracked: ad view is not shown - " + adViewDescription;
    }
}
