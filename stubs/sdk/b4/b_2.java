// Stand-in for the TikTok Business SDK's event (shrunk package b4): a name with its properties;
// a_2 builds it.
package b4;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds an event name and its JSON properties; nested builder a_2 adds key-value pairs to one
 * JSONObject, which b() passes unchanged into the event.
 */
public final class b_2 {
    public final String a;
    public final JSONObject b;

    b_2(String name, JSONObject properties) {
        a = name;
        b = properties;
    }

    public static final class a_2 {
        private final String name;
        private final JSONObject properties = new JSONObject();

        public a_2(String name) {
            this.name = name;
        }

        private a_2 put(String key, Object value) {
            try {
                properties.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public a_2 a(String value, String key) {
            return put(key, value);
        }

        public a_2 a(c_2 currency, String key) {
            return put(key, currency.name());
        }

        public a_2 d(float value) {
            return put("value", (double) value);
        }

        public a_2 c(JSONObject content) {
            return put("contents", new JSONArray().put(content));
        }

        public b_2 b() {
            return new b_2(name, properties);
        }
    }
}
