/*
 * A version text and a flag, compared by both fields.
 */
package ignite

data class IgniteVersion(val hasGetProperty: Boolean, val version: String)
