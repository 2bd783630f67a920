// Stand-in for AndroidX Media3's DRM event listener (androidx.media3.exoplayer.drm): the dispatcher counts the keys-loaded events b sends.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    final class EventDispatcher {
        public int keysLoaded;

        public void b() {
            keysLoaded++;
        }
    }
}
