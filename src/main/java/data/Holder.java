/*
 * Empty final class that has no fields or methods.
 */
package data;

public final class Holder {
}
