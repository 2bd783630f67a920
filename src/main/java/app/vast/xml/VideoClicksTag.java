/*
 * Every field is public and starts null, so whoever reads them must check each one.
 */
package app.vast.xml;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/** The VideoClicks element of a Linear. */
public final class VideoClicksTag extends VastTag {
    @Nullable
    public String clickThrough;
    @Nullable
    public ArrayList clickTracking;
    @Nullable
    public ArrayList customClicks;
}
