/*
 * Records every reason in call order, repeats included, so it can be inspected later through
 * reasons.
 */
package config;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends each reason it is told of to its list.
 */
public class ListAppender implements ConfigListener {
    public final List<Reason> reasons = new ArrayList<>();

    @Override
    public void update(Reason reason) {
        reasons.add(reason);
    }
}
