// Stand-in for media3's player (R8-renamed Z5.w_2): its listener hears the loading state.
package Z5;

public interface w_2 {
    interface c_2 {
        void onIsLoadingChanged(boolean isLoading);
    }
}
