// Stand-in for AndroidX Activity's result callback (androidx.activity.result).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
