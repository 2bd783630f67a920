// Stand-in for Firebase Installations' registrar (com.google.firebase.installations): a makes the installation id for a component lookup.
package com.google.firebase.installations;

import components.ComponentLookup;
import java.util.UUID;

public final class FirebaseInstallationsRegistrar {
    public static Object a(ComponentLookup lookup) {
        return UUID.randomUUID().toString();
    }
}
