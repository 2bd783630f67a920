// Stand-in for the TikTok Business SDK's event logger (shrunk package Z3): logs each event.
package Z3;

import android.util.Log;
import org.json.JSONObject;

public final class d_2 {
    private final String appId;
    private final String ttAppId;

    d_2(String appId, String ttAppId) {
        this.appId = appId;
        this.ttAppId = ttAppId;
    }

    public void g(String event, Object eventId, JSONObject properties) {
        Log.i("TikTokBusinessSdk", appId + "/" + ttAppId + " track " + event + " " + properties);
    }
}
