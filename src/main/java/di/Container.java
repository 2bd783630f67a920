/*
 * Final class with no members, passed to Provider.provide.
 */
package di;

public final class Container {
}
