/*
 * Lets model code use the animation type under another name.
 */
package model

typealias AnimationEvent = animation.AnimationType
