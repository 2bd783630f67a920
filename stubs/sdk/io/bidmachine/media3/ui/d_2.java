// Stand-in for a shrunk BidMachine Media3 UI view (io.bidmachine.media3.ui.d_2).
package io.bidmachine.media3.ui;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

public class d_2 extends View {
    public d_2(Context context) {
        super(context);
    }

    public static class e {
        public SurfaceView surfaceView;

        public static void a(e target, SurfaceView surfaceView, Runnable then) {
            target.surfaceView = surfaceView;
            then.run();
        }
    }
}
