// Stand-in for a shrunk callback class in the androidx.fragment namespace: the load-snapshot
// callback object, which only carries its kind.
package androidx.fragment.app;

public final class a_2 {
    public final int a;

    public a_2(int kind) {
        a = kind;
    }
}
