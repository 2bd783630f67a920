/*
 * Holds the Surface and SurfaceTexture a video draws into, plus the listeners whose
 * onSurfaceRelease is called; all three fields are public and are filled from outside the class.
 */
package surfaces;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;

/** The surface a video renders to, and who is told when it goes. */
public final class SurfaceController {
    public interface Listener {
        void onSurfaceRelease();
    }

    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final List<Listener> listeners = new ArrayList<>();
}
