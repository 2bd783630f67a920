/*
 * Marks request params as a fullscreen ad's and declares nothing beyond AdRequestParams.
 */
package ads;

public interface FullscreenAdRequestParams extends AdRequestParams {
}
