/*
 * Both are plain fields; firstLaunch stays false until some code assigns it.
 */
package app.bootstrap

/** Whether this is the game's first launch, as read from its prefs at start-up. */
object LaunchState {
    const val prefsName = "Cocos2dxPrefsFiles"
    var firstLaunch = false
}
