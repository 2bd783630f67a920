/*
 * Adapts an IntIterable to IntPredicate: test is true exactly when the wrapped values contain the
 * given int.
 */
package com.smaato.iabtcf.utils;

import java.util.function.IntPredicate;

public final class a_2 implements IntPredicate {

    public final IntIterable values;

    public a_2(IntIterable values) {
        this.values = values;
    }

    @Override
    public boolean test(int value) {
        return values.contains(value);
    }

}
