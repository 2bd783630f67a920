// Stand-in for the Smaato SDK's verification mapper (com.smaato.sdk.video.ad): b files a verification under its vendor.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.Verification;
import java.util.HashMap;

public final class VerificationResourceMapper {
    public static HashMap b(Verification verification, HashMap byVendor) {
        byVendor.put(verification.vendor, verification);
        return byVendor;
    }
}
