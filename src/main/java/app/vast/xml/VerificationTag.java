/*
 * Keeps the vendor attribute. javaScriptResource and parameters stay null until a caller assigns
 * them from the element's children.
 */
package app.vast.xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A Verification element of AdVerifications. */
public final class VerificationTag extends VastTag {
    private static final String[] ATTRIBUTE_NAMES = {"vendor"};

    @Nullable
    public JavaScriptResourceTag javaScriptResource;
    @Nullable
    public String parameters;

    @NonNull
    @Override
    public String[] getAttributeNames() {
        return ATTRIBUTE_NAMES;
    }
}
