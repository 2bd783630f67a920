/*
 * Narrows the library's generic ad listener so that its callbacks deal in BannerAdView instances.
 */
package ads.banner;

import io.bidmachine.AdListener;

public interface BannerAdListener extends AdListener<BannerAdView> {
}
