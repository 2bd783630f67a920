/*
 * Fixed set of two script events, in the order show then click.
 */
package model

/**
 * The ad-script events that listeners are registered for.
 */
enum class TriggerType {
    OnShow, OnClick
}
