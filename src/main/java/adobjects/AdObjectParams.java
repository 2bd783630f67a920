/*
 * Declares no fields or methods; instances carry nothing of their own.
 */
package adobjects;

public class AdObjectParams {
}
