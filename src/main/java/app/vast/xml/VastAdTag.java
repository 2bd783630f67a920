/*
 * Describes a VAST Ad element whose only reported attribute name is id, with a nullable
 * VastXmlParser field for its content.
 */
package app.vast.xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VastAdTag extends VastTag {
    @NonNull
    public static final String[] ID_ATTRIBUTES = {"id"};

    @Nullable
    public VastXmlParser adSystem;

    @NonNull
    @Override
    public final String[] getAttributeNames() {
        return ID_ATTRIBUTES;
    }
}
