/*
 * Describes a VAST element whose only reported attribute name is version.
 */
package app.vast.xml;

import androidx.annotation.NonNull;

public final class VastVersionTag extends VastTag {
    @NonNull
    public static final String[] ATTRIBUTE_NAMES = {"version"};

    @NonNull
    @Override
    public final String[] getAttributeNames() {
        return ATTRIBUTE_NAMES;
    }
}
