/*
 * A mutable bag of one process's launch and state details. Its strings default to empty, its rx/tx
 * byte counters to 0, and userData to an empty JSON object.
 */
package app.process;

import org.json.JSONObject;

public final class ProcessInfo {
    public String processName = "";
    public String launchId = "";
    public String type = "";
    public String processLaunchId = "";
    public String host = "";
    public String frontState = "";
    public String netState = "";
    public int rxBytes = 0;
    public int txBytes = 0;
    /**
     * The default is -1 rather than 0.
     */
    public int rank = -1;
    public String appVersion = "";
    public String hotPatchNum = "";
    public JSONObject userData = new JSONObject();

    @Override
    public final String toString() {
        // The output lists every field except rank, and places launchID and type last.
        return "processName = " + this.processName + ", processLaunchID = " + this.processLaunchId + ", host = " + this.host + ", frontState = " + this.frontState + ", netState = " + this.netState + ", rx = " + this.rxBytes + ", tx = " + this.txBytes + ", appVersion = " + this.appVersion + ", hotPatchNum = " + this.hotPatchNum + ", userData = " + this.userData + ", launchID = " + this.launchId + ", type = " + this.type;
    }
}
