/*
 * Supplies, on demand, the log text for a show that was not counted because the ad view was off
 * screen.
 */
package messages;

import functions.Supplier;

public final class NotVisibleMessage implements Supplier {
    public final String adViewDescription;
    public final int type;

    public NotVisibleMessage(String adViewDescription, int type) {
        this.adViewDescription = adViewDescription;
        this.type = type;
    }

    @Override
    public Object get() {
        // The text is built on every call; a null description prints as null.
        return "Show wasn't tracked: ad view is not visible on screen - " + adViewDescription;
    }
}
