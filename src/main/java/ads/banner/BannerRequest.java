/*
 * Wraps the size in BannerRequestParameters and hands them to the AdRequest constructor.
 */
package ads.banner;

import io.bidmachine.AdRequest;

/**
 * A banner request of one size.
 */
public final class BannerRequest extends AdRequest {
    public BannerRequest(BannerSize size) {
        super(new BannerRequestParameters(size));
    }
}
