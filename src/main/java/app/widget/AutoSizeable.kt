package app.widget

/** Alias of androidx.core.widget.AutoSizeableTextView. */
typealias AutoSizeable = androidx.core.widget.AutoSizeableTextView
