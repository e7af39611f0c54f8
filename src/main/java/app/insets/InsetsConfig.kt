package app.insets

import androidx.core.graphics.Insets

/**
 * How a view takes window insets (app.history.MultiCallback's default kind): its own [padding],
 * to which the larger of each side's insets is added, and whether and how the bottom inset applies.
 */
class InsetsConfig(val padding: Insets, val bottom: Side) {
    /** Whether the bottom inset applies, and as what. */
    class Side(val enabled: Boolean, val type: InsetsMode)
}
