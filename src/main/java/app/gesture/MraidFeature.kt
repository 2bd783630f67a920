package app.gesture

/**
 * A native feature that an MRAID ad may ask for, such as "calendar".
 */
class MraidFeature(val name: String)
