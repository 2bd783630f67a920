// Stand-in for the Kotlin runtime's null checks (kotlin.jvm.internal, shrunk): g rejects a null argument.
package kotlin.jvm.internal;

public final class o_2 {
    public static void g(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
