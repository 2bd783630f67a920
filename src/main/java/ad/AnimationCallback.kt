package ad

/**
 * Runs once the animation has ended.
 */
fun interface AnimationCallback : Runnable
