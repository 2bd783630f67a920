// Stand-in for a shrunk Firebase Remote Config result (com.google.firebase.remoteconfig.internal.b_2).
package com.google.firebase.remoteconfig.internal;

public class b_2 {
}
