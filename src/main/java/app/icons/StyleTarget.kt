/*
 * Implementers restyle themselves from one StyleState that the caller passes in.
 */
package app.icons

import app.style.StyleState

/**
 * A view that takes its look from a [StyleState].
 */
interface StyleTarget {
    fun applyStyle(style: StyleState)
}
