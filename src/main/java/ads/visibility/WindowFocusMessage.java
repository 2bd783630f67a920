/*
 * Stores a target and a type. get() gives the window-focus failure text for type 0, reading target
 * as a String, and BidMachine.g of that string for any other type, while apply requires a non-null
 * Holder target and returns its argument cast to Value.
 */
package ads.visibility;

import data.Holder;
import data.Value;

import io.bidmachine.BidMachine;

import java.util.Objects;

import functions.Supplier;

public final class WindowFocusMessage implements Supplier, U1.e {

    public final int type;
    public final Object target;
    
    public WindowFocusMessage(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        Holder holder = (Holder) target;
        Value value = (Value) obj;
        Objects.requireNonNull(holder);
        return value;
    }

    @Override
    public Object get() {
        return switch (type) {
            case 0 -> "Show wasn't tracked: window focus verification failed - " + (String) target;
            default -> BidMachine.g((String) target);
        };
    }
}
