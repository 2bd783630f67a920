/*
 * Marks request params as a banner's and declares nothing beyond AdRequestParams.
 */
package ads;

public interface BannerAdRequestParams extends AdRequestParams {
}
