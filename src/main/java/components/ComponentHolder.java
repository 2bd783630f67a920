/*
 * Exposes its held component through component(), typed only as Object.
 */
package components;

/** Holds one component of a screen. */
public interface ComponentHolder {
    Object component();
}
