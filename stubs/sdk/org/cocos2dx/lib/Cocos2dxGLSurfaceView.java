// Stand-in for the cocos2d-x engine's GL view (org.cocos2dx.lib): a plain view, nothing is drawn.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

/**
 * A plain View here; cocos2d-x's extends GLSurfaceView.
 */
public class Cocos2dxGLSurfaceView extends View {
    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }
}
