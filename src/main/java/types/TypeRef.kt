package types

/** A described Java type. */
data class TypeRef(val type: Class<*>)
