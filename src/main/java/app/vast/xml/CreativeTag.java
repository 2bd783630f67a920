/*
 * Reads the id, sequence and adId attributes through VastTag.parseAttributes. content stays null
 * until a caller assigns the parsed child.
 */
package app.vast.xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A Creative element; content is its Linear (LinearTag) or CompanionAds (CompanionAdsTag). */
public final class CreativeTag extends VastTag {
    private static final String[] ATTRIBUTE_NAMES = {"id", "sequence", "adId"};

    @Nullable
    public VastTag content;

    @NonNull
    @Override
    public String[] getAttributeNames() {
        return ATTRIBUTE_NAMES;
    }
}
