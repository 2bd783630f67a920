// Stand-in for the HyBid SDK's Atom bridge (net.pubnative.lite.sdk.utils): b answers calls on the
// Atom listener proxy, which return nothing.
package net.pubnative.lite.sdk.utils;

import java.lang.reflect.Method;

public final class AtomManager {
    public static Object b(Object proxy, Method method, Object[] args) {
        return null;
    }

    public static Object a(Object proxy, Method method, Object[] args) {
        return null;
    }
}
