/*
 * Turns an "om" ad's string map into a VerificationConfig for measurement, or null when there is
 * nothing to verify. The JSON array under "verifications" is walked item by item, each item
 * becoming a script resource. The optional "skip_offset" in milliseconds is converted to seconds.
 * Parsing only runs while OmSdkState.activated is set.
 */
package app.omid;

import app.logging.ErrorReporter;
import app.measurement.OmSdkState;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.appodeal.adsession.VerificationScriptResource;

import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OmVerificationParser {
    @Nullable
    public final VerificationConfig parseConfig(@NonNull String type, @Nullable Map<String, String> map) {
        ArrayList resources;
        boolean hasParameters;
        // Type matching is case-insensitive, so "OM" also passes; a null or empty map returns
        // before any lookup.
        if (!type.equalsIgnoreCase("om") || !OmSdkState.activated.get() || map == null || map.isEmpty()) {
            return null;
        }
        String verifications = map.get("verifications");
        resources = null;
        if (!TextUtils.isEmpty(verifications)) {
            JSONArray array = null;
            try {
                array = new JSONArray(verifications);
            } catch (Throwable unused) {
                // unparsable verifications give no resources
            }
            if (array != null && array.length() != 0) {
                ArrayList parsed = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        // optString yields an empty string for absent keys, so a missing URL fails
                        // in the URL constructor below, and a missing vendor or parameters selects
                        // the parameterless resource.
                        String resourceUrl = item.optString("java_script_resource_url");
                        String vendor = item.optString("vendor");
                        String parameters = item.optString("verification_parameters");
                        try {
                            URL url = new URL(resourceUrl);
                            if (TextUtils.isEmpty(vendor) || TextUtils.isEmpty(parameters)) {
                                hasParameters = false;
                            } else {
                                hasParameters = true;
                            }
                            VerificationScriptResource verificationScriptResource = null;
                            if (hasParameters) {
                                verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithParameters(vendor, url, parameters);
                            } else {
                                verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url);
                            }
                            parsed.add(verificationScriptResource);
                        } catch (Throwable t) {
                            ErrorReporter.report(t);
                        }
                    }
                }
                resources = parsed;
            }
        }
        // Covers absent or unparsable verifications and arrays where every item failed.
        if (resources == null || resources.isEmpty()) {
            return null;
        }
        Float skipOffsetSeconds = null;
        String skipOffset = map.get("skip_offset");
        if (!TextUtils.isEmpty(skipOffset)) {
            try {
                // Expects whole milliseconds: "5000" gives 5.0 seconds, while "5.5" fails
                // parseLong and leaves the offset null.
                skipOffsetSeconds = Float.valueOf(((float) Long.parseLong(skipOffset)) / 1000.0f);
            } catch (Throwable unused) {
                // an invalid skip offset is ignored
            }
        }
        return new VerificationConfig(resources, skipOffsetSeconds);
    }
}
