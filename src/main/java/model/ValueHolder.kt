package model

/** One raw value as read from the source. */
class ValueHolder(@JvmField val value: Any?)
