// Stand-in for Google Play services' object wrapper (com.google.android.gms.dynamic): Stub wraps a binder.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface IObjectWrapper {
    abstract class Stub implements IObjectWrapper {
        /**
         * Always wraps the binder in a Proxy, while the library first tries queryLocalInterface.
         */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new Proxy(binder);
        }
    }

    final class Proxy implements IObjectWrapper {
        public final IBinder binder;

        Proxy(IBinder binder) {
            this.binder = binder;
        }
    }
}
