// Stand-in for the TikTok Business SDK's content parameters (shrunk package b4): a() gives a
// builder whose fields are price (a), quantity (b), content id (c), category (d), name (e),
// brand (f) and two flags (g, h).
package b4;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public float a;
        public int b;
        public String c, d, e, f;
        public boolean g, h;

        public JSONObject a() {
            try {
                return new JSONObject().put("price", (double) a).put("quantity", b).put("content_id", c)
                        .put("content_category", d).put("content_name", e).put("brand", f);
            } catch (JSONException ex) {
                throw new IllegalArgumentException(ex);
            }
        }
    }
}
