/*
 * Two compile-time colour constants; toInt keeps the hex literal's bits in a signed Int.
 */
package app.icons

/**
 * Colours of the media controls drawn over ads.
 */
object MediaIcons {
    const val translucentBlack = 0x80000000.toInt()
    const val translucentWhite = 0xCCFFFFFF.toInt()
}
