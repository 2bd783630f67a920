/*
 * A marker interface with no methods; the banner and fullscreen request params extend it.
 */
package ads;

public interface AdRequestParams {
}
