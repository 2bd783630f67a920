// Stand-in for an AppMetrica SDK JSON helper (io.appmetrica.analytics.impl.Do): a copies the second
// object's entries into the first.
package io.appmetrica.analytics.impl;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public final class Do {
    public static JSONObject a(JSONObject first, JSONObject second) {
        try {
            for (Iterator<String> keys = second.keys(); keys.hasNext(); ) {
                String key = keys.next();
                first.put(key, second.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return first;
    }
}
