/*
 * Gets the impression and can veto the tracker's full-visibility verdict.
 */
package ads.visibility;

public interface VisibilityCallback {

    void onImpression();

    boolean isFullyVisible();
}
