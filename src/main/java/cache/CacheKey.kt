/*
 * A value key for cached items: two keys are equal when their url strings are equal.
 */
package cache

data class CacheKey(val url: String)
