package model

import animation.AdAnimationValues

/**
 * [hidden] is where Appear starts and Disappear ends; the view's own values are the other end.
 */
class AnimationParams(val hidden: AdAnimationValues, val durationMs: Long)
