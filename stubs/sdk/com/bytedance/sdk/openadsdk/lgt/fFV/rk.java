// Stand-in for a shrunk Pangle request (com.bytedance.sdk.openadsdk.lgt.fFV.rk): keeps the controller reference set by fFV.
package com.bytedance.sdk.openadsdk.lgt.fFV;

public class rk {
    public String controllerRef;

    public void fFV(String controllerRef) {
        this.controllerRef = controllerRef;
    }
}
