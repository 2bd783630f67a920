// Stand-in for an AppMetrica SDK JSON combiner (io.appmetrica.analytics.impl.Fo).
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public interface Fo {
    JSONObject a(JSONObject first, JSONObject second);
}
