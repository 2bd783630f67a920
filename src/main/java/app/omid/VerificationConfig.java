/*
 * An immutable holder of an ad's verification scripts and its optional skip offset. The
 * constructor keeps the list reference as passed and does not copy it, so later changes to that
 * list show through here.
 */
package app.omid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.appodeal.adsession.VerificationScriptResource;

import java.util.List;

/** The verification scripts of an ad and its skip offset in seconds. */
public final class VerificationConfig {
    @NonNull
    public final List<VerificationScriptResource> resources;
    @Nullable
    public final Float skipOffset;

    public VerificationConfig(@NonNull List<VerificationScriptResource> resources, @Nullable Float skipOffset) {
        this.resources = resources;
        this.skipOffset = skipOffset;
    }
}
