/*
 * Keeps the skipoffset attribute. duration starts at -1, the same value VastTag.parseTime returns
 * for a missing or malformed time. The list, clicks and map fields stay null until a caller fills
 * them.
 */
package app.vast.xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

/** The Linear element of a Creative. */
public final class LinearTag extends VastTag {
    private static final String[] ATTRIBUTE_NAMES = {"skipoffset"};

    public float duration = -1;
    @Nullable
    public ArrayList mediaFiles;
    @Nullable
    public VideoClicksTag videoClicks;
    @Nullable
    public HashMap<String, ArrayList<String>> trackingEvents;

    @NonNull
    @Override
    public String[] getAttributeNames() {
        return ATTRIBUTE_NAMES;
    }
}
