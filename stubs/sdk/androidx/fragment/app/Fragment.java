// Stand-in for AndroidX Fragment (androidx.fragment.app): the type only.
package androidx.fragment.app;

public class Fragment {
}
