/*
 * Keeps a string and a type. get() returns the transparency-check failure text for type 0,
 * BidMachine.a of the string for type 2, and UrlProvider.a of it for any other type, while
 * onCompleted passes the string and flag to FacebookException.a.
 */
package ads.visibility;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;

import io.bidmachine.BidMachine;
import io.bidmachine.UrlProvider;

import functions.Supplier;

public final class TransparencyMessage implements Supplier, FeatureManager.Callback {
    public final int type;

    public final String value;

    public TransparencyMessage(final String adViewDescription, final int type) {
        this.type = type;
        this.value = adViewDescription;
    }
    @Override
    public Object get() {
        return switch (type) {
            case 0 -> "Show wasn't tracked: view transparent verification failed - " + value;
            case 2 -> BidMachine.a(value);
            default -> UrlProvider.a(value);
        };
    }
   
    @Override
    public void onCompleted(final boolean enabled) {
        FacebookException.a(value, enabled);
    }
}
