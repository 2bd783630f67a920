// Stand-in for a Mintegral video component (com.mbridge.msdk.video.bt.component.a_2): a keeps the last error reported for a target.
package com.mbridge.msdk.video.bt.component;

public class a_2 {
    public Object lastTarget;
    public String lastError;

    public void a(Object target, String error) {
        lastTarget = target;
        lastError = error;
    }
}
