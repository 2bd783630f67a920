/*
 * A single mutable flag, exposed to Java as a static field, that stays false until something sets
 * it.
 */
package bootstrap

/** Whether the SDK start-up has run; checked on resume. */
object SdkState {
    @JvmField
    var ready = false
}
