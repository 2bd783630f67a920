/*
 * Pairs any value with a Long id; both are read-only after construction.
 */
package tagging

class Tagged<T>(val id: Long, val value: T)
