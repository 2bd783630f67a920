/*
 * Declares an empty, extendable class that holds no state of its own.
 */
package state;

public class StateRecord {
}
