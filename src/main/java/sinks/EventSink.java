/*
 * Declares an empty interface with an empty nested Source marker interface.
 */
package sinks;

public interface EventSink {
    interface Source {
    }
}
