/*
 * Holds one Long timestamp, exposed to Java as a public field.
 */
package timing

class TimedEntry(@JvmField val timestamp: Long)
