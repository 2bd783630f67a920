/*
 * Reads one placement's MRAID settings from MediationParams, once, in the constructor, into final
 * fields. validate then checks the two required settings before use. A missing loadMode defaults
 * to FullLoad's name. An unrecognised name leaves loadMode null, which validate reports as a load
 * failure through the callback. Integer settings default to 0, and booleans take whatever getBool
 * returns.
 */
package galdarel;

import ads.AdCallback;
import ads.MediationParams;

import android.text.TextUtils;

import errors.AdErrors;

import iab.LoadMode;

/**
 * The MRAID settings of one placement, read from the mediation parameters by name.
 */
public final class MraidParams {
    public final String markup;
    public final String loadModeName;
    public final LoadMode loadMode;
    public final boolean preload;
    public final boolean measurementEnabled;
    public final int skipOffset;
    public final int companionSkipOffset;
    public final boolean useNativeClose;
    public final String closeStyle;
    public final String countdownStyle;
    public final String storeUrl;
    public final String progressStyle;
    public final int progressDuration;
    public final boolean ignoreSafeArea;

    public MraidParams(MediationParams params) {
        markup = params.getString("markup");
        String mode = params.getString("loadMode");
        // The fallback name keeps the lookup below from ever seeing null.
        loadModeName = mode == null ? LoadMode.FullLoad.name() : mode;
        LoadMode found = null;
        // Matching is exact and case-sensitive, so "fullload" finds nothing. The loop never
        // breaks, but enum names are unique, so at most one constant matches.
        for (LoadMode value : LoadMode.values()) {
            if (value.name().equals(loadModeName)) {
                found = value;
            }
        }
        loadMode = found;
        preload = params.getBool("preload");
        measurementEnabled = params.getBool("measurementEnabled");
        skipOffset = params.getInt("skipOffset", 0);
        companionSkipOffset = params.getInt("companionSkipOffset", 0);
        useNativeClose = params.getBool("useNativeClose");
        closeStyle = params.getString("closeStyle");
        countdownStyle = params.getString("countdownStyle");
        storeUrl = params.getString("storeUrl");
        progressStyle = params.getString("progressStyle");
        progressDuration = params.getInt("progressDuration", 0);
        ignoreSafeArea = params.getBool("ignoreSafeArea");
    }

    /**
     * Reports the first missing or unknown setting as a load failure.
     */
    public boolean validate(AdCallback callback) {
        // TextUtils.isEmpty treats null and "" alike, so both fail here.
        if (TextUtils.isEmpty(markup)) {
            callback.onAdLoadFailed(AdErrors.of("markup is null or empty"));
            return false;
        }
        // Markup is checked first, so a placement missing both settings reports only the markup
        // error. The callback is called at most once per validate.
        if (loadMode == null) {
            callback.onAdLoadFailed(AdErrors.of("unknown loadMode " + loadModeName));
            return false;
        }
        return true;
    }
}
