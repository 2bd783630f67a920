/*
 * Pairs a named plugin's fixed config with a mutable use count that starts at zero.
 */
package config

/** A plugin's settings and its used count. */
class PluginEntry(val name: String, val config: Config) {
    var count: Int = 0

    class Config(val maxCount: Int, val sampleRate: Float, val enabled: Boolean)
}
