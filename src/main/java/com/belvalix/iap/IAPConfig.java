/*
 * Parses the IAP JSON once, in the constructor, into an enable flag, a consumeAsNonConsume flag
 * and a map from product id to IAPProductType. Callers then ask whether IAP is off, how a product
 * id is typed, and which ids have given types. The no-argument constructor leaves IAP disabled
 * with no products.
 */
package com.belvalix.iap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The game's IAP settings, e.g.
 * {"enable":true,"consumeAsNonConsume":false,"products":[{"productId":"gems","type":"Consumable"}]}.
 * type is an IAPProductType name. A config that does not parse stays disabled.
 */
public class IAPConfig {
    private boolean enable = false;
    private boolean consumeAsNonConsume = false;
    /**
     * Keeps the order products appear in, which getProductIds returns; a repeated productId keeps
     * its first position and takes the last type.
     */
    private final Map<String, IAPProductType> products = new LinkedHashMap<>();

    public IAPConfig() {
    }

    public IAPConfig(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray list = obj.optJSONArray("products");
            // A missing products array gives no products, but the two flags are still read.
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject p = list.getJSONObject(i);
                // getString throws when productId or type is absent, and valueOf throws
                // IllegalArgumentException unless type is exactly Consumable or Non_Consumable;
                // both cases end in the catch.
                products.put(p.getString("productId"), IAPProductType.valueOf(p.getString("type")));
            }
            // The flags are read after the products, so one bad product leaves both flags false
            // even when the JSON sets them, while the products parsed before it stay in the map.
            consumeAsNonConsume = obj.optBoolean("consumeAsNonConsume");
            enable = obj.optBoolean("enable");
        } catch (JSONException | IllegalArgumentException e) {
            // This is logged only when IAPLogger is enabled, and the object stays usable
            // afterwards.
            IAPLogger.log("IAPConfig", "IAPConfig", "配置解析失败: " + e);
        }
    }

    public boolean isNotEnable() {
        return !enable;
    }

    public boolean isConsumeAsNonConsume() {
        return consumeAsNonConsume;
    }

    /**
     * Returns null for an id that is not in the config.
     */
    public IAPProductType getProductType(String productId) {
        return products.get(productId);
    }

    public List<String> getProductIds(IAPProductType... types) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, IAPProductType> e : products.entrySet()) {
            // Called with no types, nothing matches and the list is empty;
            // getProductIds(Consumable) on the example config gives ["gems"].
            if (Arrays.asList(types).contains(e.getValue())) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }
}
