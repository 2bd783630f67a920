/*
 * Declares an empty, extendable class that carries no data of its own.
 */
package source;

public class LoadDescriptor {
}
