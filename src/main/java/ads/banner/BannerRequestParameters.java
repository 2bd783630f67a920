/*
 * Request parameters for a banner of one fixed BannerSize. The constructor turns the size into a
 * placement config with the matching ad format. Two requests match only if the superclass agrees
 * and both sizes are equal. A placement is accepted only if it is a non-interstitial display
 * placement with exactly the banner's width and height.
 */
package ads.banner;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.adcom.Placement;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdsFormat;

public final class BannerRequestParameters extends AdRequestParameters {
    @NonNull
    public final BannerSize size;

    public BannerRequestParameters(@NonNull BannerSize bannerSize) {
        // The format is picked by enum ordinal: 0 gives Banner_320x50, 1 gives Banner_300x250, 2
        // gives Banner_728x90, and anything else gives plain Banner. For example, Size_728x90 has
        // ordinal 2 and yields Banner_728x90, so reordering BannerSize changes the mapping.
        super(new AdPlacementConfig.Builder((bannerSize.ordinal() == 0 ? AdsFormat.Banner_320x50 : bannerSize.ordinal() != 1 ? bannerSize.ordinal() != 2 ? AdsFormat.Banner : AdsFormat.Banner_728x90 : AdsFormat.Banner_300x250)).build());
        this.size = bannerSize;
    }

    @Override // io.bidmachine.AdRequestParameters
    public final boolean isParametersMatched(@NonNull AdRequestParameters adRequestParameters) {
        if (super.isParametersMatched(adRequestParameters) && (adRequestParameters instanceof BannerRequestParameters)) {
            if (this.size == ((BannerRequestParameters) adRequestParameters).size) {
                return true;
            }
        }
        return false;
    }

    @Override // io.bidmachine.AdRequestParameters
    public final boolean isPlacementObjectValid(@NonNull Placement placement) throws Throwable {
        Placement.DisplayPlacement display = placement.getDisplay();
        // Interstitial placements are rejected outright. Otherwise, for Size_300x250, a display
        // with w=300 and h=250 passes, while 320x50 fails.
        if (!display.getInstl()) {
            BannerSize bannerSize = this.size;
            if (bannerSize.width == display.getW() && bannerSize.height == display.getH()) {
                return true;
            }
        }
        return false;
    }
}
