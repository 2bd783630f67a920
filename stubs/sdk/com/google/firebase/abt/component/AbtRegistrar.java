// Stand-in for Firebase A/B Testing's registrar (com.google.firebase.abt.component): a makes the
// component for a lookup.
package com.google.firebase.abt.component;

import components.ComponentLookup;

public final class AbtRegistrar {
    public final ComponentLookup lookup;

    private AbtRegistrar(ComponentLookup lookup) {
        this.lookup = lookup;
    }

    public static Object a(ComponentLookup lookup) {
        return new AbtRegistrar(lookup);
    }
}
