// Stand-in for AppLovin's JSON helpers (com.applovin.impl.sdk.utils).
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray fallback) {
        JSONArray array = json.optJSONArray(key);
        return array != null ? array : fallback;
    }
}
