// Stand-in for the Smaato SDK (com.smaato.iabtcf.utils): a set of ints of a TCF string.
package com.smaato.iabtcf.utils;

import java.util.BitSet;

public class IntIterable {
    private final BitSet values;

    public IntIterable(BitSet values) {
        this.values = values;
    }

    public boolean contains(int value) {
        return value >= 0 && values.get(value);
    }
}
