/*
 * Holds one Entry, fixed at construction; a null entry is stored as is.
 */
package app.adapters;

import entries.Entry;

/** An entry handed on in a wrapper, as RuleHandler maps it. */
public final class EntryWrapper {
    public final Entry entry;

    public EntryWrapper(Entry entry) {
        this.entry = entry;
    }
}
