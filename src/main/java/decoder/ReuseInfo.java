/*
 * Empty class that has no fields or methods.
 */
package decoder;

public class ReuseInfo {
}
