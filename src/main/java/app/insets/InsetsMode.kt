package app.insets

/** How an inset is applied to a view: as padding, or as margin. */
enum class InsetsMode { PADDING, MARGIN }
