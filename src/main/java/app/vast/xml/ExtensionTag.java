/*
 * Keeps only the type attribute; AppodealExtensionTag extends it to also collect the values of
 * child elements.
 */
package app.vast.xml;

import androidx.annotation.NonNull;

/** An Extension element; its type attribute chooses the parser. */
public class ExtensionTag extends VastTag {
    private static final String[] ATTRIBUTE_NAMES = {"type"};

    @NonNull
    @Override
    public String[] getAttributeNames() {
        return ATTRIBUTE_NAMES;
    }
}
